// Stand-in for net.minecraft.tileentity.TileEntityChest of Minecraft 1.7.10, the host game: a plain stand-in.
// It holds only what the mod calls; see HOST.md and the README.
package net.minecraft.tileentity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

/** A chest's 27 slots, saved in NBT as the list "Items" of stacks with a "Slot" byte. */
public class TileEntityChest extends TileEntity implements net.minecraft.inventory.IInventory {
    private ItemStack[] chestContents = new ItemStack[27];

    public int func_70302_i_() {
        return chestContents.length;
    }

    public ItemStack func_70301_a(int slot) {
        return chestContents[slot];
    }

    public ItemStack func_70298_a(int slot, int amount) {
        ItemStack stack = chestContents[slot];
        if (stack == null) {
            return null;
        }
        if (stack.field_77994_a <= amount) {
            chestContents[slot] = null;
            func_70296_d();
            return stack;
        }
        ItemStack part = stack.func_77979_a(amount);
        if (stack.field_77994_a == 0) {
            chestContents[slot] = null;
        }
        func_70296_d();
        return part;
    }

    public ItemStack func_70304_b(int slot) {
        ItemStack stack = chestContents[slot];
        chestContents[slot] = null;
        return stack;
    }

    public void func_70299_a(int slot, ItemStack stack) {
        chestContents[slot] = stack;
        if (stack != null && stack.field_77994_a > func_70297_j_()) {
            stack.field_77994_a = func_70297_j_();
        }
        func_70296_d();
    }

    public String func_145825_b() {
        return "container.chest";
    }

    /**
     * Always false here, and func_145825_b always gives the fixed key; the game's chest keeps a
     * custom name, read from and saved as "CustomName" in NBT, and reports true once one is set.
     */
    public boolean func_145818_k_() {
        return false;
    }

    public int func_70297_j_() {
        return 64;
    }

    /** isUseableByPlayer: the chest is still here and the player within 8 blocks of it */
    public boolean func_70300_a(EntityPlayer player) {
        if (field_145850_b == null || field_145850_b.func_147438_o(field_145851_c, field_145848_d, field_145849_e) != this) {
            return false;
        }
        double dx = player.field_70165_t - (field_145851_c + 0.5D);
        double dy = player.field_70163_u - (field_145848_d + 0.5D);
        double dz = player.field_70161_v - (field_145849_e + 0.5D);
        return dx * dx + dy * dy + dz * dz <= 64.0D;
    }

    /**
     * Empty here, as is func_70305_f; in the game, opening and closing count the players using the
     * chest and send a block event for the lid.
     */
    public void func_70295_k_() {
    }

    public void func_70305_f() {
    }

    public boolean func_94041_b(int slot, ItemStack stack) {
        return true;
    }

    @Override
    public void func_145839_a(NBTTagCompound tag) {
        super.func_145839_a(tag);
        NBTTagList items = tag.func_150295_c("Items", 10);
        chestContents = new ItemStack[func_70302_i_()];
        for (int i = 0; i < items.func_74745_c(); i++) {
            NBTTagCompound item = items.func_150305_b(i);
            int slot = item.func_74771_c("Slot") & 255;
            if (slot < chestContents.length) {
                chestContents[slot] = ItemStack.func_77949_a(item);
            }
        }
    }

    @Override
    public void func_145841_b(NBTTagCompound tag) {
        super.func_145841_b(tag);
        NBTTagList items = new NBTTagList();
        for (int i = 0; i < chestContents.length; i++) {
            if (chestContents[i] != null) {
                NBTTagCompound item = new NBTTagCompound();
                item.func_74774_a("Slot", (byte) i);
                chestContents[i].func_77955_b(item);
                items.func_74742_a(item);
            }
        }
        tag.func_74782_a("Items", items);
    }
}
