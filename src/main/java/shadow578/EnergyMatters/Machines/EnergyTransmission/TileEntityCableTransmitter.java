/*
 * Buffers energy taken in from the block its cable is attached to. On each server tick it pushes
 * that energy to every stored receiver coordinate in list order, up to maxTranferTick per
 * receiver. Coordinates come in through addPosToTargets and are saved to NBT as a count plus one
 * entry per position. During the tick, any coordinate without a TileEntityCableReceiver is
 * dropped. It never gives energy out through extractEnergy.
 */
package shadow578.EnergyMatters.Machines.EnergyTransmission;

import cofh.api.energy.EnergyStorage;

import java.util.ArrayList;
import java.util.Iterator;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

import shadow578.EnergyMatters.Utils.Api.Coord.Coord3D;
import shadow578.EnergyMatters.Utils.TileEntitys.TileEntityRFMachineBase;

public class TileEntityCableTransmitter extends TileEntityRFMachineBase
{

	/**
	 * Both values are static and read in the constructor, so they must be set before any instance
	 * exists; maxTranferTick also caps each push to a receiver.
	 */
	public static int maxTranferTick;
	public static int bufferCapacity;

	/**
	 * addPosToTargets keeps this list free of duplicates. getTargetCoords hands out this same
	 * list, so the block's chat listing sees its live contents.
	 */
	private ArrayList<Coord3D> targetCoords = new ArrayList<Coord3D>();

	private int targetListSize;

	public TileEntityCableTransmitter()
	{
		setValues(0, bufferCapacity, maxTranferTick);
	}

	// ==================
	// Location Mangment
	// ==================
	
	public void addPosToTargets(Coord3D coord)
	{
		// Relies on Coord3D equality to spot a repeat.
		if (!targetCoords.contains(coord))
		{
			targetCoords.add(coord);
		}
	}

	public void removePosFromTargets(Coord3D coord)
	{
		targetCoords.remove(coord);
	}

	public ArrayList<Coord3D> getTargetCoords()
	{
		return targetCoords;
	}

	// ==================
	// NBT Saving/Loading
	// ==================
	@Override
	public void func_145839_a(NBTTagCompound tag)
	{
		super.func_145839_a(tag);

		// Entries are appended to whatever targetCoords already holds; a saved count of 2 reads
		// the keys pos-0 and pos-1.
		targetListSize = tag.func_74762_e("listSize");
		for (int i = 0; i < targetListSize; i++)
		{
			Coord3D pos = Coord3D.readCoordFromNBT(tag, "pos-" + i);
			targetCoords.add(pos);
		}
	}

	@Override
	public void func_145841_b(NBTTagCompound tag)
	{
		super.func_145841_b(tag);

		int current = 0;
		Iterator<Coord3D> listIt = targetCoords.iterator();
		while (listIt.hasNext())
		{
			Coord3D pos = listIt.next();
			Coord3D.writeCoordToNBT(tag, "pos-" + current, pos);
			current++;
		}

		// The count is written after the loop, so three targets save pos-0 to pos-2 and listSize
		// 3.
		tag.func_74768_a("listSize", current);

	}

	// ============
	// Energy Stuff
	// ============

	@Override
	public boolean canConnectEnergy(ForgeDirection side)
	{
		Block blockat = field_145850_b.func_147439_a(field_145851_c, field_145848_d, field_145849_e);
		if (blockat instanceof BlockWirelessEnergyCable)
		{
			BlockWirelessEnergyCable cab = (BlockWirelessEnergyCable) blockat;
			return side == cab.getSideAttachedTo(field_145850_b, field_145851_c, field_145848_d, field_145849_e);
		} else
		{
			return false;
		}
	}

	@Override
	public int extractEnergy(ForgeDirection side, int maxExtract, boolean simulate)
	{
		return 0;
	}

	// accepts energy from the block the cable is attached to
	@Override
	public int receiveEnergy(ForgeDirection side, int maxReceive, boolean simulate)
	{
		field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);//sync
		return getRFStorage().receiveEnergy(maxReceive, simulate);
	}

	// ===============================
	// Energy Transmitting
	// ===============================
	@Override
	public void func_145845_h()
	{

		// Transfers run only on the server.
		if (field_145850_b.field_72995_K) { return; }

		final World world = field_145850_b;
		final int x = field_145851_c;
		final int y = field_145848_d;
		final int z = field_145849_e;

		Iterator<Coord3D> listit = targetCoords.iterator();

		while (listit.hasNext())
		{
			// get target tile entity

			Coord3D coords = listit.next();

			// A null entry ends this tick for itself and for all entries after it.
			if (coords == null)
			{
				return;
			}

			TileEntity tileat = world.func_147438_o(coords.getX(), coords.getY(), coords.getZ());

			// The transmitter's own position is excluded; any coordinate without a receiver falls
			// to the else branch and is removed from the list.
			if (tileat instanceof TileEntityCableReceiver && tileat != this)
			{

				// transfer if target and receiver will accept some
				EnergyStorage storage = getRFStorage();

				TileEntityCableReceiver target = (TileEntityCableReceiver) tileat;

				// Example with maxTranferTick 100: the receiver would take 60 and the buffer holds
				// 40, so canTransmit is 40. The receiver is then given 40, and exactly the amount
				// it took is extracted.
				if (target.receiveEnergy(ForgeDirection.UNKNOWN, maxTranferTick, true) != 0)
				{
					// check that the buffer can supply what the receiver accepts
					int canTransmit = storage.extractEnergy(target.receiveEnergy(ForgeDirection.UNKNOWN, maxTranferTick, true), true);
					if (canTransmit != 0)
					{
						// send power to the receiver
						storage.extractEnergy(target.receiveEnergy(ForgeDirection.UNKNOWN, canTransmit, false), false);
					}
				}
			} else
			// Remove From List
			{
				// the receiver is gone, drop the link
				listit.remove();
			}
		}
	}

}
