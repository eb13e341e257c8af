/*
 * Plain block that adds no behaviour to the superclass.
 */
package shadow578.EnergyMatters.Blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/**Generic Block class*/
public class BlockGenericBlock extends Block
{
	public BlockGenericBlock(Material material)
	{
		super(material);
	}
}
