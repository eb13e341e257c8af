// Stand-in for net.minecraftforge.oredict.ShapedOreRecipe of Minecraft Forge 1.7.10, the host program: a plain stand-in.
// It holds only what the mod calls; see HOST.md and the README.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;

/**
 * A shaped recipe whose ingredients may be ore names. Stored as registered: the output, the
 * grid size and one entry per cell (null for empty, an ItemStack, or the ore-dictionary list of
 * an ore name). A null output or ingredient is rejected.
 */
public class ShapedOreRecipe implements IRecipe {

    private final ItemStack output;
    private final Object[] input;
    private final int width;
    private final int height;
    private boolean mirrored = true;

    public ShapedOreRecipe(ItemStack result, Object... recipe) {
        if (result == null || result.func_77973_b() == null) {
            throw new RuntimeException("Invalid shaped ore recipe: null output");
        }
        output = result.func_77946_l();
        int idx = 0;
        if (idx < recipe.length && recipe[idx] instanceof Boolean) {
            mirrored = (Boolean) recipe[idx];
            idx++;
        }
        List<String> rows = new ArrayList<String>();
        if (idx < recipe.length && recipe[idx] instanceof String[]) {
            for (String row : (String[]) recipe[idx]) {
                rows.add(row);
            }
            idx++;
        } else {
            while (idx < recipe.length && recipe[idx] instanceof String) {
                rows.add((String) recipe[idx]);
                idx++;
            }
        }
        if (rows.isEmpty()) {
            throw new RuntimeException("Invalid shaped ore recipe: no rows");
        }
        width = rows.get(0).length();
        height = rows.size();
        Map<Character, Object> keys = new HashMap<Character, Object>();
        for (; idx < recipe.length; idx += 2) {
            if (!(recipe[idx] instanceof Character) || idx + 1 >= recipe.length) {
                throw new RuntimeException("Invalid shaped ore recipe: bad key at argument " + idx);
            }
            keys.put((Character) recipe[idx], OreIngredients.resolve(recipe[idx + 1], "shaped"));
        }
        input = new Object[width * height];
        int cell = 0;
        for (String row : rows) {
            if (row.length() != width) {
                throw new RuntimeException("Invalid shaped ore recipe: rows of different length");
            }
            for (char c : row.toCharArray()) {
                if (c != ' ') {
                    if (!keys.containsKey(c)) {
                        throw new RuntimeException("Invalid shaped ore recipe: no ingredient for '" + c + "'");
                    }
                    input[cell] = keys.get(c);
                }
                cell++;
            }
        }
    }

    @Override
    public ItemStack func_77571_b() {
        return output;
    }

    /** The grid cells, row by row: null, an ItemStack or an ore list. */
    public Object[] getInput() {
        return input;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public boolean isMirrored() {
        return mirrored;
    }
}
