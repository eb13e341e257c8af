// Stand-in for net.minecraft.client.renderer.texture.IIconRegister of Minecraft 1.7.10, the host game: a plain stand-in.
// It holds only what the mod calls; see HOST.md and the README.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.IIcon;

public interface IIconRegister {

    /** registerIcon */
    IIcon func_94245_a(String name);
}
