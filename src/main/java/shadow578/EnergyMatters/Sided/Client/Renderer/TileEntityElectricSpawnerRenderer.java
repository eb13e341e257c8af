/*
 * Draws the entity held by an electric spawner as a small model above the block. The render
 * callback filters by tile type, and renderTileEntityAt isolates the transform in its own matrix
 * and moves to the block centre. renderSpinning then lifts, spins, tilts and scales the entity
 * before handing it to the render manager.
 */
package shadow578.EnergyMatters.Sided.Client.Renderer;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.tileentity.TileEntity;

import org.lwjgl.opengl.GL11;

import shadow578.EnergyMatters.Machines.Machines.TileEntityElectricSpawner;

@SideOnly(Side.CLIENT)
public class TileEntityElectricSpawnerRenderer extends TileEntitySpecialRenderer
{
	
	public void renderTileEntityAt(TileEntityElectricSpawner tile, double x, double y,double z, float partialTicks)
	{
		GL11.glPushMatrix();				
		GL11.glTranslatef((float)x + 0.5F,(float)y + 0.2F,(float)z + 0.5F);
		renderSpinning(tile,x,y,z,partialTicks);
		GL11.glPopMatrix();		
	}
	
	/**
	 * This method pushes no matrix of its own, so callers must push and pop around it. A null
	 * spawning entity draws nothing.
	 */
	public static void renderSpinning(TileEntityElectricSpawner tile, double x,double y,double z, float partialTicks)
	{		
		Entity entity = tile.getEntitySpawning();
		
		
		if(entity != null)
		{
			//only spin while the spawner is not active
			boolean isSpinning = !tile.getActive();
			
			
	
			
			entity.func_70029_a(tile.func_145831_w());
			float scale = 0.4F;
			
			GL11.glTranslatef(0.0F, 0.4F, 0.0F);
			
			if(isSpinning)
			{
				// Interpolates between the last and current rotation by partialTicks, then
				// multiplies by 10 degrees. For example, last 5, current 6 and partialTicks 0.5
				// give 5.5 × 10 = 55 degrees about the Y axis.
				GL11.glRotatef(((float)(tile.lastRotation + (tile.currentRotation - tile.lastRotation) * partialTicks) * 10F), 0.0F, 1.0F, 0.0F);
			}
				
			GL11.glRotatef(-30F, 1.0F, 0.0F, 0.0F);
			GL11.glTranslatef(0.0F, -0.4F, 0.0F);
			GL11.glScalef(scale,scale,scale);
				
			entity.func_70012_b(x, y, z, 0.0F, 0.0F);
				
			RenderManager.field_78727_a.func_147940_a(entity, 0.0D, 0.0D, 0.0D, 0.0F, 0.0F);
		}
	}

	
	@Override
	public void func_147500_a(TileEntity tile, double x,double y,double z, float partialTicks)
	{
		//check if its the correct tile
		if(!(tile instanceof TileEntityElectricSpawner))
		{
			return;
		}
		
		//render calls
		renderTileEntityAt((TileEntityElectricSpawner)tile,x,y,z,partialTicks);
	}

}
