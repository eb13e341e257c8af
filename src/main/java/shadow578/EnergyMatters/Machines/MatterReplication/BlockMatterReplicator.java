/*
 * A rotating replicator block whose facing follows adjacent hardened clear glass. On placement and
 * on every neighbour change, updateSides points the front at a glass neighbour and marks that
 * glass with metadata 1; when the block is broken, that glass is reset to 0. Metadata holds the
 * facing as a ForgeDirection ordinal, which both the texture lookup and the break handler read
 * back.
 */
package shadow578.EnergyMatters.Machines.MatterReplication;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

import shadow578.EnergyMatters.ModEnergyMatters;
import shadow578.EnergyMatters.Utils.Api.LocalText.LocalText;
import shadow578.EnergyMatters.Utils.Blocks.BlockRotatingRFMachineBase;

public class BlockMatterReplicator extends BlockRotatingRFMachineBase {

	public BlockMatterReplicator(final Material material, final int generationRate, final int Capacity, final int maxReceive, final int maxExtract) {
		super(material, generationRate, Capacity, maxReceive, maxExtract);
		this.setTexturePaths("energymatters:", "machinebottom", "blockmatterreplicator_front", "machinebottom", "machinebottom");
	}

	/**
	 * Tooltip lines: one always-shown description, plus two more that hasShiftInformation declares
	 * available.
	 */
	@Override
	public List getInformation() {
		final List list = new ArrayList();
		list.add(LocalText.getLocalString("matterre.desc", false));
		return list;
	}

	@Override
	public List getShiftInformation() {
		final List list = new ArrayList();
		list.add(LocalText.getLocalString("matterre.info.l1", false));
		list.add(LocalText.getLocalString("matterre.info.l2", false));
		return list;
	}

	@Override
	public boolean hasShiftInformation() {
		return true;
	}

	@Override
	public void func_149689_a(final World world, final int x, final int y, final int z, final EntityLivingBase player, final ItemStack itemstack) {
		// Runs after the base method, so any facing set there is replaced whenever glass is
		// adjacent.
		super.func_149689_a(world, x, y, z, player, itemstack);
		updateSides(world, x, y, z);
	}

	@Override
	public void func_149695_a(final World world, final int x, final int y, final int z, final Block block) {
		super.func_149695_a(world, x, y, z, block);
		updateSides(world, x, y, z);
	}

	@Override
	public void func_149749_a(final World world, final int x, final int y, final int z, final Block block, final int meta) {
		// Reset the glass in front of this one to metadata 0, undoing the 1 that updateSides sets
		// there; flag 2 sends the change to clients. The facing is the metadata the block had, as
		// the world already holds the new block's.
		final ForgeDirection dir = ForgeDirection.getOrientation(meta);
		if (world.func_147439_a(x + dir.offsetX, y + dir.offsetY, z + dir.offsetZ).equals(ModEnergyMatters.blockHardenedClearGlass)) {
			world.func_72921_c(x + dir.offsetX, y + dir.offsetY, z + dir.offsetZ, 0, 2);
		}
		super.func_149749_a(world, x, y, z, block, meta);
	}

	@Override
	public TileEntity func_149915_a(final World world, final int meta) {
		return new TileEntityMatterReplicator();
	}

	@Override
	public IIcon func_149691_a(final int side, final int meta) {
		// This overload has no position, so it cannot read the facing; side 3 is drawn as the
		// front.
		if (side == 3) {
			return getTexture_front();
		}
		return getTexture_sides();
	}

	@Override
	public IIcon func_149673_e(final IBlockAccess world, final int x, final int y, final int z, final int side) {
		final int meta = world.func_72805_g(x, y, z);

		// Metadata is the front side. Example with meta 2: side 2 gives the front, side 3 is its
		// opposite and gives the back, and sides 0, 1, 4 and 5 give the side texture.
		if (side != meta && ForgeDirection.getOrientation(meta) != ForgeDirection.getOrientation(side).getOpposite()) {
			return getTexture_sides();
		} else if (ForgeDirection.getOrientation(meta) == ForgeDirection.getOrientation(side).getOpposite()) {
			return getTexture_back();
		}
		return getTexture_front();
	}

	/**
	 * Runs only on the server; with no glass neighbour the current facing is kept. The checks run
	 * in a fixed order and each match overwrites newMeta, so the last one wins: glass both north
	 * (z-1) and below gives meta 0, facing down.
	 */
	private void updateSides(final World world, final int x, final int y, final int z) {
		if (world.field_72995_K)
			return;

		int newMeta = world.func_72805_g(x, y, z);

		if (world.func_147439_a(x, y, z - 1).equals(ModEnergyMatters.blockHardenedClearGlass)) {
			newMeta = 2;
		}
		if (world.func_147439_a(x, y, z + 1).equals(ModEnergyMatters.blockHardenedClearGlass)) {
			newMeta = 3;
		}
		if (world.func_147439_a(x + 1, y, z).equals(ModEnergyMatters.blockHardenedClearGlass)) {
			newMeta = 5;
		}
		if (world.func_147439_a(x - 1, y, z).equals(ModEnergyMatters.blockHardenedClearGlass)) {
			newMeta = 4;
		}
		if (world.func_147439_a(x, y + 1, z).equals(ModEnergyMatters.blockHardenedClearGlass)) {
			newMeta = 1;
		}
		if (world.func_147439_a(x, y - 1, z).equals(ModEnergyMatters.blockHardenedClearGlass)) {
			newMeta = 0;
		}

		// Only hardened clear glass in front is marked with metadata 1; any other block keeps its own.
		final ForgeDirection front = ForgeDirection.getOrientation(newMeta);
		if (world.func_147439_a(x + front.offsetX, y + front.offsetY, z + front.offsetZ).equals(ModEnergyMatters.blockHardenedClearGlass)) {
			world.func_72921_c(x + front.offsetX, y + front.offsetY, z + front.offsetZ, 1, 2);
		}

		// Flag 3 both notifies neighbours and sends the change to clients; func_147471_g then
		// marks this position for update so the new facing is picked up.
		world.func_72921_c(x, y, z, newMeta, 3);
		world.func_147471_g(x, y, z);

	}
}
