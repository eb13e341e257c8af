// Stand-in for cofh.api.energy.IEnergyReceiver of the CoFH RF energy API (outside code): a small working replacement.
// It holds only what the mod calls; see HOST.md and the README.
package cofh.api.energy;

import net.minecraftforge.common.util.ForgeDirection;

public interface IEnergyReceiver extends IEnergyConnection {

    int receiveEnergy(ForgeDirection from, int maxReceive, boolean simulate);

    int getEnergyStored(ForgeDirection from);

    int getMaxEnergyStored(ForgeDirection from);
}
