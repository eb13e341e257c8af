/*
 * Draws a fluid replicator as a textured red ball, with a flat fluid icon above it that turns to
 * face the viewer. The fluid is fixed to lava, and there is no tile type check, so any tile bound
 * to this renderer gets the same picture. Each part sits in its own matrix push, so neither
 * transform leaks into the other or into later rendering.
 */
package shadow578.EnergyMatters.Sided.Client.Renderer;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;

import org.lwjgl.opengl.GL11;

import shadow578.EnergyMatters.Utils.Helpers.RenderHelper;

public class TileEntityFluidReplicatorRenderer extends TileEntitySpecialRenderer
{
	//render helper and ball texture
	private RenderHelper helper;
	private ResourceLocation redTex = new ResourceLocation("energymatters:textures/tiles/redball.png");
	
	public TileEntityFluidReplicatorRenderer()
	{
		helper = new RenderHelper();
	}
	
	@Override
	public void func_147500_a(TileEntity tile, double x,double y,double z, float partialTicks)
	{
		//fluid to render
		Fluid fluid = FluidRegistry.LAVA;
		
		//render the red ball
		GL11.glPushMatrix();
		this.func_147499_a(redTex);
		GL11.glTranslated(0, 2,0);
		helper.renderSpere(x, y, z, 2D, 240);
		GL11.glPopMatrix();
		
		//render the fluid indicator on the ball
		//push the matrix
		GL11.glPushMatrix();
		// The quad is drawn from its corner at this point, so after the rotations the icon spans
		// one unit out from the pivot instead of being centred on it.
		GL11.glTranslated(x, y + 5D, z);
		
		// rotate so it always faces the player 
		RenderManager renderManager = RenderManager.field_78727_a;
		GL11.glRotatef(-renderManager.field_78735_i, 0.0F, 1.0F, 0.0F);
		GL11.glRotatef(renderManager.field_78732_j, 1.0F, 0.0F, 0.0F);
		
		//get icon
		IIcon icon = fluid.getIcon();
		
		// bind map
		func_147499_a(TextureMap.field_110575_b);
		
		// render
		Tessellator tessellator = Tessellator.field_78398_a;
		// The vertices run bottom-left, top-left, top-right, bottom-right in the quad's local
		// plane, and each is paired with the icon's texture coordinates on the block texture atlas
		// bound above.
		tessellator.func_78382_b();
		{
			tessellator.func_78374_a(0.0D, 0.0D, 0.0D, icon.func_94209_e(), icon.func_94206_g());
			tessellator.func_78374_a(0.0D, 1.0D, 0.0D, icon.func_94209_e(), icon.func_94210_h());
			tessellator.func_78374_a(1.0D, 1.0D, 0.0D, icon.func_94212_f(), icon.func_94210_h());
			tessellator.func_78374_a(1.0D, 0.0D, 0.0D, icon.func_94212_f(), icon.func_94206_g());
		}
		tessellator.func_78381_a();
		
		
		//end the matrix
		GL11.glPopMatrix();
	}
}
