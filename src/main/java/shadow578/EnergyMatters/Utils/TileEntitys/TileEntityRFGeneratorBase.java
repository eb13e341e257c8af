/*
 * Produces RF every tick into its own EnergyStorage and pushes it into adjacent energy handlers;
 * receiveEnergy always returns 0, while extractEnergy draws from storage. Each tick runs generate,
 * then the push to all six neighbours when anything is stored, then copies the stored amount into
 * StorageSize. The storage is saved and loaded with the tile's NBT. generationRate and the limits
 * come only from the constructor or setValues.
 */
package shadow578.EnergyMatters.Utils.TileEntitys;

import cofh.api.energy.EnergyStorage;
import cofh.api.energy.IEnergyHandler;
import cofh.api.energy.IEnergyProvider;

import java.util.Random;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;

public class TileEntityRFGeneratorBase extends TileEntity implements IEnergyHandler, IEnergyProvider{
	
	/**
	 * Starts with zero capacity; the constructor or setValues sets the real limits.
	 */
	private EnergyStorage RFStorage = new EnergyStorage(0);
	/**
	 * Mean RF added per tick before generate applies its random noise.
	 */
	public int generationRate;
	/**
	 * Stored energy at the end of the last tick; written only in the tick method and not saved to
	 * NBT.
	 */
	public int StorageSize;
	
	public TileEntityRFGeneratorBase(int generationRate, int Capacity, int maxTransfer, int maxExtract, int maxReceive){
		this.generationRate = generationRate;
		this.RFStorage.setMaxReceive(maxReceive);
		this.RFStorage.setMaxExtract(maxExtract);
		this.RFStorage.setMaxTransfer(maxTransfer);
		
		this.RFStorage.setCapacity(Capacity);
	}
	
	public EnergyStorage getRFStorage(){
		return RFStorage;
	}
	
	public void setValues(int generationRate, int Capacity, int maxTransfer, int maxExtract, int maxReceive){
		this.generationRate = generationRate;
		this.RFStorage.setMaxReceive(maxReceive);
		this.RFStorage.setMaxExtract(maxExtract);
		this.RFStorage.setMaxTransfer(maxTransfer);
		
		this.RFStorage.setCapacity(Capacity);
	}

	@Override
	public boolean canConnectEnergy(ForgeDirection side) {
		return true;
	}

	@Override
	public int receiveEnergy(ForgeDirection side, int maxReceive, boolean simulate) {
		return 0;
	}

	@Override
	public int extractEnergy(ForgeDirection side, int maxExtract, boolean simulate) {
		return RFStorage.extractEnergy(maxExtract, simulate);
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
	public void func_145845_h(){
		generate();
		
		if(RFStorage.getEnergyStored() > 0){
					
			 // push energy into every neighbouring energy handler
			 for (int i = 0; i < 6; i++) {
                 int targetX = this.field_145851_c + ForgeDirection.getOrientation(i).offsetX;
                 int targetY = this.field_145848_d + ForgeDirection.getOrientation(i).offsetY;
                 int targetZ = this.field_145849_e + ForgeDirection.getOrientation(i).offsetZ;
                
                 TileEntity tile = this.field_145850_b.func_147438_o(targetX, targetY, targetZ);
                
                 if (tile instanceof IEnergyHandler) {
                	
                	 
                     // Simulates first to learn how much can leave, up to maxExtract, then removes
                     // only what the neighbour accepted, so nothing is lost when it takes less.
                     // With 300 stored, maxExtract 100 and a neighbour accepting 60, storage ends
                     // at 240. Each neighbour gets its own offer, so up to six times maxExtract
                     // can leave per tick.
                     int maxExtract = RFStorage.getMaxExtract();
                     int maxAvaliable = RFStorage.extractEnergy(maxExtract, true);
                     // The direction is reversed so the neighbour is told its own face that
                     // touches this tile.
                     int energyTransfered = ((IEnergyHandler) tile).receiveEnergy(ForgeDirection.getOrientation(i).getOpposite(), maxAvaliable, false);
                     
                     this.RFStorage.extractEnergy(energyTransfered, false);
                    
                 }
             }
		}
		
		
		StorageSize = RFStorage.getEnergyStored();
		this.func_70296_d();
	}
	
	
	public void generate(){
		int generatedEnergy = generationRate;
		Random random = new Random();
		double randomFactor = random.nextGaussian();
		// Gaussian noise of roughly ±10 per unit is added, and the int cast truncates toward zero.
		// With rate 40, a factor of 1.57 gives 55. With rate 5, a factor of -1 gives -5, which
		// generates nothing.
		generatedEnergy = (int) (generatedEnergy + (randomFactor * 10));
		
		modifyEnergyStorage(generatedEnergy);
	}
	
	/** Adds what a generator made; a negative amount (random noise below zero) adds nothing. */
	public void modifyEnergyStorage(int amount){
		RFStorage.modifyEnergyStored(Math.max(0, amount));
	}
}
