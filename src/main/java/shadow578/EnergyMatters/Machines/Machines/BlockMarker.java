/*
 * Marker block that creates a TileEntityMarker and forwards every right-click to that tile's
 * rightClickedBlock.
 */
package shadow578.EnergyMatters.Machines.Machines;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * marker block class
 */
public class BlockMarker extends BlockContainer {
	
	/**
	 * create a new marker block
	 */
	public BlockMarker(Material material) {
		super(material);
	}
	
	@Override
    public boolean func_149686_d(){
        return false;
    }
	
	@Override
	public TileEntity func_149915_a(World world, int metadata) {
		return new TileEntityMarker();
	}

	/**
	 * No side check is made here, so the forward runs wherever this handler is called. True is
	 * returned even when the tile is not a marker, which reports the click as handled.
	 */
	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hx, float hy, float hz){
		TileEntity tile = world.func_147438_o(x, y, z);
		if(tile instanceof TileEntityMarker){
			TileEntityMarker marker = (TileEntityMarker) tile;
			marker.rightClickedBlock();
		}
		
		return true;
	}
	
	@Override
	public boolean func_149662_c()
    {
        return true;
    }

}
