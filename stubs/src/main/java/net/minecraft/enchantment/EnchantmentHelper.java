// Stand-in for net.minecraft.enchantment.EnchantmentHelper of Minecraft 1.7.10, the host game: a plain stand-in.
// It holds only what the mod calls; see HOST.md and the README.
package net.minecraft.enchantment;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

/** Enchantment levels, read from a stack's "ench" list ({id, lvl} compounds) as the game stores them. */
public class EnchantmentHelper {

    private static final int FORTUNE_ID = 35;

    /** The Fortune level of the entity's held item (0 when none). */
    public static int func_77517_e(EntityLivingBase entity) {
        ItemStack stack = entity == null ? null : entity.func_70694_bm();
        if (stack == null || stack.field_77990_d == null) {
            return 0;
        }
        NBTTagList list = stack.field_77990_d.func_150295_c("ench", 10);
        for (int i = 0; i < list.func_74745_c(); i++) {
            NBTTagCompound ench = list.func_150305_b(i);
            if (ench.func_74762_e("id") == FORTUNE_ID) {
                return ench.func_74762_e("lvl");
            }
        }
        return 0;
    }
}
