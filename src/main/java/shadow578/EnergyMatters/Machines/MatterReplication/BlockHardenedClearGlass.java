package shadow578.EnergyMatters.Machines.MatterReplication;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * The glass of the matter replicator multiblock. Its tile entity holds the item being copied;
 * a right-click puts one of the held items in and hands the previous one back.
 */
public class BlockHardenedClearGlass extends BlockContainer {

    public BlockHardenedClearGlass() {
        super(Material.field_151592_s);
    }

    @Override
    public TileEntity func_149915_a(World world, int meta) {
        return new TileEntityHardenedClearGlass();
    }

    @Override
    public boolean func_149662_c() {
        return false; //see-through like glass
    }

    @Override
    public boolean func_149686_d() {
        return false;
    }

    /**
     * Server side: swaps one item of the held stack (nothing with an empty hand) for the item the
     * glass held before. While the multiblock is not closed the glass refuses the offered item and
     * the hand stays as it is.
     */
    @Override
    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
        if (world.field_72995_K) {
            return true;
        }
        TileEntity tile = world.func_147438_o(x, y, z);
        if (!(tile instanceof TileEntityHardenedClearGlass)) {
            return false;
        }
        TileEntityHardenedClearGlass glass = (TileEntityHardenedClearGlass) tile;
        InventoryPlayer inv = player.field_71071_by;

        // A one-item copy, so the glass never holds the player's own stack object.
        ItemStack held = player.func_71045_bC();
        ItemStack single = null;
        if (held != null) {
            single = held.func_77946_l();
            single.field_77994_a = 1;
        }

        ItemStack previous = glass.replaceDuplicatingItem(single);
        if (single != null && previous == single) {
            // refused (the multiblock is not closed): the player keeps the item
            return true;
        }

        // take the offered item from the hand
        if (held != null) {
            held.field_77994_a--;
            if (held.field_77994_a <= 0) {
                inv.func_70299_a(inv.field_70461_c, null);
            }
        }

        // give the previous item back: into the emptied hand, else the inventory, else the ground
        if (previous != null) {
            if (inv.func_70301_a(inv.field_70461_c) == null) {
                inv.func_70299_a(inv.field_70461_c, previous);
            } else if (!inv.func_70441_a(previous) && previous.field_77994_a > 0) {
                world.func_72838_d(new EntityItem(world, player.field_70165_t, player.field_70163_u, player.field_70161_v, previous));
            }
        }
        return true;
    }
}
