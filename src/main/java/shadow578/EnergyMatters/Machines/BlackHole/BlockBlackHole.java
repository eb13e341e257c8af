/*
 * Block for a TileEntityBlackHole whose look and interaction depend on the static renderAsBlock
 * flag.
 */
package shadow578.EnergyMatters.Machines.BlackHole;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockBlackHole extends BlockContainer {
    
	/**
	 * Static, so one change switches every black hole block at once: when false the block has no
	 * collision box, no icon, cannot be selected and uses render type -1; when true each of those
	 * falls back to BlockContainer.
	 */
	public static boolean renderAsBlock = false;
	
	public BlockBlackHole(Material material) {
		super(material);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta) {
	    
		return new TileEntityBlackHole();
	}
	
	@Override
	public int func_149645_b() {
		if(renderAsBlock)
			return super.func_149645_b();
			
		return -1; //Not rendered by the block renderer
	}
	
	@Override
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
		if(renderAsBlock)
		    return super.func_149668_a(world, x, y, z);
		
		return null; //No collision box
	}

	@Override
	public boolean func_149662_c()
	{
	        // Stays false even when renderAsBlock is true.
	        return false; //Opaque Cube -> false
	}
	
	@Override
	public boolean func_149678_a(int meta, boolean update)
	{
	        return renderAsBlock; //Only selectable when rendered as a block
	}
	
	@Override
	public void func_149690_a(World world, int x, int y, int z, int side, float force, int count)
	{
		//Do not drop anything when mined
	}
	
	@Override
	public IIcon func_149673_e(IBlockAccess world, int x, int y, int z, int meta)
    {
		if(renderAsBlock)
		    return super.func_149673_e(world, x, y, z, meta);
		
		return null;
    }

}
