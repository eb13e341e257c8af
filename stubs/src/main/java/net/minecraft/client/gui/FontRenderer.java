// Stand-in for net.minecraft.client.gui.FontRenderer of Minecraft 1.7.10, the host game: a plain stand-in.
// It holds only what the mod calls; see HOST.md and the README.
package net.minecraft.client.gui;

/** Text drawing; does nothing here. */
public class FontRenderer {

    /** drawString */
    public int func_78276_b(String text, int x, int y, int color) {
        return 0;
    }
}
