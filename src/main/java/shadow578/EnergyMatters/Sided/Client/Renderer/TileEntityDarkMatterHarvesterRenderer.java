package shadow578.EnergyMatters.Sided.Client.Renderer;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.util.ForgeDirection;

import org.lwjgl.opengl.GL11;

import shadow578.EnergyMatters.Machines.MatterReplication.TileEntityDarkMatterHarvester;
import shadow578.EnergyMatters.Utils.Helpers.RenderHelper;

/**
 * Draws a beam from the harvester's front face toward the black hole.
 */
public class TileEntityDarkMatterHarvesterRenderer extends TileEntitySpecialRenderer
{
	//Beam Texture Resource
	public static final ResourceLocation beam = new ResourceLocation("energymatters:textures/tiles/harvestbeam.png");
	
	//renderhelper
	private RenderHelper helper = new RenderHelper();
	
	@Override
	public void func_147500_a(TileEntity tile, double x,double y,double z, float partialTicks)
	{
		//check if its the correct tile
		if(!(tile instanceof TileEntityDarkMatterHarvester))
		{
			return;
		}
		
		//cast so the function can be used
		TileEntityDarkMatterHarvester harvester = (TileEntityDarkMatterHarvester)tile;
		
		
		//lookup front
		ForgeDirection front = harvester.getFrontSide(harvester.func_145831_w(),harvester.field_145851_c, harvester.field_145848_d, harvester.field_145849_e);
		// Without a known front side there is no direction for the beam, so nothing is drawn.
		if(front == ForgeDirection.UNKNOWN)
		{
			return;
		}
		
		// This distance becomes the beam length. Zero or less means no black hole is in reach, and
		// no beam is drawn.
		int dist = harvester.getBlockDistanceToBlackHole(harvester.field_145851_c, harvester.field_145848_d, harvester.field_145849_e);
		
		//check distance to black hole, only render if able to harvest
		if(dist>0)
		{
			//push matrix
			GL11.glPushMatrix();
			//set texture
			
			this.func_147499_a(beam);
			
			//renderer
			helper.renderBeam(x, y, z, dist, front, 0.85D, 240);
			
			//end matrix
			GL11.glPopMatrix();
		}
	}
}
