/*
 * Provides the block for the wireless energy transmitter. It creates
 * TileEntityWirelessEnergyTransmitter and relays its redstone state to that tile entity on every
 * neighbor change. It accepts redstone connections on all sides and adds range upgrades to its
 * drops.
 */
package shadow578.EnergyMatters.Machines.EnergyTransmission;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import shadow578.EnergyMatters.ModEnergyMatters;
import shadow578.EnergyMatters.Utils.Api.LocalText.LocalText;
import shadow578.EnergyMatters.Utils.Blocks.BlockRFMachineBase;

public class BlockWirelessEnergyTransmitter extends BlockRFMachineBase
{

	public BlockWirelessEnergyTransmitter(Material material, int generationRate, int Capacity, int maxReceive, int maxExtract)
	{
		super(material, generationRate, Capacity, maxReceive, maxExtract);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		return new TileEntityWirelessEnergyTransmitter();
	}

	@Override
	public void func_149695_a(World world, int x, int y, int z, Block block)
	{
		super.func_149695_a(world, x, y, z, block);
		// Any redstone power of 1 or more sets the tile's redstone flag, and zero clears it. If
		// the tile is not a TileEntityWirelessEnergyTransmitter, nothing changes.
		if (world.func_94577_B(x, y, z) >= 1)
		{
			TileEntity tile = world.func_147438_o(x, y, z);
			if (tile instanceof TileEntityWirelessEnergyTransmitter)
			{
				TileEntityWirelessEnergyTransmitter te = (TileEntityWirelessEnergyTransmitter) tile;
				te.setRedstoneActive(true);
			}
		} else
		{
			TileEntity tile = world.func_147438_o(x, y, z);
			if (tile instanceof TileEntityWirelessEnergyTransmitter)
			{
				TileEntityWirelessEnergyTransmitter te = (TileEntityWirelessEnergyTransmitter) tile;
				te.setRedstoneActive(false);
			}
		}
	}

	@Override
	public boolean canConnectRedstone(IBlockAccess world, int x, int y, int z, int side)
	{
		return true;
	}

	@Override
	public List getInformation()
	{
		ArrayList<String> list = new ArrayList<String>();
		list.add(LocalText.getLocalString("etrans.desc.l1", false));
		list.add(LocalText.getLocalString("etrans.desc.l2", false));
	
		return list;
	}
	
	public ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int metadata, int fortune)
	{
		ArrayList<ItemStack> drops = super.getDrops(world, x, y, z, metadata, fortune);
		//upgrade
		drops.add(new ItemStack(ModEnergyMatters.itemRangeUpgrade, metadata));
		return drops;
	}	
}
