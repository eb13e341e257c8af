// Part of the stand-in for Minecraft Forge 1.7.10 (net.minecraftforge.oredict), the host program: a plain stand-in.
// Shared ingredient conversion of ShapedOreRecipe and ShapelessOreRecipe; see HOST.md and the README.
package net.minecraftforge.oredict;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

final class OreIngredients {

    private OreIngredients() {
    }

    /** ItemStack: a copy; Item: one of it; Block: any metadata of it; String: its ore list. */
    static Object resolve(Object in, String kind) {
        if (in instanceof ItemStack && ((ItemStack) in).func_77973_b() != null) {
            return ((ItemStack) in).func_77946_l();
        }
        if (in instanceof Item) {
            return new ItemStack((Item) in);
        }
        if (in instanceof Block) {
            return new ItemStack((Block) in, 1, OreDictionary.WILDCARD_VALUE);
        }
        if (in instanceof String) {
            return OreDictionary.getOres((String) in);
        }
        throw new RuntimeException("Invalid " + kind + " ore recipe: ingredient " + in);
    }
}
