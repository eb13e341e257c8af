/*
 * Rotating machine block whose only own setup is its textures: machineside, blockrffurnace_front
 * as the front, and machinebottom.
 */
package shadow578.EnergyMatters.Machines.Machines;

import net.minecraft.block.material.Material;

import shadow578.EnergyMatters.Utils.Blocks.BlockRotatingBase;

public class BlockRFFurnace extends BlockRotatingBase {

	public BlockRFFurnace(Material material) {
		super(material);
		setTexturePaths("energymatters:", "machineside", "blockrffurnace_front", "machinebottom");
	}
}
