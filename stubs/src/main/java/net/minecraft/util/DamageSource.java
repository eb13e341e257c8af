// Stand-in for net.minecraft.util.DamageSource of Minecraft 1.7.10, the host game: a plain stand-in.
// It holds only what the mod calls; see HOST.md and the README.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.Explosion;

/** The kind of a hit: its name, flags, and the entity behind it (none here). */
public class DamageSource {

    public static final DamageSource field_76369_e = new DamageSource("drown").func_76348_h();

    public final String field_76373_n;
    private boolean isUnblockable;
    private boolean isDamageAllowedInCreativeMode;
    private boolean explosion;

    public DamageSource(String type) {
        this.field_76373_n = type;
    }

    public static DamageSource func_76365_a(EntityPlayer player) {
        return new EntityDamageSource("player", player);
    }

    /** The source of an explosion's damage, naming whoever set it off when known. */
    public static DamageSource func_94539_a(Explosion explosion) {
        EntityLivingBase placer = explosion != null ? explosion.func_94613_c() : null;
        DamageSource source = placer != null ? new EntityDamageSource("explosion.player", placer)
                : new DamageSource("explosion");
        return source.func_94540_d();
    }

    public DamageSource func_76348_h() {
        this.isUnblockable = true;
        return this;
    }

    public DamageSource func_151518_m() {
        this.isDamageAllowedInCreativeMode = true;
        return this;
    }

    public boolean func_76357_e() {
        return isDamageAllowedInCreativeMode;
    }

    public DamageSource func_94540_d() {
        this.explosion = true;
        return this;
    }

    public boolean func_94541_c() {
        return explosion;
    }

    public Entity func_76364_f() {
        return func_76346_g();
    }

    public Entity func_76346_g() {
        return null;
    }

    public String func_76355_l() {
        return field_76373_n;
    }
}
