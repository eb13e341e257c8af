// Stand-in for net.minecraft.init.Items of Minecraft 1.7.10, the host game: a plain stand-in.
// It holds only what the mod calls; see HOST.md and the README.
package net.minecraft.init;

import net.minecraft.item.Item;

/** The vanilla items the mod names, as plain items with their game names. */
public class Items {

    public static final Item field_151035_b = item("pickaxeIron", "iron_pickaxe", 1);
    public static final Item field_151033_d = item("flintAndSteel", "flint_and_steel", 1);
    public static final Item field_151034_e = item("apple", "apple", 64);
    public static final Item field_151046_w = item("pickaxeDiamond", "diamond_pickaxe", 1);
    public static final Item field_151007_F = item("string", "string", 64);
    public static final Item field_151028_Y = item("helmetIron", "iron_helmet", 1);
    public static final Item field_151030_Z = item("chestplateIron", "iron_chestplate", 1);
    public static final Item field_151165_aa = item("leggingsIron", "iron_leggings", 1);
    public static final Item field_151167_ab = item("bootsIron", "iron_boots", 1);
    public static final Item field_151116_aA = item("leather", "leather", 64);
    public static final Item field_151078_bh = item("rottenFlesh", "rotten_flesh", 64);
    public static final Item field_151079_bi = item("enderPearl", "ender_pearl", 16);
    public static final Item field_151072_bj = item("blazeRod", "blaze_rod", 64);
    public static final Item field_151073_bk = item("ghastTear", "ghast_tear", 64);
    public static final Item field_151061_bv = item("eyeOfEnder", "ender_eye", 64);
    public static final Item field_151042_j = item("ingotIron", "iron_ingot", 64);
    public static final Item field_151137_ax = item("redstone", "redstone_dust", 64);
    public static final Item field_151055_y = item("stick", "stick", 64);
    public static final Item field_151045_i = item("diamond", "diamond", 64);
    public static final Item field_151114_aO = item("yellowDust", "glowstone_dust", 64);
    public static final Item field_151074_bl = item("goldNugget", "gold_nugget", 64);
    /** dye: the damage is the colour (4 = lapis lazuli, blue) */
    public static final Item field_151100_aR = item("dyePowder", "dye_powder", 64);

    private static Item item(String unlocalizedName, String textureName, int maxStackSize) {
        return new Item().func_77655_b(unlocalizedName).func_111206_d(textureName).func_77625_d(maxStackSize);
    }
}
