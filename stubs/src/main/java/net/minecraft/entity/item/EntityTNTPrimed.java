// Stand-in for net.minecraft.entity.item.EntityTNTPrimed of Minecraft 1.7.10, the host game: a plain stand-in.
// It holds only what the mod calls; see HOST.md and the README.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/** Lit TNT, known here only as the exploder of a TNT explosion and who lit it. */
public class EntityTNTPrimed extends Entity {

    private EntityLivingBase tntPlacedBy;

    public EntityTNTPrimed(World world) {
        super(world);
    }

    public EntityTNTPrimed(World world, double x, double y, double z, EntityLivingBase placer) {
        this(world);
        this.func_70107_b(x, y, z);
        this.tntPlacedBy = placer;
    }

    @Override
    protected void func_70088_a() {
    }

    public EntityLivingBase func_94083_c() {
        return tntPlacedBy;
    }

    @Override
    public void func_70014_b(NBTTagCompound tag) {
    }

    @Override
    public void func_70037_a(NBTTagCompound tag) {
    }
}
