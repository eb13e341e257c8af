// Stand-in for net.minecraftforge.common.util.EnumHelper of Minecraft Forge 1.7.10, the host program: a plain stand-in.
// It holds only what the mod calls; see HOST.md and the README.
package net.minecraftforge.common.util;

import net.minecraft.item.ItemArmor;

/** Adds values to the game's enums; ArmorMaterial is a plain class here, so this makes a new one. */
public class EnumHelper {

    public static ItemArmor.ArmorMaterial addArmorMaterial(String name, int durability, int[] reductionAmounts, int enchantability) {
        return new ItemArmor.ArmorMaterial(name, durability, reductionAmounts, enchantability);
    }
}
