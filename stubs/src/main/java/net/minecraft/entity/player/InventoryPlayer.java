// Stand-in for net.minecraft.entity.player.InventoryPlayer of Minecraft 1.7.10, the host game: a plain stand-in.
// It holds only what the mod calls; see HOST.md and the README.
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * A player's inventory: 36 main slots (0-8 the hotbar), then 4 armour slots (36-39; armour slot 0
 * is the boots, 3 the helmet), and the index of the held hotbar slot.
 */
public class InventoryPlayer implements IInventory {

    public ItemStack[] field_70462_a = new ItemStack[36];
    public ItemStack[] field_70460_b = new ItemStack[4];
    public int field_70461_c;
    public EntityPlayer field_70458_d;

    public InventoryPlayer(EntityPlayer player) {
        this.field_70458_d = player;
    }

    public static int func_70451_h() {
        return 9;
    }

    public ItemStack func_70448_g() {
        return field_70461_c >= 0 && field_70461_c < 9 ? field_70462_a[field_70461_c] : null;
    }

    private int slotWithItem(Item item) {
        for (int i = 0; i < field_70462_a.length; i++) {
            if (field_70462_a[i] != null && field_70462_a[i].func_77973_b() == item) {
                return i;
            }
        }
        return -1;
    }

    public boolean func_146028_b(Item item) {
        return slotWithItem(item) >= 0;
    }

    /** Takes one of the item from the first stack holding it. */
    public boolean func_146026_a(Item item) {
        int slot = slotWithItem(item);
        if (slot < 0) {
            return false;
        }
        if (--field_70462_a[slot].field_77994_a <= 0) {
            field_70462_a[slot] = null;
        }
        return true;
    }

    private int firstEmptyStack() {
        for (int i = 0; i < field_70462_a.length; i++) {
            if (field_70462_a[i] == null) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Adds the stack, filling stacks of the same item, damage and tag first, then empty slots. The
     * given stack is reduced by what was taken; returns whether anything was taken. Creative players
     * take all of it.
     */
    public boolean func_70441_a(ItemStack stack) {
        // Damaged stacks are merged and split like any other here, unlike the game, which moves a
        // damaged stack whole into the first empty slot or takes nothing.
        if (stack == null || stack.field_77994_a == 0 || stack.func_77973_b() == null) {
            return false;
        }
        int before = stack.field_77994_a;
        int limit = Math.min(stack.func_77976_d(), func_70297_j_());
        for (int i = 0; i < field_70462_a.length && stack.field_77994_a > 0; i++) {
            ItemStack slot = field_70462_a[i];
            if (slot != null && slot.func_77969_a(stack) && ItemStack.func_77970_a(slot, stack)
                    && slot.field_77994_a < limit) {
                int moved = Math.min(limit - slot.field_77994_a, stack.field_77994_a);
                slot.field_77994_a += moved;
                stack.field_77994_a -= moved;
            }
        }
        while (stack.field_77994_a > 0) {
            int empty = firstEmptyStack();
            if (empty < 0) {
                break;
            }
            field_70462_a[empty] = stack.func_77979_a(Math.min(limit, stack.field_77994_a));
        }
        if (stack.field_77994_a > 0 && field_70458_d != null && field_70458_d.field_71075_bZ.field_75098_d) {
            stack.field_77994_a = 0;
            return true;
        }
        // Returns true when any part was taken, unlike the game, which returns true only when the
        // whole stack fits or the player is in creative mode.
        return stack.field_77994_a < before;
    }

    /** The per-tick item updates: onUpdate for the main slots, onArmorTick for the worn armour. */
    public void func_70429_k() {
        for (int i = 0; i < field_70462_a.length; i++) {
            if (field_70462_a[i] != null && field_70462_a[i].func_77973_b() != null) {
                field_70462_a[i].func_77973_b().func_77663_a(field_70462_a[i], field_70458_d.field_70170_p,
                        field_70458_d, i, field_70461_c == i);
            }
        }
        for (int i = 0; i < field_70460_b.length; i++) {
            if (field_70460_b[i] != null && field_70460_b[i].func_77973_b() != null) {
                field_70460_b[i].func_77973_b().onArmorTick(field_70458_d.field_70170_p, field_70458_d, field_70460_b[i]);
            }
        }
    }

    private ItemStack[] arrayFor(int slot) {
        return slot >= field_70462_a.length ? field_70460_b : field_70462_a;
    }

    private int indexFor(int slot) {
        return slot >= field_70462_a.length ? slot - field_70462_a.length : slot;
    }

    @Override
    public int func_70302_i_() {
        return field_70462_a.length + field_70460_b.length;
    }

    @Override
    public ItemStack func_70301_a(int slot) {
        return arrayFor(slot)[indexFor(slot)];
    }

    @Override
    public ItemStack func_70298_a(int slot, int amount) {
        ItemStack[] array = arrayFor(slot);
        int i = indexFor(slot);
        if (array[i] == null) {
            return null;
        }
        if (array[i].field_77994_a <= amount) {
            ItemStack taken = array[i];
            array[i] = null;
            return taken;
        }
        ItemStack taken = array[i].func_77979_a(amount);
        if (array[i].field_77994_a == 0) {
            array[i] = null;
        }
        return taken;
    }

    @Override
    public ItemStack func_70304_b(int slot) {
        ItemStack[] array = arrayFor(slot);
        int i = indexFor(slot);
        ItemStack stack = array[i];
        array[i] = null;
        return stack;
    }

    @Override
    public void func_70299_a(int slot, ItemStack stack) {
        arrayFor(slot)[indexFor(slot)] = stack;
    }

    @Override
    public String func_145825_b() {
        return "container.inventory";
    }

    @Override
    public boolean func_145818_k_() {
        return false;
    }

    @Override
    public int func_70297_j_() {
        return 64;
    }

    /**
     * Does nothing here, unlike the game's inventory, which marks itself as changed.
     */
    @Override
    public void func_70296_d() {
    }

    @Override
    public boolean func_70300_a(EntityPlayer player) {
        if (field_70458_d.field_70128_L) {
            return false;
        }
        double dx = player.field_70165_t - field_70458_d.field_70165_t;
        double dy = player.field_70163_u - field_70458_d.field_70163_u;
        double dz = player.field_70161_v - field_70458_d.field_70161_v;
        return dx * dx + dy * dy + dz * dz <= 64.0D;
    }

    @Override
    public void func_70295_k_() {
    }

    @Override
    public void func_70305_f() {
    }

    @Override
    public boolean func_94041_b(int slot, ItemStack stack) {
        return true;
    }
}
