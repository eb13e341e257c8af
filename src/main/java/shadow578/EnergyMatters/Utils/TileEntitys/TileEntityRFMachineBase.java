/*
 * Stores RF received from any side in its own EnergyStorage and gives none back out, as
 * extractEnergy returns 0; the storage is saved and loaded with the tile's NBT.
 */
package shadow578.EnergyMatters.Utils.TileEntitys;

import cofh.api.energy.EnergyStorage;
import cofh.api.energy.IEnergyHandler;
import cofh.api.energy.IEnergyReceiver;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;

public class TileEntityRFMachineBase extends TileEntity implements IEnergyHandler, IEnergyReceiver{
	
	/**
	 * Zero capacity means it accepts nothing until setValues is called.
	 */
	private EnergyStorage RFStorage = new EnergyStorage(0);
	public int StorageSize;
	
	
	public EnergyStorage getRFStorage(){
		return RFStorage;
	}
	
	/**
	 * The first argument is not read, and the extract limit is set to the full capacity.
	 */
	public void setValues(int unused,  int Capacity, int maxReceive){
		this.RFStorage.setMaxReceive(maxReceive);
		this.RFStorage.setMaxExtract(Capacity);
		
		this.RFStorage.setCapacity(Capacity);
	}

	@Override
	public boolean canConnectEnergy(ForgeDirection side) {
		return true;
	}
	
	@Override
	public int receiveEnergy(ForgeDirection side, int maxReceive, boolean simulate) {
		
		// Makes this world call at the tile's own position on every receive, simulated or not,
		// before the storage decides how much it takes.
		this.field_145850_b.func_147471_g(this.field_145851_c, this.field_145848_d, this.field_145849_e);
		
		
		
		return RFStorage.receiveEnergy(maxReceive, simulate);
	}

	@Override
	public int extractEnergy(ForgeDirection side, int maxExtract, boolean simulate) {
		return 0;
	}

	@Override
	public int getEnergyStored(ForgeDirection side) {
		return RFStorage.getEnergyStored();
	}

	@Override
	public int getMaxEnergyStored(ForgeDirection side) {
		return RFStorage.getMaxEnergyStored();
	}

	@Override
	public void func_145839_a(NBTTagCompound tag) {
		super.func_145839_a(tag);
		RFStorage.readFromNBT(tag);
	}

	@Override
    public void func_145841_b(NBTTagCompound tag) {
        super.func_145841_b(tag);
        RFStorage.writeToNBT(tag);
    }
	
	@Override
	public void func_145845_h() {
		super.func_145845_h();
	}
	
	
}
