/*
 * Defines a rotating machine block with no energy figures that creates a
 * TileEntityDarkMatterHarvester carrying the block's safe-mode flag. It also tells black holes
 * when they may swallow it and builds its item tooltip. Two instances can differ only by that
 * flag, which is copied into each new tile entity.
 */
package shadow578.EnergyMatters.Machines.MatterReplication;

import java.util.List;

import net.minecraft.block.material.Material;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import shadow578.EnergyMatters.Machines.BlackHole.TileEntityBlackHole;
import shadow578.EnergyMatters.Utils.Api.BlackHole.IBlackHoleResistant;
import shadow578.EnergyMatters.Utils.Api.LocalText.LocalText;
import shadow578.EnergyMatters.Utils.Api.ShadowItemBlock.IBlockDescribeable;
import shadow578.EnergyMatters.Utils.Blocks.BlockRotatingRFMachineBase;
import shadow578.EnergyMatters.Utils.util.ColorTexts;

public class BlockDarkMatterHarvester extends BlockRotatingRFMachineBase implements IBlackHoleResistant, IBlockDescribeable {

	/**
	 * Fixed at construction; read when a tile entity is made and when the tooltip is built.
	 */
	private boolean safeMode;

	public BlockDarkMatterHarvester(final Material material, final boolean safe) {
		super(material, 0, 0, 0, 0);
		setTexturePaths("energymatters:", "machineside", "matterharvesterfront", "machinebottom", "machineitemout");
		this.safeMode = safe;
	}

	@Override
	public TileEntity func_149915_a(final World world, final int meta) {
		final TileEntityDarkMatterHarvester tile = new TileEntityDarkMatterHarvester();
		// The tile stores this flag in its own NBT from then on, so it survives reloads.
		tile.setSafeMode(safeMode);
		return tile;
	}

	@Override
	public boolean canBlackHoleConsume(final IBlockAccess world, final int x, final int y, final int z, final int meta, final double blackHoleMass) {
		// Resists a black hole until its mass passes seven eighths of CriticalMass; at exactly
		// that value it still resists.
		if (blackHoleMass > (TileEntityBlackHole.CriticalMass - (TileEntityBlackHole.CriticalMass / 8.0)))
			return true;
		return false;
	}

	public boolean func_149662_c() {
		return false;
	}

	@Override
	public void addInformation(final ItemStack stack, final EntityPlayer player, final List list, final boolean flag) {
		list.add(LocalText.getLocalString("dmatterh.desc", false));
		if (safeMode)
			list.add(LocalText.getLocalString("dmatterh.desc.safe", false));
		list.add(ColorTexts.shiftForDetails);
		if (GuiScreen.func_146272_n()) {
			// The hint is added first and removed again when func_146272_n is true, so only one of
			// the hint and the range line appears; the two NaN strings are passed as the last two
			// values.
			list.remove(ColorTexts.shiftForDetails);
			list.add(LocalText.getLocalStringPlus("dmatterh.srange", false, player, TileEntityDarkMatterHarvester.searchRange + "", "NaN", "NaN"));
		}

	}
}
