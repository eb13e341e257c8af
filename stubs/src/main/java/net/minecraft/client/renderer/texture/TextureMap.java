// Stand-in for net.minecraft.client.renderer.texture.TextureMap of Minecraft 1.7.10, the host game: a plain stand-in.
// It holds only what the mod calls; see HOST.md and the README.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

/** The block/item texture atlas; only its location is used. */
public abstract class TextureMap implements IIconRegister {

    /** locationBlocksTexture */
    public static final ResourceLocation field_110575_b = new ResourceLocation("textures/atlas/blocks.png");
}
