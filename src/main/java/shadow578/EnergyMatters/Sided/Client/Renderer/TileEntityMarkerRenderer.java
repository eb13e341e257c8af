/*
 * Draws nothing: the render callback for marker tiles has an empty body, though ClientProxy still
 * binds this renderer.
 */
package shadow578.EnergyMatters.Sided.Client.Renderer;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;

public class TileEntityMarkerRenderer extends TileEntitySpecialRenderer
{
	@Override
	public void func_147500_a(TileEntity tile, double x,double y,double z, float partialTicks)
	{
		//nothing to render here
	}
}
