// Stand-in for net.minecraftforge.oredict.OreDictionary of Minecraft Forge 1.7.10, the host program: a plain stand-in.
// It holds only what the mod calls; see HOST.md and the README.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/** Ore names, each with an id and the list of stacks registered under it. */
public class OreDictionary {

    /** A stack damage that matches any metadata. */
    public static final int WILDCARD_VALUE = 32767;

    private static final List<String> idToName = new ArrayList<String>();
    private static final Map<String, Integer> nameToId = new HashMap<String, Integer>();
    private static final List<ArrayList<ItemStack>> idToStacks = new ArrayList<ArrayList<ItemStack>>();

    static {
        // The vanilla entries Forge registers at start, those the mod's recipes name.
        registerOre("ingotIron", Items.field_151042_j);
        registerOre("dustRedstone", Items.field_151137_ax);
        registerOre("stickWood", Items.field_151055_y);
        registerOre("gemDiamond", Items.field_151045_i);
        registerOre("dustGlowstone", Items.field_151114_aO);
        registerOre("nuggetGold", Items.field_151074_bl);
        registerOre("dyeBlue", new ItemStack(Items.field_151100_aR, 1, 4));
        registerOre("plankWood", new ItemStack(Blocks.field_150344_f, 1, WILDCARD_VALUE));
        registerOre("glowstone", Blocks.field_150426_aN);
        registerOre("blockGlassColorless", Blocks.field_150359_w);
        registerOre("paneGlassColorless", Blocks.field_150410_aZ);
        registerOre("paneGlass", Blocks.field_150410_aZ);
    }

    public static void registerOre(String name, Item ore) {
        registerOre(name, new ItemStack(ore));
    }

    public static void registerOre(String name, Block ore) {
        registerOre(name, new ItemStack(ore));
    }

    public static void registerOre(String name, ItemStack ore) {
        if (name == null || name.isEmpty() || "Unknown".equals(name)) {
            return;
        }
        if (ore == null || ore.func_77973_b() == null) {
            throw new IllegalArgumentException("Attempt to register a null stack as ore " + name);
        }
        idToStacks.get(getOreID(name)).add(ore.func_77946_l());
    }

    /** The id of the name, created when it is new. */
    public static int getOreID(String name) {
        Integer id = nameToId.get(name);
        if (id == null) {
            id = idToName.size();
            idToName.add(name);
            nameToId.put(name, id);
            idToStacks.add(new ArrayList<ItemStack>());
        }
        return id;
    }

    /** The id of the first ore name the stack is registered under, or -1. */
    public static int getOreID(ItemStack stack) {
        if (stack == null || stack.func_77973_b() == null) {
            return -1;
        }
        for (int id = 0; id < idToStacks.size(); id++) {
            for (ItemStack ore : idToStacks.get(id)) {
                if (itemMatches(ore, stack)) {
                    return id;
                }
            }
        }
        return -1;
    }

    public static String getOreName(int id) {
        return id >= 0 && id < idToName.size() ? idToName.get(id) : "Unknown";
    }

    public static boolean doesOreNameExist(String name) {
        return nameToId.containsKey(name);
    }

    /** The live list of stacks under the name (the name is created when it is new). */
    public static ArrayList<ItemStack> getOres(String name) {
        return idToStacks.get(getOreID(name));
    }

    /** As getOres(name), but when alwaysCreateEntry is false an unknown name gives an empty list and stays unknown. */
    public static ArrayList<ItemStack> getOres(String name, boolean alwaysCreateEntry) {
        if (!alwaysCreateEntry && !nameToId.containsKey(name)) {
            return new ArrayList<ItemStack>();
        }
        return getOres(name);
    }

    /** Same item, and same damage unless the target's damage is the wildcard. */
    public static boolean itemMatches(ItemStack target, ItemStack input) {
        if (target == null || input == null) {
            return target == input;
        }
        return target.func_77973_b() == input.func_77973_b()
                && (target.func_77960_j() == WILDCARD_VALUE || target.func_77960_j() == input.func_77960_j());
    }
}
