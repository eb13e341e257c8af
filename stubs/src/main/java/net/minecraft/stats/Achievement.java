// Stand-in for net.minecraft.stats.Achievement of Minecraft 1.7.10, the host game: a plain stand-in.
// It holds only what the mod calls; see HOST.md and the README.
package net.minecraft.stats;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/** An achievement: its id, page position, icon and the one that must be taken first. */
public class Achievement {

    public final String field_75975_e;
    public final int field_75993_a;
    public final int field_75991_b;
    public final Achievement field_75992_c;
    public final ItemStack field_75990_d;

    public Achievement(String id, String name, int column, int row, Item icon, Achievement parent) {
        this.field_75975_e = id;
        this.field_75993_a = column;
        this.field_75991_b = row;
        this.field_75990_d = new ItemStack(icon);
        this.field_75992_c = parent;
    }

    /** Adds it to AchievementList; an id taken twice is an error, as in the game. */
    public Achievement func_75971_g() {
        for (Achievement a : AchievementList.field_76007_e) {
            if (a.field_75975_e.equals(field_75975_e)) {
                throw new RuntimeException("Duplicate stat id: \"" + a.field_75975_e + "\" and \"" + field_75975_e
                        + "\" at id " + field_75975_e);
            }
        }
        AchievementList.field_76007_e.add(this);
        return this;
    }

    @Override
    public String toString() {
        return field_75975_e;
    }
}
