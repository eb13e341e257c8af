package shadow578.EnergyMatters.Machines.Misc;

import net.minecraft.block.BlockChest;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * A chest whose tile entity can be locked to one owner. The hardened variant resists explosions;
 * the locked variant is the block the chest lock turns a vanilla chest into.
 */
public class BlockHardenedChest extends BlockChest {

    /**
     * @param hardened true to make the chest resist explosions
     * @param locked true for the variant placed by the chest lock; it is not in the creative tab
     */
    public BlockHardenedChest(boolean hardened, boolean locked) {
        super(0); //normal chest, not trapped
        if (hardened) {
            // As much as bedrock, so no explosion breaks it.
            this.func_149752_b(6000000.0F);
        }
    }

    @Override
    public TileEntity func_149915_a(World world, int meta) {
        return new TileEntityLockableChest();
    }

    /**
     * find out if the player may break the chest at this position
     * @return the tile's answer; true when there is no lockable chest tile
     */
    public boolean canPlayerDestroy(World world, int x, int y, int z, EntityPlayer player) {
        TileEntity tile = world.func_147438_o(x, y, z);
        if (tile instanceof TileEntityLockableChest) {
            return ((TileEntityLockableChest) tile).isAllowedToDestroy(player);
        }
        return true;
    }
}
