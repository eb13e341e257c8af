package shadow578.EnergyMatters.Machines.Machines;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import shadow578.EnergyMatters.Utils.Api.LocalText.LocalText;
import shadow578.EnergyMatters.Utils.Blocks.BlockRotatingRFMachineBase;

/**
 * Block Breaker Block class
 */
public class BlockBlockBreaker extends BlockRotatingRFMachineBase {
	
	private int breakSpeed;
	private int rfUsageBlock;
	private int capacity;
    private int maxReceive;
		
	/**
	 * create a new block breaker
	 * @param material the material
	 * @param breakSpeed time to break 1 blocks in ticks
	 * @param Capacity energy capacity
	 * @param maxReceive maximum energy received per tick
	 * @param rfUsage energy usage per block
	 */
	public BlockBlockBreaker(Material material, int breakSpeed, int Capacity, int maxReceive, int rfUsage) {
		super(material, 0, Capacity, maxReceive, 0);
		this.capacity = Capacity;
        this.maxReceive = maxReceive;		
		this.breakSpeed = breakSpeed;
		this.rfUsageBlock = rfUsage;
		setTexturePaths("energymatters:", "machineside", "blockblockbreaker_front", "machinebottom", "machineitemout");
	}
	
	/**
	 * create a tileentity to go in this block
	 */
	@Override
	public TileEntity func_149915_a(World world, int meta) {
        return new TileEntityBlockBreaker();
	}
	
	/**
	 * get the front side of the block
	 * @param world the world this block is in
	 * @param x x position of this block
	 * @param y y position of this block
	 * @param z z position of this block
	 * @return the front side of this block in the Meta format (2-5)
	 */
	public int getFrontSide(World world, int x, int y, int z) {
		// The metadata is returned as is. TileEntityBlockBreaker maps 2 to 5 onto a direction and
		// applies no offset for any other value.
		return world.func_72805_g(x, y, z);
	}
	
	@Override
	public void func_149695_a(World world, int x, int y, int z, Block block) {
		super.func_149695_a(world, x, y, z, block);
		// Any strength of 1 or more pauses the breaker and 0 resumes it. The flag is written on
		// every neighbour change, not only when the level changes.
		if(world.func_94577_B(x, y, z)>=1){
			TileEntity tile = world.func_147438_o(x, y, z);
			if(tile instanceof TileEntityBlockBreaker){
				TileEntityBlockBreaker te = (TileEntityBlockBreaker)tile;
				te.setRedstoneActive(true);
			}
		}else{
			TileEntity tile = world.func_147438_o(x, y, z);
			if(tile instanceof TileEntityBlockBreaker){
				TileEntityBlockBreaker te = (TileEntityBlockBreaker)tile;
				te.setRedstoneActive(false);
			}						
		}
	}
	
	@Override
	public boolean canConnectRedstone(IBlockAccess world, int x, int y, int z, int side)
    {
        // Accepts redstone from every side, matching the non-directional power check in the
        // neighbour handler.
        return true;
    }

	
	@Override
    public List getInformation()
    {
		ArrayList<String> list = new ArrayList<String>();
		// The tooltip has only the description line, with no numeric values.
		list.add(LocalText.getLocalString("blockb.desc", false));
        return list;
    }
	
}
