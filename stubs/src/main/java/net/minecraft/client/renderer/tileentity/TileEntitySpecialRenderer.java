// Stand-in for net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer of Minecraft 1.7.10, the host game: a plain stand-in.
// It holds only what the mod calls; see HOST.md and the README.
package net.minecraft.client.renderer.tileentity;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

/** Draws a tile entity; drawing runs only in the game client. */
public abstract class TileEntitySpecialRenderer {

    /** renderTileEntityAt */
    public abstract void func_147500_a(TileEntity tile, double x, double y, double z, float partialTicks);

    /** bindTexture: does nothing. */
    protected void func_147499_a(ResourceLocation location) {
    }
}
