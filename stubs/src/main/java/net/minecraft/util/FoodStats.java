// Stand-in for net.minecraft.util.FoodStats of Minecraft 1.7.10, the host game: a plain stand-in.
// It holds only what the mod calls; see HOST.md and the README.
package net.minecraft.util;

/** A player's food level (0 to 20; it does not drop by itself here). */
public class FoodStats {

    private int foodLevel = 20;

    public int func_75116_a() {
        return foodLevel;
    }

    public void func_75114_a(int level) {
        this.foodLevel = level;
    }

    public boolean func_75121_c() {
        return foodLevel < 20;
    }
}
