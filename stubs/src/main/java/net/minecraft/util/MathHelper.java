// Stand-in for net.minecraft.util.MathHelper of Minecraft 1.7.10, the host game: a plain stand-in.
// It holds only what the mod calls; see HOST.md and the README.
package net.minecraft.util;

public class MathHelper {
    /** floor_double */
    public static int func_76128_c(double value) {
        int i = (int) value;
        return value < i ? i - 1 : i;
    }

    /** ceiling_float_int */
    public static int func_76123_f(float value) {
        int i = (int) value;
        return value > i ? i + 1 : i;
    }
}
