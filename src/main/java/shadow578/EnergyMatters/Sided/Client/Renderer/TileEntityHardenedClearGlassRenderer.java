package shadow578.EnergyMatters.Sided.Client.Renderer;

import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

import org.lwjgl.opengl.GL11;

import shadow578.EnergyMatters.Machines.MatterReplication.TileEntityHardenedClearGlass;

/**
 * Shows the item being replicated inside the glass. It sits still at full size when energy is
 * short, and spins and grows with progress otherwise.
 */
public class TileEntityHardenedClearGlassRenderer extends TileEntitySpecialRenderer
{
	@Override
    public void func_147500_a(TileEntity tile, double x, double y, double z, float partialTicks)
	{
		if (!(tile instanceof TileEntityHardenedClearGlass))
        {
            return;
        }
        
        TileEntityHardenedClearGlass tileGlass = (TileEntityHardenedClearGlass)tile;

        // push/pop keep the translate, rotate and scale done in renderTile local to this tile.
        GL11.glPushMatrix();
            
        
        
        this.renderTile(tileGlass, x, y, z, partialTicks);

        GL11.glPopMatrix();
	}
	
	private void renderTile(TileEntityHardenedClearGlass tile, double x, double y, double z, float partialTicks)
	{
		//get the duplicating item
		ItemStack renderIt = tile.getDuplicatingItem();
		
		//check for an item to replicate
		if(renderIt==null || !tile.hasItemToReplicate())
		{
			//nothing to render, return
			return;
		}
		
		//create a entity to render
		//check if the tile has enough energy to duplicate the item THIS TICK
		if(!tile.hasEnoughtEnergy())
		{
			//not enough energy
			EntityItem renderI = new EntityItem(tile.func_145831_w(),tile.field_145851_c,tile.field_145848_d,tile.field_145849_e,renderIt);
			
			//dont bob
			renderI.field_70290_d = 0F;
			
			//render the entity
			RenderItem.field_82407_g = true;
			GL11.glTranslatef((float)x + 0.5F,(float)y + 0.4F,(float)z + 0.5F);
			GL11.glRotatef(180F, 0.0F, 1.0F, 0.0F);
			
			RenderManager.field_78727_a.func_147940_a(renderI, 0.0D, 0.0D, 0.0D, 0.0F, 0.0F);
			// The RenderItem flag is static and shared by all item rendering. It is set only
			// around this draw and cleared before returning.
			RenderItem.field_82407_g = false;
			// Returning here stops the spinning branch from drawing a second item.
			return;
		}
		
		//create the entity
		EntityItem renderI = new EntityItem(tile.func_145831_w(), tile.field_145851_c, tile.field_145848_d, tile.field_145849_e, renderIt);
		//dont bob
		renderI.field_70290_d = 0F;
				
		RenderItem.field_82407_g = true;
		GL11.glTranslatef((float)x + 0.5F, (float)y + 0.4F, (float)z + 0.5F);
		GL11.glRotatef(180.0F, 0.0F, 1.0F, 0.0F);
		// Same interpolation as the spawner: last and current rotation blended by partialTicks,
		// times 10 degrees.
		GL11.glRotatef(((float)(tile.lastRotation + (tile.currentRotation - tile.lastRotation) * partialTicks) * 10F), 0.0F, 1.0F, 0.0F);
		
		//scale the item by the replication progress
		double percentR = tile.getPercentageRepTimer();
		double maxScale = 0.9D;
		// Progress is a percentage. 50 gives 0.45, 100 gives the full 0.9, and 0 shrinks the item
		// to nothing.
		double scale = maxScale * (percentR / 100D);
		GL11.glScaled(scale, scale,scale);
		
			
		RenderManager.field_78727_a.func_147940_a(renderI, 0.0D,0.0D,0.0D, 0.0F,0.0F);
		// Cleared here too, so no later item render keeps the flag.
		RenderItem.field_82407_g = false;
		
		return;

	}
}
