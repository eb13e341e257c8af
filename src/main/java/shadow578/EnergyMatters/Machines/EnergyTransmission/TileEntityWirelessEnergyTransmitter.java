package shadow578.EnergyMatters.Machines.EnergyTransmission;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

import shadow578.EnergyMatters.Utils.Helpers.EnergyHelper;
import shadow578.EnergyMatters.Utils.TileEntitys.TileEntityRFMachineBase;

/**
 * Wireless energy transmitter: each server tick it charges an RF item of a player in range from
 * its own buffer, unless a redstone signal pauses it.
 */
public class TileEntityWirelessEnergyTransmitter extends TileEntityRFMachineBase {

    /**
     * capacity and maxReceive are read by the constructor, so a tile keeps the values it saw when
     * it was built; maxTransmitTick is read on every tick.
     */
    public static int capacity;
    public static int maxReceive;
    public static int maxTransmitTick;

    /**
     * Blocks per range step. The block's metadata is the number of installed antenna upgrades
     * (0 to 5), so the range runs from 8 to 48 blocks.
     */
    private static final int rangePerLevel = 8;

    private boolean isRedstoneActive;
    private final String isActiveKey = "isRSActive";

    private EnergyHelper energyHelper = new EnergyHelper();

    public TileEntityWirelessEnergyTransmitter() {
        setValues(0, capacity, maxReceive);
    }

    /**
     * set whether a redstone signal is present; while it is, the transmitter is paused
     * @param to whether a redstone signal is present
     */
    public void setRedstoneActive(boolean to) {
        isRedstoneActive = to;

        this.field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
        func_70296_d();
    }

    @Override
    public void func_145845_h() {
        super.func_145845_h();
        World world = func_145831_w();
        if (world == null || world.field_72995_K || isRedstoneActive) {
            return;
        }

        int x = field_145851_c;
        int y = field_145848_d;
        int z = field_145849_e;
        int range = (world.func_72805_g(x, y, z) + 1) * rangePerLevel;

        energyHelper.sendToPlayerTargetsFromTile(world, x, y, z, range, maxTransmitTick, getRFStorage());
    }

    @Override
    public void func_145841_b(NBTTagCompound tag) {
        super.func_145841_b(tag);
        tag.func_74757_a(isActiveKey, isRedstoneActive);
    }

    @Override
    public void func_145839_a(NBTTagCompound tag) {
        super.func_145839_a(tag);
        isRedstoneActive = tag.func_74767_n(isActiveKey);
    }
}
