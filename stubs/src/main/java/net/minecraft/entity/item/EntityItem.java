// Stand-in for net.minecraft.entity.item.EntityItem of Minecraft 1.7.10, the host game: a plain stand-in.
// It holds only what the mod calls; see HOST.md and the README.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/**
 * An item stack lying in the world. It drifts by its motion (slowed each tick, no gravity or
 * collision), may be picked up once its pickup delay is over, is destroyed by enough damage, and
 * disappears after 6000 ticks.
 */
public class EntityItem extends Entity {

    public int field_70292_b;
    public int field_145804_b;
    public float field_70290_d;
    private int health = 5;
    private ItemStack stack;

    public EntityItem(World world) {
        super(world);
        this.func_70105_a(0.25F, 0.25F);
        this.field_70129_M = field_70131_O / 2.0F;
    }

    public EntityItem(World world, double x, double y, double z, ItemStack stack) {
        this(world);
        this.func_70107_b(x, y, z);
        this.stack = stack;
    }

    @Override
    protected void func_70088_a() {
    }

    public ItemStack func_92059_d() {
        return stack;
    }

    public void func_92058_a(ItemStack stack) {
        this.stack = stack;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (field_145804_b > 0) {
            field_145804_b--;
        }
        func_70091_d(field_70159_w, field_70181_x, field_70179_y);
        field_70159_w *= 0.98D;
        field_70181_x *= 0.98D;
        field_70179_y *= 0.98D;
        field_70292_b++;
        if (stack == null || stack.field_77994_a <= 0 || (field_70170_p != null && !field_70170_p.field_72995_K
                && field_70292_b >= 6000)) {
            func_70106_y();
        }
    }

    /** Takes the other item's stack into this one when they are the same item, damage and tag. */
    public boolean func_70289_a(EntityItem other) {
        if (other == this || other.field_70128_L || this.field_70128_L || stack == null || other.stack == null) {
            return false;
        }
        ItemStack mine = stack;
        ItemStack theirs = other.stack;
        if (!mine.func_77969_a(theirs) || !ItemStack.func_77970_a(mine, theirs)
                || mine.field_77994_a + theirs.field_77994_a > mine.func_77976_d()) {
            return false;
        }
        mine.field_77994_a += theirs.field_77994_a;
        this.field_145804_b = Math.max(other.field_145804_b, this.field_145804_b);
        this.field_70292_b = Math.min(other.field_70292_b, this.field_70292_b);
        other.func_70106_y();
        return true;
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        health = (int) (health - amount);
        if (health <= 0) {
            func_70106_y();
        }
        return false;
    }

    /** Pick-up: the player's inventory takes what it can; the entity goes when all is taken. */
    @Override
    public void func_70100_b_(EntityPlayer player) {
        if (field_70170_p == null || field_70170_p.field_72995_K || stack == null || field_145804_b > 0) {
            return;
        }
        if (player.field_71071_by.func_70441_a(stack) && stack.field_77994_a <= 0) {
            func_70106_y();
        }
    }

    @Override
    public void func_70014_b(NBTTagCompound tag) {
        tag.func_74768_a("Health", health);
        tag.func_74768_a("Age", field_70292_b);
        if (stack != null) {
            tag.func_74782_a("Item", stack.func_77955_b(new NBTTagCompound()));
        }
    }

    @Override
    public void func_70037_a(NBTTagCompound tag) {
        health = tag.func_74762_e("Health");
        field_70292_b = tag.func_74762_e("Age");
        stack = ItemStack.func_77949_a(tag.func_74775_l("Item"));
        if (stack == null) {
            func_70106_y();
        }
    }
}
