// Stand-in for net.minecraftforge.oredict.ShapelessOreRecipe of Minecraft Forge 1.7.10, the host program: a plain stand-in.
// It holds only what the mod calls; see HOST.md and the README.
package net.minecraftforge.oredict;

import java.util.ArrayList;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;

/**
 * A shapeless recipe whose ingredients may be ore names, stored as registered (each ingredient an
 * ItemStack or the ore-dictionary list of an ore name). A null output or ingredient is rejected.
 */
public class ShapelessOreRecipe implements IRecipe {

    private final ItemStack output;
    private final ArrayList<Object> input = new ArrayList<Object>();

    public ShapelessOreRecipe(ItemStack result, Object... recipe) {
        if (result == null || result.func_77973_b() == null) {
            throw new RuntimeException("Invalid shapeless ore recipe: null output");
        }
        output = result.func_77946_l();
        for (Object in : recipe) {
            input.add(OreIngredients.resolve(in, "shapeless"));
        }
    }

    @Override
    public ItemStack func_77571_b() {
        return output;
    }

    /** Each ingredient: an ItemStack or an ore list. */
    public ArrayList<Object> getInput() {
        return input;
    }
}
