/*
 * Block for RF machines that creates a TileEntityRFMachineBase configured from constructor values
 * and reports stored energy in chat on a qualifying click. The activation handler reads the stored
 * amount from either tile type and sends it through LocalText's "rfmachine.charge" entry. It then
 * always hands the click to the superclass.
 */
package shadow578.EnergyMatters.Utils.Blocks;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import shadow578.EnergyMatters.Utils.Api.LocalText.LocalText;
import shadow578.EnergyMatters.Utils.TileEntitys.TileEntityRFGeneratorBase;
import shadow578.EnergyMatters.Utils.TileEntitys.TileEntityRFMachineBase;

/**
 * Base Class for RF Machines
 */
public class BlockRFMachineBase extends BlockWrenchDismantleableContainerBase {
    private int generationRate;
    private int capacity;
    private int maxReceive;
    private int maxExtract;
    public BlockRFMachineBase(Material material, int generationRate, int capacity, int maxReceive, int maxExtract) {
        super(material);
        this.generationRate = generationRate;
        this.capacity = capacity;
        this.maxReceive = maxReceive;
        this.maxExtract = maxExtract;
    }

    @Override
    public TileEntity func_149915_a(World world, int meta) {
        TileEntityRFMachineBase tile = new TileEntityRFMachineBase();
        // The tile gets generationRate, capacity and maxReceive; maxExtract is kept on the block
        // and read through getMaxExtract.
        tile.setValues(generationRate,capacity,maxReceive);
        return tile;
    }

    @Override
    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
        // Reports only when world.field_72995_K is false and player.func_70093_af() is true; other
        // clicks go straight to the superclass.
        if(!world.field_72995_K && player.func_70093_af()){
            if (world.func_147438_o(x, y, z) instanceof TileEntityRFMachineBase) {
                TileEntityRFMachineBase storageTE = (TileEntityRFMachineBase) world.func_147438_o(x, y, z);
                int storage = storageTE.getEnergyStored(null);
                // The stored amount fills /val1/, and the "NaN" arguments leave /val2/ and /val3/
                // untouched.
                player.func_146105_b(LocalText.getLocalChatPlus("rfmachine.charge", player, "" + storage, "NaN", "NaN"));
            }else if (world.func_147438_o(x, y, z) instanceof TileEntityRFGeneratorBase) {
                TileEntityRFGeneratorBase storageTE = (TileEntityRFGeneratorBase) world.func_147438_o(x, y, z);
                int storage = storageTE.getEnergyStored(null);
                player.func_146105_b(LocalText.getLocalChatPlus("rfmachine.charge", player, "" + storage, "NaN", "NaN"));
            }
        }
        // Runs after any report, so the report never replaces the superclass result.
        return super.func_149727_a(world, x, y, z, player, side, hitX, hitY, hitZ);
    }

    /**
     * Both list methods return a single empty string, and hasShiftInformation reports false.
     */
    public List getInformation() {
        List l = new ArrayList();
        l.add("");
        return l;
    }

    public List getShiftInformation() {
        List l = new ArrayList();
        l.add("");
        return l;
    }

    public boolean hasShiftInformation() {
        return false;
    }

    public int getGenerationRate() {
        return generationRate;
    }

    public int getCapacity() {
        return capacity;
    }

    public int getMaxExtract() {
        return maxExtract;
    }

    public int getMaxReceive() {
        return maxReceive;
    }
}
