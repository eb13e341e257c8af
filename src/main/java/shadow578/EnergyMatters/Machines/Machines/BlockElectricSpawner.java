package shadow578.EnergyMatters.Machines.Machines;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import shadow578.EnergyMatters.Utils.Api.LocalText.LocalText;
import shadow578.EnergyMatters.Utils.Blocks.BlockRFMachineBase;

/**
 * Electric spawner block. A redstone signal pauses its tile entity, and a capture ball used on it
 * loads the captured entity into the tile.
 */
public class BlockElectricSpawner extends BlockRFMachineBase {

    /**
     * create a new electric spawner
     * @param material the material
     * @param capacity energy capacity
     * @param maxReceive maximum energy received per tick
     */
    public BlockElectricSpawner(Material material, int capacity, int maxReceive) {
        super(material, 0, capacity, maxReceive, 0);
    }

    /**
     * create a tileentity to go in this block
     */
    @Override
    public TileEntity func_149915_a(World world, int meta) {
        return new TileEntityElectricSpawner();
    }

    @Override
    public void func_149695_a(World world, int x, int y, int z, Block block) {
        super.func_149695_a(world, x, y, z, block);
        // Any strength of 1 or more pauses the spawner and 0 resumes it.
        TileEntity tile = world.func_147438_o(x, y, z);
        if (tile instanceof TileEntityElectricSpawner) {
            TileEntityElectricSpawner te = (TileEntityElectricSpawner) tile;
            te.setActive(world.func_94577_B(x, y, z) >= 1);
        }
    }

    @Override
    public boolean canConnectRedstone(IBlockAccess world, int x, int y, int z, int side) {
        // Accepts redstone from every side, matching the non-directional power check above.
        return true;
    }

    @Override
    public boolean func_149662_c() {
        // Not opaque, so the entity the renderer draws inside stays visible.
        return false;
    }

    @Override
    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
        super.func_149727_a(world, x, y, z, player, side, hitX, hitY, hitZ);
        // The click is never consumed, so the held item's use (the capture ball) still runs.
        return false;
    }

    @Override
    public List getInformation() {
        ArrayList<String> list = new ArrayList<String>();
        list.add(LocalText.getLocalString("espawner.desc", false));
        return list;
    }
}
