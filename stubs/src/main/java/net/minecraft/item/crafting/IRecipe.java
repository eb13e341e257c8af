// Stand-in for net.minecraft.item.crafting.IRecipe of Minecraft 1.7.10, the host game: a plain stand-in.
// It holds only what the mod calls; see HOST.md and the README.
package net.minecraft.item.crafting;

import net.minecraft.item.ItemStack;

/** A crafting recipe; crafting-grid matching is not rebuilt, only the output is kept. */
public interface IRecipe {

    /** getRecipeOutput */
    ItemStack func_77571_b();
}
