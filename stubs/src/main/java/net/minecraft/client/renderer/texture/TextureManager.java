// Stand-in for net.minecraft.client.renderer.texture.TextureManager of Minecraft 1.7.10, the host game: a plain stand-in.
// It holds only what the mod calls; see HOST.md and the README.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

/** Textures are not loaded here. */
public class TextureManager {

    /** bindTexture: does nothing. */
    public void func_110577_a(ResourceLocation location) {
    }
}
