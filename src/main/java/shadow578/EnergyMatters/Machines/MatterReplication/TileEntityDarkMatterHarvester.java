/*
 * Tile entity behind the dark matter harvester. Each tick it looks along its front for a black
 * hole with only air in between; on the server it turns the hole's mass into progress and progress
 * into buffered dark matter items. Every tick one buffered item is offered to a container behind
 * the machine, while mass removal runs only every delayBetweenMatterCompensations+1 ticks. The
 * static settings are shared by all harvesters; buffer, progress, delay count and safe-mode flag
 * are saved to NBT, while the distance is recomputed each tick.
 */
package shadow578.EnergyMatters.Machines.MatterReplication;

import java.util.ArrayList;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

import shadow578.EnergyMatters.Machines.BlackHole.TileEntityBlackHole;
import shadow578.EnergyMatters.ModEnergyMatters;
import shadow578.EnergyMatters.Utils.Api.Coord.Coord3D;
import shadow578.EnergyMatters.Utils.Blocks.BlockRotatingRFMachineBase;
import shadow578.EnergyMatters.Utils.Helpers.BlockHelper;

public class TileEntityDarkMatterHarvester extends TileEntity {

	private final BlockHelper blockHelper = new BlockHelper();

	private int bufferedItems;
	private boolean safeModeOn;
	private int currentItemProgress;
	private int delayCounter;

	/**
	 * Distance found on the last tick, or 0 when no hole is in sight; computed on both sides and
	 * never saved.
	 */
	private int distanceToBlackHole;

	public static int searchRange;
	public static double massToRemovePerCompensation;
	public static int delayBetweenMatterCompensations;
	public static int itemPercentToAddPerMatterCompensation;

	public void setSafeMode(final boolean to) {
		safeModeOn = to;
	}

	@Override
	public void func_145845_h() {
		super.func_145845_h();

		final World world = this.field_145850_b;
		final int x = this.field_145851_c;
		final int y = this.field_145848_d;
		final int z = this.field_145849_e;

		// [client] detect local blackhole
		setClientDistanceToBlackHole(world, x, y, z);

		// handle anything from here only on server side
		if (world.field_72995_K)
			return;

		// --------- RUN ON SERVER ----------------------------------------------------

		// always output items, even if the delay check fails
		if (bufferedItems >= 1)
			handleItemOutput(world, x, y, z);

		// delay check
		if (!isAllowedToUpdate())
			return;

		// handle black hole compensation
		handleBlackHoleCompensation(world, x, y, z);

		// check progress
		handleProgressUpdate();
	}

	private boolean isAllowedToUpdate() {
		// True once per delayBetweenMatterCompensations+1 calls: with a value of 20 the counter
		// climbs from 0 to 20 over 20 calls and the 21st resets it and returns true; a value of 0
		// or less lets every call pass.
		if (delayCounter >= delayBetweenMatterCompensations) {
			delayCounter = 0;
			return true;
		} else {
			delayCounter++;
			return false;
		}

	}

	private void setClientDistanceToBlackHole(final World world, final int x, final int y, final int z) {
		final Coord3D posOfBlackHole = getHoleInRange(world, x, y, z, searchRange, getFrontSide(world, x, y, z));
		if (posOfBlackHole == null) {
			distanceToBlackHole = 0;
			return;
		}

		final Coord3D thisPos = new Coord3D(x, y, z);
		distanceToBlackHole = (int) blockHelper.getDistance(thisPos, posOfBlackHole);
	}

	private void handleBlackHoleCompensation(final World world, final int x, final int y, final int z) {
		final Coord3D posOfBlackHole = getHoleInRange(world, x, y, z, searchRange, getFrontSide(world, x, y, z));
		if (posOfBlackHole == null)
			return;

		System.out.println(posOfBlackHole + " :Pos--Items:" + bufferedItems + "--Progr:" + currentItemProgress);

		// Safe mode skips the hole while its mass is under 0.75, which includes a missing tile
		// entity because getMassOfBlackHole then reports 0.
		if (safeModeOn && (getMassOfBlackHole(world, posOfBlackHole) < 0.75))
			return;

		// transform mass to dark matter
		removeMassFromBlackHole(world, posOfBlackHole, massToRemovePerCompensation);

		// update progress
		currentItemProgress += itemPercentToAddPerMatterCompensation;
	}

	private void handleItemOutput(final World world, final int x, final int y, final int z) {
		final ItemStack output = new ItemStack(ModEnergyMatters.itemDarkMatter, 1);
		if (tryoutputItems(world, x, y, z, output)) {
			bufferedItems -= 1;
			System.out.println("BufferedItems:" + bufferedItems);
		}

	}

	private void handleProgressUpdate() {
		// At most one item per compensation; the surplus carries over. With 30 percent per step,
		// progress goes 30, 60, 90, 120, then one item is buffered and 20 remains.
		if (currentItemProgress >= 100) {
			currentItemProgress -= 100;
			bufferedItems = bufferedItems + 1;
		}
	}

	public int getItemsInBuffer() {
		return this.bufferedItems;
	}

	private Coord3D getHoleInRange(final World world, final int x, final int y, final int z, final int range, final ForgeDirection front) {
		// Walks outward from distance 1 to range and stops at the first non-air block, returning
		// its position only if it is a black hole. A range under 1 finds nothing, and an UNKNOWN
		// front has zero offsets, so the first check hits this machine itself and returns null.
		for (int i = 1; i <= range; i++) {
			final int ox = front.offsetX * i;
			final int oy = front.offsetY * i;
			final int oz = front.offsetZ * i;
			if (world.func_147439_a(x + ox, y + oy, z + oz).equals(ModEnergyMatters.blockBlackHole)) {
				return new Coord3D(x + ox, y + oy, z + oz);
			} else if (!world.func_147437_c(x + ox, y + oy, z + oz)) {
				return null;
			}
		}
		return null;
	}

	private double getMassOfBlackHole(final World world, final Coord3D pos) {

		if (world.func_147438_o(pos.getX(), pos.getY(), pos.getZ()) instanceof TileEntityBlackHole) {
			final TileEntityBlackHole bh = (TileEntityBlackHole) world.func_147438_o(pos.getX(), pos.getY(), pos.getZ());
			return bh.getMass();
		}
		return 0;
	}

	private void removeMassFromBlackHole(final World world, final Coord3D pos, final double amount) {
		if (world.func_147438_o(pos.getX(), pos.getY(), pos.getZ()) instanceof TileEntityBlackHole) {
			final TileEntityBlackHole bh = (TileEntityBlackHole) world.func_147438_o(pos.getX(), pos.getY(), pos.getZ());
			bh.removeMass(amount);
		}
	}

	/**
	 * Items go out the back, opposite the front; the caller removes an item from the buffer only
	 * when this returns true, so a missing container or a failed insert keeps it buffered.
	 */
	private boolean tryoutputItems(final World world, final int x, final int y, final int z, final ItemStack stack) {
		final ForgeDirection bDir = getFrontSide(world, x, y, z).getOpposite();
		if (blockHelper.isContainerAt(world, x + bDir.offsetX, y + bDir.offsetY, z + bDir.offsetZ)) {
			final ArrayList<ItemStack> stacks = new ArrayList();
			stacks.add(stack);
			return blockHelper.addItemsToContainer(world, x + bDir.offsetX, y + bDir.offsetY, z + bDir.offsetZ, stacks);
		}
		return false;
	}

	/**
	 * Falls back to UNKNOWN when the block here is not a rotating machine, which makes the hole
	 * search find nothing.
	 */
	public ForgeDirection getFrontSide(final World world, final int x, final int y, final int z) {
		if (world.func_147439_a(x, y, z) instanceof BlockRotatingRFMachineBase) {
			final BlockRotatingRFMachineBase rotating = (BlockRotatingRFMachineBase) world.func_147439_a(x, y, z);
			return rotating.getFrontFacing(world.func_72805_g(x, y, z));
		}
		return ForgeDirection.UNKNOWN;
	}

	/**
	 * The coordinates are ignored; this reports the value cached by the last tick.
	 */
	public int getBlockDistanceToBlackHole(final int x, final int y, final int z) {
		return distanceToBlackHole;
	}

	@Override
	public void func_145839_a(final NBTTagCompound tag) {
		super.func_145839_a(tag);
		bufferedItems = tag.func_74762_e("ItemBuffer");
		safeModeOn = tag.func_74767_n("SafeMode");
		currentItemProgress = tag.func_74762_e("CurrentProgress");
		delayCounter = tag.func_74762_e("DelayCounter");
	}

	@Override
	public void func_145841_b(final NBTTagCompound tag) {
		super.func_145841_b(tag);
		tag.func_74768_a("ItemBuffer", bufferedItems);
		tag.func_74757_a("SafeMode", safeModeOn);
		tag.func_74768_a("CurrentProgress", currentItemProgress);
		tag.func_74768_a("DelayCounter", delayCounter);
	}

	public double func_145833_n() {
		return TileEntityBlackHole.renderDistanceMax * TileEntityBlackHole.renderDistanceMax;
	}
}
