// Stand-in for net.minecraft.world.Explosion of Minecraft 1.7.10, the host game: a plain stand-in.
// It holds only what the mod calls; see HOST.md and the README.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityTNTPrimed;
import net.minecraft.init.Blocks;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;

/**
 * An explosion: rays from the centre lose strength with distance and block resistance; the blocks
 * they reach are dropped (chance 1/size) and removed, and entities near it are hurt with an
 * explosion damage source. No knock-back, fire, sound or particles.
 */
public class Explosion {
    private final World world;
    /** exploder: the entity that exploded, or null */
    public Entity field_77283_e;
    private final double x;
    private final double y;
    private final double z;
    private final float size;
    private final Set<Long> affected = new LinkedHashSet<Long>();
    private final List<int[]> affectedBlocks = new ArrayList<int[]>();

    public Explosion(World world, Entity exploder, double x, double y, double z, float size) {
        this.world = world;
        this.field_77283_e = exploder;
        this.x = x;
        this.y = y;
        this.z = z;
        this.size = size;
    }

    /** doExplosionA: finds the blocks the blast reaches and hurts the entities near it */
    public void func_77278_a() {
        int n = 16;
        for (int i = 0; i < n; i++) {
            for (int j = 0; j < n; j++) {
                for (int k = 0; k < n; k++) {
                    if (i != 0 && i != n - 1 && j != 0 && j != n - 1 && k != 0 && k != n - 1) {
                        continue;
                    }
                    double dx = i / (n - 1.0D) * 2.0D - 1.0D;
                    double dy = j / (n - 1.0D) * 2.0D - 1.0D;
                    double dz = k / (n - 1.0D) * 2.0D - 1.0D;
                    double len = Math.sqrt(dx * dx + dy * dy + dz * dz);
                    dx = dx / len * 0.3D;
                    dy = dy / len * 0.3D;
                    dz = dz / len * 0.3D;
                    float strength = size * (0.7F + world.field_73012_v.nextFloat() * 0.6F);
                    double px = x;
                    double py = y;
                    double pz = z;
                    for (; strength > 0.0F; strength -= 0.225F) {
                        int bx = MathHelper.func_76128_c(px);
                        int by = MathHelper.func_76128_c(py);
                        int bz = MathHelper.func_76128_c(pz);
                        Block block = world.func_147439_a(bx, by, bz);
                        if (block != Blocks.field_150350_a) {
                            strength -= (block.func_149638_a(field_77283_e) + 0.3F) * 0.3F;
                        }
                        if (strength > 0.0F && block != Blocks.field_150350_a && by >= 0 && by < 256) {
                            long key = ((long) (bx & 0x3FFFFFF) << 38) | ((long) (bz & 0x3FFFFFF) << 12) | by;
                            if (affected.add(key)) {
                                affectedBlocks.add(new int[] {bx, by, bz});
                            }
                        }
                        px += dx;
                        py += dy;
                        pz += dz;
                    }
                }
            }
        }
        double reach = size * 2.0D;
        AxisAlignedBB box = AxisAlignedBB.func_72330_a(x - reach - 1, y - reach - 1, z - reach - 1,
            x + reach + 1, y + reach + 1, z + reach + 1);
        List entities = world.func_72872_a(Entity.class, box);
        for (Object o : entities) {
            Entity e = (Entity) o;
            if (e == field_77283_e) {
                continue;
            }
            double ex = e.field_70165_t - x;
            double ey = e.field_70163_u - y;
            double ez = e.field_70161_v - z;
            double distance = Math.sqrt(ex * ex + ey * ey + ez * ez) / reach;
            if (distance <= 1.0D) {
                double impact = 1.0D - distance;
                float damage = (int) ((impact * impact + impact) / 2.0D * 8.0D * reach + 1.0D);
                e.func_70097_a(DamageSource.func_94539_a(this), damage);
            }
        }
    }

    /** doExplosionB: on the server, drops (chance 1/size) and removes the blocks the blast reached */
    public void func_77279_a(boolean particles) {
        if (world.field_72995_K) {
            return;
        }
        for (int[] p : affectedBlocks) {
            Block block = world.func_147439_a(p[0], p[1], p[2]);
            if (block == Blocks.field_150350_a) {
                continue;
            }
            block.func_149690_a(world, p[0], p[1], p[2], world.func_72805_g(p[0], p[1], p[2]), 1.0F / size, 0);
            world.func_147468_f(p[0], p[1], p[2]);
            block.func_149723_a(world, p[0], p[1], p[2], this);
        }
    }

    /** getExplosivePlacedBy: the living entity behind the explosion, or null */
    public EntityLivingBase func_94613_c() {
        if (field_77283_e instanceof EntityTNTPrimed) {
            return ((EntityTNTPrimed) field_77283_e).func_94083_c();
        }
        return field_77283_e instanceof EntityLivingBase ? (EntityLivingBase) field_77283_e : null;
    }
}
