// Stand-in for net.minecraft.entity.item.EntityXPOrb of Minecraft 1.7.10, the host game: a plain stand-in.
// It holds only what the mod calls; see HOST.md and the README.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/** An experience orb holding an xp value; it drifts by its motion and is taken on contact. */
public class EntityXPOrb extends Entity {

    private int field_70530_e;

    public EntityXPOrb(World world) {
        super(world);
        this.func_70105_a(0.5F, 0.5F);
        this.field_70129_M = field_70131_O / 2.0F;
    }

    public EntityXPOrb(World world, double x, double y, double z, int value) {
        this(world);
        this.func_70107_b(x, y, z);
        this.field_70530_e = value;
    }

    @Override
    protected void func_70088_a() {
    }

    public int func_70526_d() {
        return field_70530_e;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        func_70091_d(field_70159_w, field_70181_x, field_70179_y);
        field_70159_w *= 0.98D;
        field_70181_x *= 0.98D;
        field_70179_y *= 0.98D;
    }

    @Override
    public void func_70100_b_(EntityPlayer player) {
        if (field_70170_p != null && !field_70170_p.field_72995_K && !field_70128_L) {
            player.func_71023_q(field_70530_e);
            func_70106_y();
        }
    }

    @Override
    public void func_70014_b(NBTTagCompound tag) {
        tag.func_74768_a("Value", field_70530_e);
    }

    @Override
    public void func_70037_a(NBTTagCompound tag) {
        field_70530_e = tag.func_74762_e("Value");
    }
}
