// Stand-in for net.minecraft.block.BlockLiquid of Minecraft 1.7.10, the host game: a plain stand-in.
// It holds only what the mod calls; see HOST.md and the README.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

/** Water and lava: no collision, not opaque, hit by a ray trace only when it asks for liquid sources. */
public abstract class BlockLiquid extends Block {
    protected BlockLiquid(Material material) {
        super(material);
        this.field_149786_r = 3;
    }

    @Override
    public boolean func_149662_c() {
        return false;
    }

    @Override
    public boolean func_149686_d() {
        return false;
    }

    @Override
    public int func_149645_b() {
        return 4;
    }

    @Override
    public boolean func_149678_a(int meta, boolean hitLiquids) {
        return hitLiquids && meta == 0;
    }

    @Override
    public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
        return null;
    }

    @Override
    public Item func_149650_a(int meta, Random rand, int fortune) {
        return null;
    }
}
