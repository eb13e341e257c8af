// Stand-in for net.minecraft.entity.EntityLivingBase of Minecraft 1.7.10, the host game: a plain stand-in.
// It holds only what the mod calls; see HOST.md and the README.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingEvent;

/**
 * A living entity: health (dies at 0), damage that first posts LivingAttackEvent, hurt immunity,
 * potion effects, breath under water. Armour does not reduce damage here.
 */
public abstract class EntityLivingBase extends Entity {

    private final float maxHealth = 20.0F;
    private float health;
    private final int maxHurtResistantTime = 20;
    private float lastDamage;
    private final Map<Integer, PotionEffect> activePotionsMap = new LinkedHashMap<Integer, PotionEffect>();

    public EntityLivingBase(World world) {
        super(world);
        this.health = maxHealth;
        this.field_70156_m = true;
    }

    public float func_110143_aJ() {
        return health;
    }

    public void func_70606_j(float health) {
        this.health = Math.max(0.0F, Math.min(health, maxHealth));
    }

    public float func_110138_aP() {
        return maxHealth;
    }

    public void func_70691_i(float amount) {
        if (health > 0.0F) {
            func_70606_j(health + amount);
        }
    }

    /**
     * Posts LivingAttackEvent (cancelled: no damage); on the server takes the amount off the health
     * and dies at 0. A hit gives 20 ticks of hurt immunity: in the first 10 of them a new hit deals
     * only what it exceeds the last one by, and nothing when it does not. Returns whether damage
     * was dealt.
     */
    public boolean func_70097_a(DamageSource source, float amount) {
        if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount))) {
            return false;
        }
        if (field_70170_p != null && field_70170_p.field_72995_K) {
            return false;
        }
        if (health <= 0.0F || field_70128_L) {
            return false;
        }
        if (field_70172_ad > maxHurtResistantTime / 2) {
            if (amount <= lastDamage) {
                return false;
            }
            func_70606_j(health - (amount - lastDamage));
        } else {
            field_70172_ad = maxHurtResistantTime;
            func_70606_j(health - amount);
        }
        lastDamage = amount;
        if (health <= 0.0F) {
            func_70645_a(source);
        }
        return true;
    }

    /** Death: the entity is removed. */
    public void func_70645_a(DamageSource source) {
        func_70106_y();
    }

    public ItemStack func_70694_bm() {
        return null;
    }

    public void func_70634_a(double x, double y, double z) {
        func_70012_b(x, y, z, field_70177_z, field_70125_A);
    }

    public Collection func_70651_bq() {
        return activePotionsMap.values();
    }

    public void func_70690_d(PotionEffect effect) {
        activePotionsMap.put(Integer.valueOf(effect.func_76456_a()), effect);
    }

    public void func_82170_o(int potionId) {
        activePotionsMap.remove(Integer.valueOf(potionId));
    }

    /**
     * One tick: posts LivingUpdateEvent (cancelled: nothing else happens), counts down the potion
     * effects, and uses up breath under water (drowning damage when it runs out).
     */
    @Override
    public void func_70071_h_() {
        if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(this))) {
            return;
        }
        super.func_70071_h_();
        if (field_70172_ad > 0) {
            field_70172_ad--;
        }
        Iterator<PotionEffect> it = new ArrayList<PotionEffect>(activePotionsMap.values()).iterator();
        while (it.hasNext()) {
            PotionEffect effect = it.next();
            if (!effect.func_76455_a(this)) {
                func_82170_o(effect.func_76456_a());
            }
        }
        if (field_70170_p != null && !field_70170_p.field_72995_K && health > 0.0F) {
            if (func_70090_H()) {
                func_70050_g(func_70086_ai() - 1);
                if (func_70086_ai() == -20) {
                    func_70050_g(0);
                    func_70097_a(DamageSource.field_76369_e, 2.0F);
                }
            } else {
                func_70050_g(300);
            }
        }
        this.func_70636_d();
    }

    /** The living part of the tick, for subclasses. */
    public void func_70636_d() {
    }

    @Override
    public void func_70014_b(NBTTagCompound tag) {
        tag.func_74776_a("HealF", health);
    }

    @Override
    public void func_70037_a(NBTTagCompound tag) {
        if (tag.func_74764_b("HealF")) {
            func_70606_j(tag.func_74760_g("HealF"));
        }
    }
}
