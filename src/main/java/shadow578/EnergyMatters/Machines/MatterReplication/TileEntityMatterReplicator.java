/*
 * Acts as the energy source for the hardened glass machine: it accepts RF from any side but never
 * gives it out through extractEnergy. On each update it reads its block's func_72805_g value as a
 * facing. When the block in front is the hardened clear glass with its tile entity, it pushes
 * stored energy into it through EnergyHelper.
 */
package shadow578.EnergyMatters.Machines.MatterReplication;

import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;

import shadow578.EnergyMatters.ModEnergyMatters;
import shadow578.EnergyMatters.Utils.Helpers.EnergyHelper;
import shadow578.EnergyMatters.Utils.TileEntitys.TileEntityRFMachineBase;

public class TileEntityMatterReplicator
extends TileEntityRFMachineBase
{
	public static int Capacity;
	public static int maxTransfer;
	private EnergyHelper energyhelper;
	
	public TileEntityMatterReplicator()
	{
		super();
		this.setValues(0,this.Capacity,this.maxTransfer);
		this.energyhelper = new EnergyHelper();
	}
	
	/**
	 * Returning 0 for every request keeps neighbours from draining this storage.
	 */
	@Override
	public int extractEnergy(ForgeDirection from, int maxExtract,boolean simulate)
	{
		//no energy extraction
		return 0;
	}
	
	@Override
	public int receiveEnergy(ForgeDirection from, int maxReceive, boolean simulate)
	{
		//only energy receive
		return this.getRFStorage().receiveEnergy(maxReceive, simulate);
	}
	
	@Override
	public void func_145845_h()
	{
		super.func_145845_h();
		// The value maps through ForgeDirection.getOrientation, so 0 to 5 pick a side and anything
		// else gives UNKNOWN, whose zero offset points back at this block.
		ForgeDirection frontside =  ForgeDirection.getOrientation(this.field_145850_b.func_72805_g(this.field_145851_c, this.field_145848_d, this.field_145849_e));
		if((this.field_145850_b.func_147439_a((this.field_145851_c+frontside.offsetX),(this.field_145848_d+frontside.offsetY),(this.field_145849_e+frontside.offsetZ))).equals(ModEnergyMatters.blockHardenedClearGlass))
		{
			//push energy into the glass in front
			TileEntity tileat = this.field_145850_b.func_147438_o((this.field_145851_c+frontside.offsetX),(this.field_145848_d+frontside.offsetY),(this.field_145849_e+frontside.offsetZ));
			if(tileat instanceof TileEntityHardenedClearGlass)
			{
				TileEntityHardenedClearGlass tile = (TileEntityHardenedClearGlass) tileat;
				// Up to the storage's max extract amount is offered per update.
				this.energyhelper.sendEnergyTo(tile, this.getRFStorage().getMaxExtract(), ForgeDirection.UNKNOWN,this.getRFStorage());
			}
		}		
	}	
}
