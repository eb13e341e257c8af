// Stand-in for net.minecraft.creativetab.CreativeTabs of Minecraft 1.7.10, the host game: a plain stand-in.
// It holds only what the mod calls; see HOST.md and the README.
package net.minecraft.creativetab;

import net.minecraft.item.Item;

/** A creative-inventory tab: its label and icon item. */
public abstract class CreativeTabs {

    private final String tabLabel;

    public CreativeTabs(String label) {
        this.tabLabel = label;
    }

    public String func_78013_b() {
        return tabLabel;
    }

    public abstract Item func_78016_d();
}
