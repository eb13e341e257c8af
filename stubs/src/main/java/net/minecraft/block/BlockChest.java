// Stand-in for net.minecraft.block.BlockChest of Minecraft 1.7.10, the host game: a plain stand-in.
// It holds only what the mod calls; see HOST.md and the README.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.world.World;

/** The chest: a TileEntityChest holds 27 slots; breaking the chest drops them (no double chests here). */
public class BlockChest extends BlockContainer {
    /** 0 normal, 1 trapped */
    private final int chestType;

    protected BlockChest(int type) {
        super(Material.field_151575_d);
        this.chestType = type;
        func_149676_a(0.0625F, 0.0F, 0.0625F, 0.9375F, 0.875F, 0.9375F);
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
        return 22;
    }

    /** the chest GUI is not built here; the click is used up as in the game */
    @Override
    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX,
            float hitY, float hitZ) {
        return true;
    }

    /** drops the contents of the chest's tile entity, if it still has one */
    @Override
    public void func_149749_a(World world, int x, int y, int z, Block block, int meta) {
        TileEntity tile = world.func_147438_o(x, y, z);
        if (tile instanceof TileEntityChest) {
            TileEntityChest chest = (TileEntityChest) tile;
            for (int i = 0; i < chest.func_70302_i_(); i++) {
                ItemStack stack = chest.func_70301_a(i);
                if (stack != null && stack.field_77994_a > 0) {
                    chest.func_70299_a(i, null);
                    EntityItem item = new EntityItem(world, x + 0.5D, y + 0.5D, z + 0.5D, stack);
                    world.func_72838_d(item);
                }
            }
        }
        super.func_149749_a(world, x, y, z, block, meta);
    }

    @Override
    public TileEntity func_149915_a(World world, int meta) {
        return new TileEntityChest();
    }
}
