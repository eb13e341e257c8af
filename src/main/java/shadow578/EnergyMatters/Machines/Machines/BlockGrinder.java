/*
 * Rotating machine block that only names its textures under energymatters: machineside,
 * blockgrinder_front for the front, and machinebottom.
 */
package shadow578.EnergyMatters.Machines.Machines;

import net.minecraft.block.material.Material;

import shadow578.EnergyMatters.Utils.Blocks.BlockRotatingBase;

public class BlockGrinder extends BlockRotatingBase {

	public BlockGrinder(Material material) {
		super(material);
		setTexturePaths("energymatters:", "machineside", "blockgrinder_front", "machinebottom");
	}

}
