// Stand-in for cofh.api.energy.IEnergyStorage of the CoFH RF energy API (outside code): a small working replacement.
// It holds only what the mod calls; see HOST.md and the README.
package cofh.api.energy;

public interface IEnergyStorage {

    int receiveEnergy(int maxReceive, boolean simulate);

    int extractEnergy(int maxExtract, boolean simulate);

    int getEnergyStored();

    int getMaxEnergyStored();
}
