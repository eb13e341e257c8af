// Stand-in for net.minecraft.entity.passive.EntityPig of Minecraft 1.7.10, the host game: a plain stand-in.
// It holds only what the mod calls; see HOST.md and the README.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

/** A pig: a plain living entity, the spawnable mob of the stand-in ("Pig"). */
public class EntityPig extends EntityLiving {

    public EntityPig(World world) {
        super(world);
        this.func_70105_a(0.9F, 0.9F);
    }

    @Override
    protected void func_70088_a() {
    }
}
