// Stand-in for net.minecraft.util.IIcon of Minecraft 1.7.10, the host game: a plain stand-in.
// It holds only what the mod calls; see HOST.md and the README.
package net.minecraft.util;

/** A texture's place on the atlas (drawing is not rebuilt). */
public interface IIcon {

    float func_94209_e();

    float func_94212_f();

    float func_94206_g();

    float func_94210_h();
}
