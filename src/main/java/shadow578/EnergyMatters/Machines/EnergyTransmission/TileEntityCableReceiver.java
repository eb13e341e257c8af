package shadow578.EnergyMatters.Machines.EnergyTransmission;

import cofh.api.energy.EnergyStorage;
import cofh.api.energy.IEnergyReceiver;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;

import shadow578.EnergyMatters.Utils.Api.Coord.Coord3D;
import shadow578.EnergyMatters.Utils.TileEntitys.TileEntityRFMachineBase;

/**
 * Receiving end of a wireless cable. A linked transmitter fills it, and each tick it pushes energy
 * into the block on its attached side.
 */
public class TileEntityCableReceiver extends TileEntityRFMachineBase
{

	/**
	 * Static, so every receiver shares it. Until it is set, transfers are capped at 0.
	 */
	public static int maxTranferTick;
	public static int bufferCapacity;
	
	private int linkedType = 0;

	public TileEntityCableReceiver()
	{
		setValues(0, bufferCapacity, maxTranferTick);
	}

	// ==================
	// Location Mangment
	// ==================
	
	public Coord3D getCoords()
	{
		return new Coord3D(field_145851_c, field_145848_d, field_145849_e);
	}

	public int getLinkedType()
	{
		return this.linkedType;
	}

	public void setLinkedType(int linkedType)
	{
		this.linkedType = linkedType;
	}

	// ==================
	// NBT Saving/Loading
	// ==================
	@Override
	public void func_145839_a(NBTTagCompound tag)
	{
		super.func_145839_a(tag);
		
		// linkedType is stored under the key "isLinked", and a missing key reads as 0.
		linkedType = tag.func_74762_e("isLinked");
	}

	@Override
	public void func_145841_b(NBTTagCompound tag)
	{
		super.func_145841_b(tag);
		
		tag.func_74768_a("isLinked", linkedType);
		
	}

	// ============
	// Energy Stuff
	// ============

	public boolean canConnectEnergy(ForgeDirection side)
	{
		// Energy connects only on the attached side, and never when the block here is not a
		// BlockWirelessEnergyCable.
		Block blockat = field_145850_b.func_147439_a(field_145851_c, field_145848_d, field_145849_e);
		if (blockat instanceof BlockWirelessEnergyCable)
		{
			BlockWirelessEnergyCable wireless = (BlockWirelessEnergyCable) blockat;
			return side == wireless.getSideAttachedTo(field_145850_b, field_145851_c, field_145848_d, field_145849_e);
		} else
		{
			return false;
		}
	}

	@Override
	public int extractEnergy(ForgeDirection side, int maxExtract, boolean simulate)
	{
		field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
		// Each call is capped at maxTranferTick, whatever maxExtract asks for.
		return getRFStorage().extractEnergy(Math.min(maxTranferTick, maxExtract), simulate);
	}

	// only accepts energy pushed by a linked transmitter (side UNKNOWN)
	@Override
	public int receiveEnergy(ForgeDirection side, int maxReceive, boolean simulate)
	{
		if (side == ForgeDirection.UNKNOWN)
		{
			return getRFStorage().receiveEnergy(Math.min(maxTranferTick, maxReceive), simulate);
		} else
		{
			return 0;
		}
	}

	// ===============================
	// Energy Transmitting
	// ===============================
	@Override
	public void func_145845_h()
	{

		Block blockat = field_145850_b.func_147439_a(field_145851_c, field_145848_d, field_145849_e);
		if (blockat instanceof BlockWirelessEnergyCable)
		{
			BlockWirelessEnergyCable cab = (BlockWirelessEnergyCable) blockat;
			ForgeDirection side = cab.getSideAttachedTo(field_145850_b, field_145851_c, field_145848_d, field_145849_e);

			// get tile the cable is connected to
			TileEntity tileat = field_145850_b.func_147438_o(field_145851_c + side.offsetX, field_145848_d + side.offsetY, field_145849_e + side.offsetZ);
			if (tileat instanceof IEnergyReceiver)
			{
				IEnergyReceiver target = (IEnergyReceiver) tileat;
				ForgeDirection oppoS = side.getOpposite();

				EnergyStorage storage = getRFStorage();

				// Three steps run in order. The target must accept something, the buffer must be
				// able to supply that amount, and only then does the real transfer run with what
				// the buffer can give. oppoS is the target's face toward the cable.
				if (target.receiveEnergy(oppoS, maxTranferTick, true) != 0)
				{
					// check that the buffer can supply what the attached block accepts
					int canTransmit = storage.extractEnergy(target.receiveEnergy(oppoS, maxTranferTick, true), true);
					if (canTransmit != 0)
					{
						// push power into the attached block
						storage.extractEnergy(target.receiveEnergy(oppoS, canTransmit, false), false);
					}
				}
			}
		}
	}

	@Override
	public Packet func_145844_m()
	{
		NBTTagCompound nbtTag = new NBTTagCompound();
		func_145841_b(nbtTag);
		// The full NBT is sent, and onDataPacket reads it back through the same loader, so the
		// client copy follows the saved fields.
		return new S35PacketUpdateTileEntity(field_145851_c, field_145848_d, field_145849_e, 1, nbtTag);
	}

	@Override
	public void onDataPacket(NetworkManager netManager, S35PacketUpdateTileEntity packet)
	{

		func_145839_a(packet.func_148857_g());
	}

}
