/*
 * Chunk loader block that creates a TileEntityChunkLoader. When a player places it, the block
 * passes that player to the tile entity's onPlaced.
 */
package shadow578.EnergyMatters.Machines.Machines;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Chunk Loader block class
 */
public class BlockChunkLoader extends BlockContainer {

	/**
	 * create a new chunk loader block
	 */
	public BlockChunkLoader(Material material) {
		super(material);
	}
	
	@Override
	public TileEntity func_149915_a(World world, int metadata) {
		return new TileEntityChunkLoader();
	}
	
	@Override
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase living, ItemStack stack) {
		// Placement by any non-player entity is ignored, so onPlaced is never called in that case.
		if(!(living instanceof EntityPlayer)){
			return;
		}
		TileEntity tile = world.func_147438_o(x, y, z);
		// If the tile at this position is not a chunk loader tile, nothing happens.
		if(tile instanceof TileEntityChunkLoader){
			TileEntityChunkLoader load = (TileEntityChunkLoader) tile;
			load.onPlaced((EntityPlayer)living);
		}
	}

}
