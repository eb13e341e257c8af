package shadow578.EnergyMatters.Machines.Machines;

import java.util.ArrayList;

import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

import shadow578.EnergyMatters.Utils.Api.Coord.Coord3D;
import shadow578.EnergyMatters.Utils.Helpers.BlockHelper;
import shadow578.EnergyMatters.Utils.TileEntitys.TileEntityRFMachineBase;

/**
 * Block breaker block entity
 */
public class TileEntityBlockBreaker extends TileEntityRFMachineBase{
	
	private int breakTime;
	private int breakTimer;
	private int rfUsage;
	private BlockHelper blockBreakHelper;
	private boolean isRedstoneActive;
	private final String isActiveKey = "isRSActive";

	
	/**
	 * Read only by the constructor. A tile keeps the values it saw when built, because breakTime
	 * and rfUsage are not stored in NBT.
	 */
	public static int capacity;
    public static int maxReceive;
	public static int breakSpeed;
	public static int rfUsageBlock;
	
	/**
	 * create a new Block breaker TE
	 */
	public TileEntityBlockBreaker(){
		blockBreakHelper = new BlockHelper();
		setValues(0, capacity, maxReceive);
		setAdditionalValues(breakSpeed, rfUsageBlock);
	}
	
	/**
	 * Set the values of the block breaker
	 * @param breakTime the time to break 1 blocks
	 * @param rfPerBlock the energy used per block
	 */
	public void setAdditionalValues(int breakTime, int rfPerBlock){
		this.breakTime = breakTime;
		this.rfUsage = rfPerBlock;
	}	
	
	/**
	 * set whether a redstone signal is present; while it is, the block breaker is paused
	 * @param to whether a redstone signal is present
	 */
	public void setRedstoneActive(boolean to){
		// The flag is also saved under isActiveKey, so a paused breaker stays paused after a
		// reload.
		isRedstoneActive = to;
		
		this.field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
		func_70296_d();
	}

	
	@Override
	public void func_145845_h() {
		World world = func_145831_w();
		int x = field_145851_c;
		int y = field_145848_d;
		int z = field_145849_e;
		
		if(world.field_72995_K){
			return;
			}
		if(isRedstoneActive)
			return;
		
		// With breakTime 20 the timer reaches 20 on every twentieth tick, giving one attempt per
		// 20 ticks. A breakTime of 0 or less attempts every tick.
		breakTimer++;
		if(breakTimer >=  breakTime){
			// The timer is reset before the energy and block checks, so a failed attempt waits a
			// whole new breakTime.
			breakTimer = 0;
			
			// Energy is checked before breaking but drawn only at the end, after the drops are
			// stored or spawned. An attempt that yields no drops costs nothing.
			if(getEnergyStored(ForgeDirection.NORTH) < rfUsage){
				return;
			}	
			
			Coord3D posB = getCoordsToBreak(world, x, y, z);
			int bX = posB.getX();
			int bY = posB.getY();
			int bZ = posB.getZ();
			
			// The output spot is the block directly behind the breaker, opposite the face being
			// broken.
			Coord3D posC = getCoordsToContainer(world, x, y, z);
			int cX = posC.getX();
			int cY = posC.getY();
			int cZ = posC.getZ();

			BlockHelper help = this.blockBreakHelper;
			
			if(help.canBreakBlockAt(world, bX, bY, bZ) == false)
				return;
						
			ArrayList<ItemStack> dropStacks = help.breakBlockAt(world, bX, bY, bZ, 0);
			
			if(dropStacks.isEmpty() || dropStacks == null)
				return;
									
			// A container behind the breaker receives the drops; otherwise they are spawned at
			// that position.
			if(help.isContainerAt(world, cX, cY, cZ)){
				help.addItemsToContainer(world, cX, cY, cZ, dropStacks);
			}else{
				help.spawnItemsAt(world, cX, cY, cZ, dropStacks);
			}
			
			this.getRFStorage().extractEnergy(rfUsage, false);
			}
		}

	/**
	 * get the coordinates of the block at the front of the block breaker
	 * @param world the world where the block breaker is in
	 * @param x the BlockBreaker block x
	 * @param y the BlockBreaker block y
	 * @param z the Blockbreaker block z
	 * @return the position in front of the block breaker, null if the block breaker block does not exist at the x, y, z pos
	 */
	private Coord3D getCoordsToBreak(World world, int x, int y, int z){
		Block blo = world.func_147439_a(x, y, z);
		if(!(blo instanceof BlockBlockBreaker))
			return null;
		
		BlockBlockBreaker breaker = (BlockBlockBreaker) blo;
		int fSide = breaker.getFrontSide(world, x, y, z);
		
		int bX = x;
		int bY = y;
		int bZ = z;
		
		// Metadata 2 to 5 map to -z, +z, -x and +x; any other value leaves the target at the
		// breaker's own position.
		switch(fSide){
			case(2):
				bZ--;
				break;
			case(3):
				bZ++;
				break;
			case(4):
				bX--;
				break;
			case(5):
				bX++;
				break;
		}
		
		return new Coord3D(bX, bY, bZ);
	}
	
	
	/**
	 * get the coordinates of the block at the back of the block breaker
	 * @param world the world where the block breaker is in
	 * @param x the BlockBreaker block x
	 * @param y the BlockBreaker block y
	 * @param z the Blockbreaker block z
	 * @return the position behind the block breaker, null if the block breaker block does not exist at the x, y, z pos
	 */
	private Coord3D getCoordsToContainer(World world, int x, int y, int z){
		Block blo = world.func_147439_a(x, y, z);
		if(!(blo instanceof BlockBlockBreaker))
			return null;
		
		BlockBlockBreaker breaker = (BlockBlockBreaker) blo;
		int fSide = breaker.getFrontSide(world, x, y, z);
		
		int bX = x;
		int bY = y;
		int bZ = z;
		
		// Mirror of getCoordsToBreak: each offset has the opposite sign.
		switch(fSide){
			case(2):
				bZ++;
				break;
			case(3):
				bZ--;
				break;
			case(4):
				bX++;
				break;
			case(5):
				bX--;
				break;
		}
		
		return new Coord3D(bX, bY, bZ);
	}
	
	@Override
	public void func_145841_b(NBTTagCompound tag){
		super.func_145841_b(tag);
		// breakTimer is saved so partial progress toward the next break survives a reload.
		tag.func_74768_a("breakTimer", breakTimer);
		tag.func_74757_a(isActiveKey, isRedstoneActive);
	}
	
	@Override
	public void func_145839_a(NBTTagCompound tag){
		super.func_145839_a(tag);
		breakTimer = tag.func_74762_e("breakTimer");
		isRedstoneActive = tag.func_74767_n(isActiveKey);
	}
	
	public int getBreakTimer(){
		return breakTimer;
	}
	
}
