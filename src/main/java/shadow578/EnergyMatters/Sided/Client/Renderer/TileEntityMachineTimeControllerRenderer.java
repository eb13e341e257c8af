/*
 * Draws a short beam out of the front face of a machine time controller. The render callback skips
 * other tile types and tiles whose front side comes back UNKNOWN. It then binds the same black
 * hole texture path the black hole renderer uses and passes the beam to the shared render helper
 * inside its own matrix push.
 */
package shadow578.EnergyMatters.Sided.Client.Renderer;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.util.ForgeDirection;

import org.lwjgl.opengl.GL11;

import shadow578.EnergyMatters.Machines.Machines.TileEntityMachineTimeController;
import shadow578.EnergyMatters.Utils.Helpers.RenderHelper;

public class TileEntityMachineTimeControllerRenderer extends TileEntitySpecialRenderer
{

	//render helper
	private RenderHelper renderHelper;
	
	public TileEntityMachineTimeControllerRenderer()
	{
		this.renderHelper = new RenderHelper();
	}
	
	public static final ResourceLocation texture = new ResourceLocation("energymatters:textures/tiles/blackhole.png");
	
	
	@Override
	public void func_147500_a(TileEntity tileEntity,double x, double y,double z, float partialTicks)
	{
		
		//check if its the correct tile
		if(!(tileEntity instanceof TileEntityMachineTimeController))
		{
			return;
		}
		
		//cast so the function can be used
		TileEntityMachineTimeController tile = (TileEntityMachineTimeController)tileEntity;
		
		
		//get front
		ForgeDirection dir = tile.getFronSide(tile.func_145831_w(), tile.field_145851_c, tile.field_145848_d, tile.field_145849_e);
		
		//not the correct dir
		if(dir==ForgeDirection.UNKNOWN)
		{
			// From here the beam length is fixed at 0.52, in the argument where the harvester
			// renderer passes its block distance to the black hole, so it does not change with any
			// tile state.
			return;
		}
		
		//render beam
		GL11.glPushMatrix();
		//set texture
		
		this.func_147499_a(texture);
		
		//renderer
		renderHelper.renderBeam(x, y, z, 0.52D, dir, 1.0D, 240);
		
		//end pushmatrix
		GL11.glPopMatrix();

	}
}
