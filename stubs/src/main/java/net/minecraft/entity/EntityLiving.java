// Stand-in for net.minecraft.entity.EntityLiving of Minecraft 1.7.10, the host game: a plain stand-in.
// It holds only what the mod calls; see HOST.md and the README.
package net.minecraft.entity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingSetAttackTargetEvent;

/** A mob: an attack target (no AI acts on it here) and a custom name tag. */
public abstract class EntityLiving extends EntityLivingBase {

    private EntityLivingBase attackTarget;
    private String customNameTag = "";

    public EntityLiving(World world) {
        super(world);
    }

    public EntityLivingBase func_70638_az() {
        return attackTarget;
    }

    /** Sets the target, then posts LivingSetAttackTargetEvent as Forge does. */
    public void func_70624_b(EntityLivingBase target) {
        this.attackTarget = target;
        MinecraftForge.EVENT_BUS.post(new LivingSetAttackTargetEvent(this, target));
    }

    public boolean func_94056_bM() {
        return customNameTag.length() > 0;
    }

    public String func_94057_bL() {
        return customNameTag;
    }

    public void func_94058_c(String name) {
        this.customNameTag = name == null ? "" : name;
    }

    @Override
    public String func_70005_c_() {
        return func_94056_bM() ? customNameTag : super.func_70005_c_();
    }

    @Override
    public void func_70014_b(NBTTagCompound tag) {
        super.func_70014_b(tag);
        tag.func_74778_a("CustomName", customNameTag);
    }

    @Override
    public void func_70037_a(NBTTagCompound tag) {
        super.func_70037_a(tag);
        customNameTag = tag.func_74779_i("CustomName");
    }
}
