package shadow578.EnergyMatters.Utils.Helpers;

import cofh.api.energy.EnergyStorage;
import cofh.api.energy.IEnergyContainerItem;
import cofh.api.energy.IEnergyReceiver;

import java.util.Iterator;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * Has no fields. Every transfer simulates both sides before moving any energy.
 */
public class EnergyHelper
{

	/**
	 * Sends energy from a tile storage to a IEnergyReceiver Block/tile
	 * 
	 * @param amountMax Max Energy transfer per Block
	 * @param side Side to Send energy to
	 * @param storage The Energy storage to send energy from
	 */
	public void sendEnergyTo(IEnergyReceiver target, int amountMax, ForgeDirection side, EnergyStorage storage)
	{
		// Three steps: simulate receive, simulate extracting that much, then receive for real at
		// most what can be extracted. For example, amountMax 100, a target that accepts 80 and a
		// storage holding 50 move 50.
		int canReceive = target.receiveEnergy(side, amountMax, true);
		if (canReceive != 0)
		{
			int canTransmit = storage.extractEnergy(target.receiveEnergy(side, amountMax, true), true);
			if (canTransmit != 0)
			{
				// The real extract uses the real receive result, so the energy removed always
				// equals the energy accepted.
				storage.extractEnergy(target.receiveEnergy(side, canTransmit, false), false);
			}
		}

	}
	/**
	 * Sends energy from a tile to an IEnergyContainerItem
	 * 
	 * @param target Target ItemStack
	 * @param amountMax Max Energy to pump into Target
	 * @param storage The Energy storage to send energy from
	 */
	public void sendEnergyToItem(ItemStack target, int amountMax, EnergyStorage storage)
	{
		// A null target, a non-container item, amountMax <= 0 or a null storage each make this a
		// no-op.
		if (target != null && target.func_77973_b() instanceof IEnergyContainerItem && amountMax > 0 && storage != null)
		{
			IEnergyContainerItem econ = (IEnergyContainerItem) target.func_77973_b();

			int canReceive = econ.receiveEnergy(target, amountMax, true);
			if (canReceive != 0)
			{
				int canTransmit = storage.extractEnergy(econ.receiveEnergy(target, amountMax, true), true);
				if (canTransmit != 0)
				{
					storage.extractEnergy(econ.receiveEnergy(target, canTransmit, false), false);
				}
			}
		}

	}

	/**
	 * Sends energy from a IEnergyContainerItem to target IEnergyContainerItem
	 * 
	 * @param target Target ItemStack
	 * @param amountMax Max Energy to pump into Target
	 * @param storage The ItemStack to get energy from
	 */
	public void sendEnergyToItemFromItem(ItemStack target, int amountMax, ItemStack storage)
	{
		if (target != null && target.func_77973_b() instanceof IEnergyContainerItem && ((storage != null) && storage.func_77973_b() instanceof IEnergyContainerItem) && amountMax > 0)
		{
			IEnergyContainerItem econ = (IEnergyContainerItem) target.func_77973_b();
			IEnergyContainerItem scon = (IEnergyContainerItem) storage.func_77973_b();

			int canReceive = econ.receiveEnergy(target, amountMax, true);
			if (canReceive != 0)
			{
				int canTransmit = scon.extractEnergy(storage, econ.receiveEnergy(target, amountMax, true), true);
				if (canTransmit != 0)
				{
					// Same order as for tiles. The source only loses what the target actually
					// took.
					scon.extractEnergy(storage, econ.receiveEnergy(target, canTransmit, false), false);
				}
			}
		}

	}

	/**
	 * Sends energy to the first non-full IEnergyContainerItem found in the inventories of nearby players
	 * 
	 * @param world World the tile is in
	 * @param x X of the tile to check around
	 * @param y Y of the tile to check around
	 * @param z Z of the tile to check around
	 * @param range Max distance in all direction to check from source
	 * @param maxTransmit Max Energy to transmit
	 * @param storage The energy storage to get energy from, aka the source block
	 */
	public void sendToPlayerTargetsFromTile(World world, int x, int y, int z, int range, int maxTransmit, EnergyStorage storage)
	{

		int minX = x - range;
		int minY = y - range;
		int minZ = z - range;

		int maxX = x + range;
		int maxY = y + range;
		int maxZ = z + range;

		// The box spans value-range to value+range on each axis. For example, range 5 at x 10
		// covers 5 to 15.
		List players = world.func_72872_a(EntityPlayer.class, AxisAlignedBB.func_72330_a(minX, minY, minZ, maxX, maxY, maxZ));

		// check if there is any player at all around
		if (players != null && !players.isEmpty())
		{
			// iterate over all found players
			Iterator listit = players.iterator();
			while (listit.hasNext())
			{
				Object ob = listit.next();
				// A non-player entry ends the whole search, not just that entry.
				if (!(ob instanceof EntityPlayer))
				{
					return;
				}
				else
				{
					EntityPlayer ptarget = (EntityPlayer) ob;
					InventoryPlayer pinv = ptarget.field_71071_by;

					// At most one stack is charged per call: the first container whose stored
					// energy differs from its max, in player order and then slot order. The method
					// returns even if nothing could be moved.
					for (int i = 0; i <= pinv.func_70302_i_() - 1; i++)
					{
						ItemStack invStack = pinv.func_70301_a(i);

						if (invStack != null && invStack.func_77973_b() instanceof IEnergyContainerItem)
						{
							IEnergyContainerItem eci = (IEnergyContainerItem) invStack.func_77973_b();
							if (eci.getEnergyStored(invStack) != eci.getMaxEnergyStored(invStack))
							{
								this.sendEnergyToItem(invStack, maxTransmit, storage);
								return;
							}
						}
					}
				}
			}

		}
	}

	/**
	 * Sends energy to a Player IEnergyContainerItem from armor and inventory stacks, prioritizing armor
	 * 
	 * @param ptarget Player to send energy in
	 * @param maxTransmit Max Energy to transmit
	 * @param stack The Stack to get energy from
	 */
	public void sendToPlayerFromItem(EntityPlayer ptarget, int maxTransmit, ItemStack stack)
	{
		if (ptarget != null && stack != null && stack.func_77973_b() instanceof IEnergyContainerItem)
		{
			// Armor is searched before the main inventory, so a non-full armor piece always wins
			// over inventory items.
			ItemStack[] armorinv = ptarget.field_71071_by.field_70460_b;

			// armor
			for (int i = 0; i < armorinv.length; i++)
			{
				ItemStack armStack = armorinv[i];

				// check for item is IEnergyContainer and energy != maxenergy
				if (armStack != null && armStack.func_77973_b() instanceof IEnergyContainerItem)
				{

					IEnergyContainerItem eci = (IEnergyContainerItem) armStack.func_77973_b();
					if (eci.getEnergyStored(armStack) != eci.getMaxEnergyStored(armStack))
					{
						this.sendEnergyToItemFromItem(armStack, maxTransmit, stack);
						return;
					}
				}
			}
			// inventory, leaving out the source stack itself
			InventoryPlayer pinv = ptarget.field_71071_by;
			for (int i = 0; i <= pinv.func_70302_i_() - 1; i++)
			{
				ItemStack invStack = pinv.func_70301_a(i);

				if (invStack != null && invStack != stack && invStack.func_77973_b() instanceof IEnergyContainerItem)
				{
					IEnergyContainerItem eci = (IEnergyContainerItem) invStack.func_77973_b();
					if (eci.getEnergyStored(invStack) != eci.getMaxEnergyStored(invStack))
					{
						this.sendEnergyToItemFromItem(invStack, maxTransmit, stack);
						return;
					}
				}
			}
		}

	}

	/**
	 * Sends energy to the first non-full IEnergyContainerItem found in the inventories of nearby players
	 * 
	 * @param world World the tile is in
	 * @param x X of the tile to check around
	 * @param y Y of the tile to check around
	 * @param z Z of the tile to check around
	 * @param range Max distance in all direction to check from source
	 * @param maxTransmit Max Energy to transmit
	 * @param stack The ItemStack to get energy from
	 */
	public void sendToPlayerTargetsFromItem(World world, int x, int y, int z, int range, int maxTransmit, ItemStack stack)
	{

		int minX = x - range;
		int minY = y - range;
		int minZ = z - range;

		int maxX = x + range;
		int maxY = y + range;
		int maxZ = z + range;

		// The bounds above are only used after this check passes.
		if (world == null || stack == null || !(stack.func_77973_b() instanceof IEnergyContainerItem))
		{
			return;
		}

		List players = world.func_72872_a(EntityPlayer.class, AxisAlignedBB.func_72330_a(minX, minY, minZ, maxX, maxY, maxZ));

		// check if there is any player at all around
		if (players == null || players.isEmpty())
		{
			return;
		}

		// iterate over all found players
		Iterator listit = players.iterator();
		while (listit.hasNext())
		{
			Object ob = listit.next();
			if (!(ob instanceof EntityPlayer))
			{
				return;
			}
			else
			{
				EntityPlayer ptarget = (EntityPlayer) ob;
				InventoryPlayer pinv = ptarget.field_71071_by;

				for (int i = 0; i <= pinv.func_70302_i_() - 1; i++)
				{
					ItemStack invStack = pinv.func_70301_a(i);

					// The source stack itself is left out.
					if (invStack != null && invStack != stack && invStack.func_77973_b() instanceof IEnergyContainerItem)
					{
						IEnergyContainerItem eci = (IEnergyContainerItem) invStack.func_77973_b();
						if (eci.getEnergyStored(invStack) != eci.getMaxEnergyStored(invStack))
						{
							this.sendEnergyToItemFromItem(invStack, maxTransmit, stack);
							return;
						}
					}
				}
			}
		}

	}
}
