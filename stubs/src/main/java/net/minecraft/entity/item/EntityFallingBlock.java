// Stand-in for net.minecraft.entity.item.EntityFallingBlock of Minecraft 1.7.10, the host game: a plain stand-in.
// It holds only what the mod calls; see HOST.md and the README.
package net.minecraft.entity.item;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/**
 * A block in flight: the block and its metadata; it drifts by its motion (no falling or landing here).
 * As in the game, on its first server tick it takes its block out of the world, or dies when that
 * block is no longer there.
 */
public class EntityFallingBlock extends Entity {

    private Block block;
    public int field_70285_b;
    /** fallTime: ticks lived */
    public int field_145812_b;

    public EntityFallingBlock(World world) {
        super(world);
    }

    public EntityFallingBlock(World world, double x, double y, double z, Block block, int meta) {
        super(world);
        this.block = block;
        this.field_70285_b = meta;
        this.func_70105_a(0.98F, 0.98F);
        this.field_70129_M = field_70131_O / 2.0F;
        this.func_70107_b(x, y, z);
        this.field_70169_q = x;
        this.field_70167_r = y;
        this.field_70166_s = z;
    }

    @Override
    protected void func_70088_a() {
    }

    public Block func_145805_f() {
        return block;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        func_70091_d(field_70159_w, field_70181_x, field_70179_y);
        if (++field_145812_b == 1 && !field_70170_p.field_72995_K) {
            int x = MathHelper.func_76128_c(field_70165_t);
            int y = MathHelper.func_76128_c(field_70163_u);
            int z = MathHelper.func_76128_c(field_70161_v);
            if (field_70170_p.func_147439_a(x, y, z) != block) {
                func_70106_y();
                return;
            }
            field_70170_p.func_147468_f(x, y, z);
        }
    }

    @Override
    public void func_70014_b(NBTTagCompound tag) {
        tag.func_74768_a("Data", field_70285_b);
    }

    @Override
    public void func_70037_a(NBTTagCompound tag) {
        field_70285_b = tag.func_74762_e("Data");
    }
}
