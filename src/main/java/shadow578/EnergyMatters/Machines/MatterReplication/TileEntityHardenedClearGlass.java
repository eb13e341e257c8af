/*
 * Holds one item inside a glass block that must sit between matter replicator blocks on two axes,
 * and turns stored RF into copies of that item. replaceDuplicatingItem swaps the held item. The
 * overridden update drains a slice of energy per call and advances replicateTimer. When the timer
 * reaches replicateTime, it spends a final energy share and hands the copy to a container on the
 * open axis, or drops it there. The covered checks decide both whether the machine may run and
 * which axis is open, and the state written to NBT doubles as the network sync packet.
 */
package shadow578.EnergyMatters.Machines.MatterReplication;

import cofh.api.energy.EnergyStorage;

import java.util.ArrayList;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

import shadow578.EnergyMatters.ModEnergyMatters;
import shadow578.EnergyMatters.Utils.Helpers.BlockHelper;
import shadow578.EnergyMatters.Utils.TileEntitys.TileEntityRFMachineBase;

public class TileEntityHardenedClearGlass
extends TileEntityRFMachineBase
{
	private ItemStack duplicationItem;	
	private boolean hasItem;
	public int replicateTimer;
	public double lastRotation;
	public double currentRotation;
	//config values
			public static int Capacity;
			public static int maxTransfer;
			public static int replicateTime;
			public static int rfperReplication;
			/**
			 * Both split figures are static and are recomputed from rfperReplication in every
			 * constructor, so rfperReplication must be set before the first tile is built.
			 */
			public static int rfToFinishReplication;
			public static int rfToUseWhileReplication;
			public static boolean replicateNBT;
	//HELPERS
	private BlockHelper blockHelper;
	//SPIN SPEED, visual only
	private double spinSpeed;

	public TileEntityHardenedClearGlass()
	{
		super();
		this.setValues(0,this.Capacity,this.maxTransfer);
		this.blockHelper = new BlockHelper();
		// Example: rfperReplication 1000 gives 250 kept for the finishing step and 750 spread over
		// the run; integer division drops the remainder, so 1001 gives 250 and 751.
		this.rfToFinishReplication = (this.rfperReplication / 4);
		this.rfToUseWhileReplication = (this.rfperReplication - this.rfToFinishReplication);
	}

	/**
	 * Returns the previously held item (or null) and stores the new one; when the block is not
	 * surrounded it stores nothing and hands the passed stack straight back. The caller's own
	 * object is kept, with field_77994_a set to 1, and passing null simply empties the machine.
	 */
	public ItemStack replaceDuplicatingItem(ItemStack stack)
	{
		//only do if covered
		if(!this.isSurrounded(this.getAxisNotCovered())) return stack;
		ItemStack outputstack = this.duplicationItem;
		this.hasItem = false;
		this.duplicationItem = null;
		if(stack != null)
		{
			stack.field_77994_a = 1;
			this.duplicationItem = stack;
			this.hasItem = true;
		}
		super.field_145850_b.func_147471_g(super.field_145851_c, super.field_145848_d, super.field_145849_e);
		return outputstack;
	}

	@Override
	public void func_145845_h()
	{
		//manage RF
		super.func_145845_h();
		
		// Without an item, progress and spin are reset on every call, so removing the item
		// discards partial progress.
		if(this.hasItem == false)
		{
			this.replicateTimer = 0;
			this.spinSpeed =  0D;
			//no item to replicate
			return;
		}
		// Simulates the per-step drain first and only takes it if the full amount is available; on
		// a shortage the call returns before the timer moves, so progress pauses rather than
		// resets. Example: 750 over a replicateTime of 100 drains 7 per step.
		if(this.getRFStorage().extractEnergy((this.rfToUseWhileReplication / this.replicateTime), true) == (this.rfToUseWhileReplication / this.replicateTime))
		{
			//enought energy to replicate
			this.getRFStorage().extractEnergy((this.rfToUseWhileReplication / this.replicateTime), false);
		}
		else
		{
			//not enoght energy
			return;
		}
		//theoretecal able to update
		//manage rotation
		this.updateRotation();
		//update progress
		this.replicateTimer++;
		// The timer and spin restart before any output work, so the next run starts from zero
		// whatever happens below.
		if(replicateTimer >= this.replicateTime)
		{
			//finished
			this.replicateTimer = 0;
			this.setSpinSpeed(0D);
			World world = this.field_145850_b;
			int x = this.field_145851_c;
			int y = this.field_145848_d;
			int z = this.field_145849_e;
			if(this.duplicationItem == null) return;
			// The client branch only shows five cloud particles (i runs 0 to 4) and never produces
			// items; copies come from the server branch below.
			if (world.field_72995_K) 
			{ // spawn clouds on client
		        for (int i=0;i<=4;i++) 
		        {
		            func_145831_w().func_72869_a("cloud", x+0.5D, y+0.5D, z+0.5D, 0D, 0D, 0D);
		        }
				return;
			}
			//server side
			EnergyStorage storage = this.getRFStorage();
			// The finishing share is checked before the copy is built; if it is short, nothing is
			// produced this cycle.
			if(storage.extractEnergy(rfToFinishReplication, true) == rfToFinishReplication)
			{
				// The copy always has a count of 1 and takes the stored item's type and
				// func_77960_j value.
				ItemStack replicationStack = new ItemStack(this.getDuplicatingItem().func_77973_b(),1,this.getDuplicatingItem().func_77960_j());
				// With replicateNBT set, the compound written from the stored stack is attached to
				// the copy.
				if(this.replicateNBT == true)
				{
					NBTTagCompound tag = new NBTTagCompound();
					this.getDuplicatingItem().func_77955_b(tag);
					replicationStack.func_77963_c(tag);
				}
				// Output goes first to a container on the open side, then to one on the opposite
				// side, and otherwise is spawned into the world on the open side; each branch
				// returns after one placement.
				ForgeDirection dir = this.getAxisNotCovered();
				ArrayList<ItemStack> stacklist = new ArrayList();
				stacklist.add(replicationStack);
				if(storage.extractEnergy(rfToFinishReplication, false) == rfToFinishReplication)
				{
					//try spawn at side (in world/front)
					if(this.blockHelper.isContainerAt(world, x+dir.offsetX, y+dir.offsetY, z+dir.offsetZ) == true)
					{
						//Side is a container:
						this.blockHelper.addItemsToContainer(world, x+dir.offsetX, y+dir.offsetY, z+dir.offsetZ, stacklist);
						return;
					}
					//try spawn at back
					if(this.blockHelper.isContainerAt(world, x+dir.getOpposite().offsetX, y+dir.getOpposite().offsetY, z+dir.getOpposite().offsetZ) == true)
					{
						//Back is a container:
						this.blockHelper.addItemsToContainer(world, x+dir.getOpposite().offsetX, y+dir.getOpposite().offsetY, z+dir.getOpposite().offsetZ, stacklist);
						return;
					}
					//if still here drop in WORLD
					this.blockHelper.spawnItemsAt(world, x+dir.offsetX, y+dir.offsetY, z+dir.offsetZ, stacklist);
					return;
				}
			}
		}
		return;
	}

	/**
	 * Compares against the whole rfperReplication rather than the per-step drain, so it reports
	 * whether a full run could be paid from what is stored now.
	 */
	public boolean hasEnoughtEnergy()
	{
		return (this.getEnergyStored(null) >= this.rfperReplication);
	}

	public boolean hasItemToReplicate()
	{
		return this.hasItem;
	}

	/**
	 * Refuses energy connections from every side; TileEntityMatterReplicator feeds this block by
	 * calling its energy helper on this tile directly.
	 */
	@Override
	public boolean canConnectEnergy(ForgeDirection from)
	{
		return false;
	}

	@Override
	public void func_145843_s()
	{
		// Only the server side drops the held item, at the block's corner coordinates, before the
		// base handling runs.
		if (!this.field_145850_b.field_72995_K && this.duplicationItem != null) 
		{
			this.field_145850_b.func_72838_d(new EntityItem(this.field_145850_b, this.field_145851_c,
					this.field_145848_d,
					this.field_145849_e,
					this.duplicationItem));
		}
		super.func_145843_s();
	}

	public ItemStack getDuplicatingItem()
	{
		// Returns null whenever hasItem is false, even if duplicationItem still holds a stack.
		if(this.hasItem == false) return null;
		return this.duplicationItem;
	}

	/**
	 * Runs only on update calls that paid energy. Rotation grows by the current speed and the
	 * speed grows by 0.001 per call; from zero, three calls leave a speed of 0.003 and a rotation
	 * of 0.003.
	 */
	private void updateRotation()
	{
		this.lastRotation = this.currentRotation;
		this.currentRotation = this.lastRotation+this.getSpinSpeed();
		this.setSpinSpeed(this.getSpinSpeed()+0.001);
		// If the block's func_72805_g value is not 1, or the replicators no longer enclose it,
		// func_145843_s runs, which drops the held item on the server.
		if(this.field_145850_b.func_72805_g(this.field_145851_c, this.field_145848_d, this.field_145849_e) != 1)
		{
			this.func_145843_s();
		}
		if(!(this.isSurrounded(this.getAxisNotCovered())))
		{
			this.func_145843_s();
		}
	}

	//C0DE HELPERS
	public double getPercentageRepTimer()
	{
		double timer = this.replicateTimer;
		double time = this.replicateTime;
		// Example: a timer of 50 with a replicateTime of 200 gives 25.0.
		return (timer * 100)/time;
	}

	public boolean isNearlyFinished()
	{
		// True during the last ten steps: with replicateTime 100, from a timer of 90 on.
		return (this.replicateTimer >= (this.replicateTime-10));
	}

	public void setSpinSpeed(double to)
	{
		this.spinSpeed = to;
	}

	public double getSpinSpeed()
	{
		return this.spinSpeed;
	}

	//covered checks
	private boolean isSurrounded(ForgeDirection notCovered)
	{
		// True only when the axis of notCovered is open and both other axes have replicator blocks
		// on both sides; UNKNOWN gives false. Example: replicators above, below, north and south,
		// with east and west open, pass for WEST or EAST.
		World world = this.field_145850_b;
		int x = this.field_145851_c;
		int y = this.field_145848_d;
		int z = this.field_145849_e;
		if(notCovered == ForgeDirection.NORTH || notCovered == ForgeDirection.SOUTH)
		{
			//NS not covered
			return (this.isCoveredEastWest(world, x, y, z) && this.isCoveredUPDOWN(world, x, y, z) && (!(this.isCoveredNorthSouth(world, x, y, z))));
		}
		if(notCovered == ForgeDirection.EAST || notCovered == ForgeDirection.WEST)
		{
			//EW not covered
			return (this.isCoveredNorthSouth(world, x, y, z) && this.isCoveredUPDOWN(world, x, y, z) && (!(this.isCoveredEastWest(world, x, y, z))));
		}
		if(notCovered == ForgeDirection.UP || notCovered == ForgeDirection.DOWN)
		{
			//UPDOWN not covered
			return (this.isCoveredEastWest(world, x, y, z) && this.isCoveredNorthSouth(world, x, y, z) && (!(this.isCoveredUPDOWN(world, x, y, z))));
		}
		return false;
	}

	/**
	 * Tests axes in the order east-west, north-south, up-down and returns WEST, NORTH or DOWN for
	 * the first one lacking replicators on both sides; it returns UNKNOWN when all three are
	 * enclosed, which isSurrounded then rejects.
	 */
	private ForgeDirection getAxisNotCovered()
	{
		World world = this.field_145850_b;
		int x = this.field_145851_c;
		int y = this.field_145848_d;
		int z = this.field_145849_e;
		if(this.isCoveredEastWest(world, x, y, z) == false) return ForgeDirection.WEST;
		if(this.isCoveredNorthSouth(world, x, y, z) == false) return ForgeDirection.NORTH;
		if(this.isCoveredUPDOWN(world, x, y, z) == false) return ForgeDirection.DOWN;
		return ForgeDirection.UNKNOWN;
	}

	/**
	 * Each check needs the replicator block on both neighbours along its axis; one missing side
	 * leaves that axis open.
	 */
	private boolean isCoveredUPDOWN(World world,int x,int y, int z) { return ((world.func_147439_a((x), ((y-1)), (z))).equals(ModEnergyMatters.blockMatterReplicator)) && ((world.func_147439_a((x), ((y+1)), (z))).equals(ModEnergyMatters.blockMatterReplicator));}
	private boolean isCoveredNorthSouth(World world,int x,int y, int z) { return ((world.func_147439_a((x), (y), ((z-1)))).equals(ModEnergyMatters.blockMatterReplicator)) && ((world.func_147439_a((x), (y), ((z+1)))).equals(ModEnergyMatters.blockMatterReplicator));}
	private boolean isCoveredEastWest(World world,int x,int y, int z) { return ((world.func_147439_a(((x-1)), (y), (z))).equals(ModEnergyMatters.blockMatterReplicator)) && ((world.func_147439_a(((x+1)), (y), (z))).equals(ModEnergyMatters.blockMatterReplicator));}
	
	/**
	 * Base data is read first, then the item, flags, spin and timer; missing keys read back as
	 * false or zero.
	 */
	@Override
    public void func_145839_a( NBTTagCompound tag ) {
            super.func_145839_a(tag);
            NBTTagCompound itemdata = tag.func_74775_l("itemdata");
            if (tag.func_74764_b("itemdata")) {
                    this.duplicationItem = new ItemStack(Items.field_151034_e);
                    this.duplicationItem.func_77963_c(itemdata);
            }
            this.hasItem = tag.func_74767_n("hasItem");
            this.spinSpeed = tag.func_74769_h("spinSpeed");
            this.replicateTimer = tag.func_74762_e("timer");
    }

	@Override
    public void func_145841_b( NBTTagCompound tag ) {
            super.func_145841_b(tag);
            // With no item, nothing beyond the base data is written, so a later read gets hasItem
            // false, spinSpeed 0 and timer 0.
            if(this.duplicationItem == null)
            {
                    return;
            }
            else
            {
                    NBTTagCompound itemdata = new NBTTagCompound();
                    this.duplicationItem.func_77955_b(itemdata);
                    tag.func_74782_a("itemdata", itemdata);
                    tag.func_74757_a("hasItem", this.hasItem);
                    tag.func_74780_a("spinSpeed",this.spinSpeed);
                    tag.func_74768_a("timer",this.replicateTimer);
            }
    }

    /* NETWORK SYNC */

    public Packet func_145844_m() {
            // The sync packet carries exactly what func_145841_b saves, tagged with action 1, and
            // onDataPacket feeds it back through func_145839_a.
            NBTTagCompound nbtTag = new NBTTagCompound();
            this.func_145841_b(nbtTag);
            return new S35PacketUpdateTileEntity(this.field_145851_c, this.field_145848_d, this.field_145849_e, 1, nbtTag);
    }

    public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity packet) {
            // Clearing first lets a packet without itemdata empty the client copy, since the read
            // leaves duplicationItem untouched when that key is missing.
            this.duplicationItem = null;
            this.func_145839_a(packet.func_148857_g());
    }

}
