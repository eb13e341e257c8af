// Stand-in for cofh.api.energy.IEnergyContainerItem of the CoFH RF energy API (outside code): a small working replacement.
// It holds only what the mod calls; see HOST.md and the README.
package cofh.api.energy;

import net.minecraft.item.ItemStack;

public interface IEnergyContainerItem {

    int receiveEnergy(ItemStack container, int maxReceive, boolean simulate);

    int extractEnergy(ItemStack container, int maxExtract, boolean simulate);

    int getEnergyStored(ItemStack container);

    int getMaxEnergyStored(ItemStack container);
}
