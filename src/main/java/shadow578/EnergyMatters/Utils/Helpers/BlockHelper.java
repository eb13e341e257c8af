package shadow578.EnergyMatters.Utils.Helpers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

import shadow578.EnergyMatters.Utils.Api.Coord.Coord3D;

/**
 * Has no fields, so each method works only on its arguments and the given world.
 */
public class BlockHelper
{

	/**
	 * Creates a Sphere in world,
	 * @param world World in which the Sphere will be created
	 * @param x X at which the Sphere will be created
	 * @param y Y at which the Sphere will be created
	 * @param z Z at which the Sphere will be created
	 * @param radius Radius of the Sphere. if 0, only the block at the xyz coords will be removed
	 */
	public void createSphere(World world,int x, int y, int z, int radius) 
	{ 
		// Returns before the sound and any block change whenever world.field_72995_K is true.
		if(world.field_72995_K)
		{
			return;
		}
		
		world.func_72908_a(x, y, z, "random.explode", 40.0F, 0.4F);
		
		int minX = x - radius;
		int maxX = x + radius;
		int minY = y - radius;
		int maxY = y + radius;
		int minZ = z - radius;
		int maxZ = z + radius;

		Random rand = world.field_73012_v;

		// Handed to each block's explosion hook: an explosion of the sphere's size at its centre.
		Explosion explosion = new Explosion(world, null, x, y, z, radius);

		// Scans the bounding cube of side 2*radius+1 and clears only cells within radius by
		// squared distance. For example, radius 2 scans 5x5x5 and clears cells with dx²+dy²+dz² <=
		// 4. A negative radius makes every min exceed its max, so no block is touched, but the
		// sound still plays.
		for(int xx = minX; xx <= maxX; xx++) 
		{
			for(int yy = minY; yy <= maxY; yy++) 
			{
				for(int zz = minZ; zz <= maxZ; zz++)
				{
					int squareDistance = (xx - x) * (xx - x) + (yy - y) * (yy - y) + (zz - z) * (zz - z);
					if(squareDistance <= radius * radius)
					{
						Block blockat = world.func_147439_a(xx, yy, zz);
						if(blockat != null)
						{
							// func_149723_a runs before func_147468_f, while the block is still in
							// place.
							blockat.func_149723_a(world, xx, yy, zz, explosion);
							world.func_147468_f(xx, yy, zz);
						}
					}
				}
			}
		}
	}
	
	/**
	 *  Gets the distance in Blocks between 2 Coord3D objects
	 *  
	 *  @param startpos The Start position
	 *  @param endpos The position to calculate distance against
	 *  
	 *  @return The distance in Blocks
	 */
	public double getDistance(Coord3D startpos, Coord3D endpos)
	{
		//get coords and compute 
		int sX = startpos.getX();
		int sY = startpos.getY();
		int sZ = startpos.getZ();

		int eX = endpos.getX(); 
		int eY = endpos.getY(); 
		int eZ = endpos.getZ(); 

		// min minus max is never positive, but squaring removes the sign. For example, sX=2 and
		// eX=5 give (2-5)²=9. From (0,0,0) to (3,4,0) the result is 5.0.
		double dX = Math.pow(Math.min(sX, eX) - Math.max(sX, eX), 2);
		double dY = Math.pow(Math.min(sY, eY) - Math.max(sY, eY), 2); 
		double dZ = Math.pow(Math.min(sZ, eZ) - Math.max(sZ, eZ), 2); 

		return Math.sqrt(dX + dY + dZ);

	}


	/**
	 * Spawns the ItemStacks inside the given list 
	 * 
	 * @param world World to spawn items in
	 * @param x X to spawn items at
	 * @param y Y to spawn items at
	 * @param z Z to spawn items at
	 * @param stacks The List of stacks to spawn
	 */
	public void spawnItemsAt(World world, int x, int y, int z, ArrayList<ItemStack> stacks)
	{
		// Spawns one entity per list entry at the integer coordinates given. A null list throws
		// NullPointerException.
		Iterator<ItemStack> listIt = stacks.iterator();
		while(listIt.hasNext())
		{
			ItemStack stack = listIt.next();
			EntityItem itemEntity = new EntityItem(world, x, y, z, stack);
			world.func_72838_d(itemEntity);
		}

	}

	/**
	 * Checks if a block can be broken
	 * 
	 * @param world World to find traget in
	 * @param x X of the target
	 * @param y Y of the target
	 * @param z Z of the target
	 * 
	 * @return Whether the block can be broken
	 */
	public boolean canBreakBlockAt(World world, int x, int y, int z)
	{
		Block target = world.func_147439_a(x,y,z);
		// All three tests must pass: func_147437_c false, the block not Blocks.field_150357_h, and
		// func_149712_f not -1.
		if(!world.func_147437_c(x, y, z) && !target.equals(Blocks.field_150357_h) && target.func_149712_f(world, x, y, z)!= -1)
		{
			return true;
		}
		return false;
	}
	/**
	 * Breaks a Block
	 * 
	 * @param world World to find traget in
	 * @param x X of the target
	 * @param y Y of the target
	 * @param z Z of the target
	 * @param fortune Fortune level to apply to the broken block
	 * 
	 * @return Returns the dropped ItemStacks ready to spawn
	 */
	public ArrayList<ItemStack> breakBlockAt(World world, int x, int y, int z, int fortune)
	{
		Block target = world.func_147439_a(x,y,z);
		int meta = world.func_72805_g(x, y, z);

		// Drops are gathered before func_147480_a, so they are based on the block and meta read
		// above. The false argument keeps func_147480_a from producing drops of its own.
		ArrayList<ItemStack> stacks = target.getDrops(world, x, y, z, meta, fortune);

		world.func_147480_a(x, y, z, false);

		return stacks;

	}

	/**
	 * Tests if a TileEntity exists at the given position and is a IInventory
	 * 
	 * @param world World to find TileEntity in
	 * @param x X of the TileEntity
	 * @param y Y of the TileEntity
	 * @param z Z of the TileEntity
	 * @return true if TileEntity is an instance of IInventory
	 */
	public boolean isContainerAt(World world, int x, int y, int z)
	{
		return world.func_147438_o(x, y, z) instanceof IInventory;
	}
	/**
	 * Adds Items to a TileEntity
	 * 
	 * @param world World the TileEntity is in
	 * @param x X of the TileEntity
	 * @param y Y of the TileEntity
	 * @param z Z of the TileEntity
	 * @param stacks Stacks to add
	 * 
	 * @return Whether the last non-empty stack was inserted; false if the given TileEntity is not an instance of IInventory
	 */
	public boolean addItemsToContainer(World world, int x, int y, int z, ArrayList<ItemStack> stacks)
	{
		//Check if TileEntity is an instance of IInventory
		if(!(world.func_147438_o(x, y, z) instanceof IInventory))
		{
			return false;
		}

		//Setup TileEntity as IInventory to allow insertion of Items
		IInventory blockInv = (IInventory) world.func_147438_o(x, y, z);


		// Each stack overwrites succeeded, so only the last non-null, non-empty stack decides the
		// result. Earlier failures are lost. An empty list, or one with only null or empty stacks,
		// returns false.
		boolean succeeded = false;

		//Iterate over list and perform .addItemToInventory() on each entry
		Iterator<ItemStack> listIt = stacks.iterator();
		while(listIt.hasNext())
		{
			ItemStack add = listIt.next();
			if(add != null && add.field_77994_a > 0)
			{
				succeeded = addItemToInventory(world, x, y, z, add, blockInv);
			}
		}

		return succeeded;

	}

	/**
	 * Adds an ItemStack to a IInventory
	 * @param world World the block is in
	 * @param x X of the block
	 * @param y Y of the block
	 * @param z Z of the block
	 * @param toInsert The ItemStack to insert
	 * @param blockInv The IInventory to insert the Items in
	 * @return Returns true if toAdd was able to be fully inserted into blockInv
	 */
	private boolean addItemToInventory(World world, int x, int y, int z, ItemStack toInsert, IInventory blockInv)
	{
		//Get the Number of possible slots of the IInventory
		int slotNum = blockInv.func_70302_i_();

		//Iterate over slots
		for(int i = 0; i < slotNum; i++)
		{
			//If current slot is free, insert ItemStack and return true (Item can be fully inserted)
			ItemStack inSlot = blockInv.func_70301_a(i);

			// Slots are tried in order, so an empty slot that comes before a mergeable stack takes
			// the whole stack. The caller's own instance is stored there.
			if(inSlot == null)
			{
				blockInv.func_70299_a(i, toInsert);
				return true;
			}

			//Get the Items in current slot to compare
			Item itemInSlot = inSlot.func_77973_b();
			Item itemToAdd = toInsert.func_77973_b();

			//Get the metadatas of the Items
			int metainSlot = inSlot.func_77960_j();
			int metatoAdd = toInsert.func_77960_j();

			//get the stackSize of the Items
			int slotAmount = inSlot.field_77994_a;
			int toAddAmount = toInsert.field_77994_a;

			//compare Items, their tags and the stack limits of the inventory and the item
			if(itemInSlot == itemToAdd && metainSlot == metatoAdd && ItemStack.func_77970_a(inSlot, toInsert) && slotAmount + toAddAmount <= Math.min(blockInv.func_70297_j_(), inSlot.func_77976_d()) )
			{
				//Merge ItemStacks, keeping the tag
				ItemStack stackToSet = inSlot.func_77946_l();
				stackToSet.field_77994_a = slotAmount + toAddAmount;
				blockInv.func_70299_a(i, stackToSet);

				//Mark the IInventory dirty
				blockInv.func_70296_d();

				return true;
			}

		}

		// No slot accepted the stack, so the inventory is left unchanged.
		return false;

	}
	/**
	 * Raytraces in player look direction
	 * 
	 * @param player The player to look for
	 * @param world The world to look in
	 * @param maxDistance Max check blocks
	 * @return The hit MovingObjectPosition, null if nothing was hit at this distance
	 */
	public MovingObjectPosition raytracePlayerLook(EntityPlayer player, World world, int maxDistance)
	{
		// The start is the player's position raised by func_70047_e() minus getDefaultEyeHeight().
		// When world.field_72995_K is false, 1.62 is added on top. For example, y 64 with zero
		// difference starts at 64, or at 65.62 in that case.
		double eye_height = 1.62D;
		Vec3 startP = Vec3.func_72443_a(player.field_70165_t, player.field_70163_u + (player.func_70047_e() - player.getDefaultEyeHeight()), player.field_70161_v);

		if(!world.field_72995_K)
		{
			startP = startP.func_72441_c(0, eye_height, 0);
		}
		
		Vec3 lookD = player.func_70676_i(1.0F);
		// The end is the start plus the look vector scaled by maxDistance. For example, look
		// (0,0,1) with maxDistance 5 ends 5 blocks further along z.
		Vec3 endP = startP.func_72441_c(lookD.field_72450_a * maxDistance, lookD.field_72448_b * maxDistance, lookD.field_72449_c * maxDistance);
		
		return world.func_72901_a(startP, endP, false);
	}
}
