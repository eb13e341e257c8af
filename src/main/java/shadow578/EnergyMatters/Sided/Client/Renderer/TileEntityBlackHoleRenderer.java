package shadow578.EnergyMatters.Sided.Client.Renderer;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.AdvancedModelLoader;
import net.minecraftforge.client.model.IModelCustom;

import org.lwjgl.opengl.GL11;

import shadow578.EnergyMatters.Machines.BlackHole.TileEntityBlackHole;

/**
 * Draws the black hole as a textured sphere model, sized by the tile's render size.
 */
public class TileEntityBlackHoleRenderer extends TileEntitySpecialRenderer
{
	//Black Hole Texture Resource
	public static final ResourceLocation black = new ResourceLocation("energymatters:textures/tiles/blackhole.png");
	
	//sphere model
	private IModelCustom sphere = AdvancedModelLoader.loadModel(new ResourceLocation("energymatters:models/sphere.obj"));

	
	/**
	 * Called for every tile bound to this renderer. Any other tile type is ignored.
	 */
	@Override
	public void func_147500_a(TileEntity tile, double x,double y,double z, float partialTicks)
	{
		//check if its the correct tile
		if(!(tile instanceof TileEntityBlackHole))
		{
			return;
		}
		
		//cast so the function can be used
		TileEntityBlackHole tebh = (TileEntityBlackHole)tile;
		
		// The render size is used as a uniform scale around the block center at +0.5 on each axis.
		// For example, 1 draws the model at its file size and 2 doubles it in every direction.
		renderSpere(x,y,z,partialTicks,tebh.getRenderSize());
	}

	
	/**
     * Renders the textured sphere model centered in the block at the given position, scaled to the given radius.
     */
    public void renderSpere(double x,double y,double z, float partialTicks,double radius)
    {   	
		
		//push the matrix
        GL11.glPushMatrix();
        
    	//turn off lighting
		GL11.glDisable(GL11.GL_LIGHTING);
		
		//translate into place
	    GL11.glTranslated(x + 0.5,y + 0.5,z + 0.5);	
		
	    //scale so we can set the size manually
	    GL11.glScaled(radius, radius, radius);
	    
	    //disable culling
        GL11.glDisable(GL11.GL_CULL_FACE);
        
        //bind texture
        this.func_147499_a(black);
        
        
        //set color to white
        GL11.glColor4f(1F, 1F, 1F, 1F);
	    
		//render model
		this.sphere.renderAll();
		
		
		//enable culling again
		GL11.glEnable(GL11.GL_CULL_FACE);
        
		//disable blending
		GL11.glDisable(GL11.GL_BLEND);
		

		//turn on lighting
		GL11.glEnable(GL11.GL_LIGHTING);
		
		//pop the matrix
		GL11.glPopMatrix();
	}
}
