// Stand-in for net.minecraft.client.renderer.entity.RenderItem of Minecraft 1.7.10, the host game: a plain stand-in.
// It holds only what the mod calls; see HOST.md and the README.
package net.minecraft.client.renderer.entity;

/** Item rendering; only its shared render-in-frame flag is used. */
public class RenderItem {

    /** renderInFrame */
    public static boolean field_82407_g;
}
