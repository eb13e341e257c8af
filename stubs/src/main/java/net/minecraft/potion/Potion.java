// Stand-in for net.minecraft.potion.Potion of Minecraft 1.7.10, the host game: a plain stand-in.
// It holds only what the mod calls; see HOST.md and the README.
package net.minecraft.potion;

/** A potion type: its id and whether it is harmful. The table holds the game's 23 types. */
public class Potion {

    public static final Potion[] field_76425_a = new Potion[32];

    static {
        // ids 1..23 in the game's order; true marks the harmful ones
        boolean[] bad = {false, true, false, true, false, false, true, false, true, false, false, false, false,
            false, true, false, true, true, true, true, false, false, false};
        for (int id = 1; id <= bad.length; id++) {
            new Potion(id, bad[id - 1]);
        }
    }

    public final int field_76415_H;
    private final boolean isBadEffect;

    protected Potion(int id, boolean bad) {
        this.field_76415_H = id;
        this.isBadEffect = bad;
        field_76425_a[id] = this;
    }

    public boolean func_76398_f() {
        return isBadEffect;
    }
}
