// Stand-in for net.minecraft.entity.passive.EntityHorse of Minecraft 1.7.10, the host game: a plain stand-in.
// It holds only what the mod calls; see HOST.md and the README.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

/** A horse: a plain living entity (the capture ball refuses it). */
public class EntityHorse extends EntityLiving {

    public EntityHorse(World world) {
        super(world);
        this.func_70105_a(1.4F, 1.6F);
    }

    @Override
    protected void func_70088_a() {
    }
}
