// Stand-in for net.minecraft.client.gui.GuiScreen of Minecraft 1.7.10, the host game: a plain stand-in.
// It holds only what the mod calls; see HOST.md and the README.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

/** A screen; drawing does nothing. The shift key is a plain flag set by the launcher or a test. */
public class GuiScreen {

    private static boolean shiftKeyDown;

    /** mc */
    public Minecraft field_146297_k = Minecraft.func_71410_x();
    /** fontRendererObj */
    public FontRenderer field_146289_q = new FontRenderer();
    /** width */
    public int field_146294_l;
    /** height */
    public int field_146295_m;
    /** allowUserInput */
    public boolean field_146291_p;

    /** isShiftKeyDown */
    public static boolean func_146272_n() {
        return shiftKeyDown;
    }

    public static void setShiftKeyDown(boolean down) {
        shiftKeyDown = down;
    }

    /** drawTexturedModalRect: does nothing. */
    public void func_73729_b(int x, int y, int u, int v, int width, int height) {
    }
}
