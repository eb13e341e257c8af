/*
 * Lets any held item implementing IToolHammer that reports itself usable at this position act on
 * the block. A right-click first goes through handleDismantleBlock, which picks onShiftWrenched or
 * onWrenched by the player's func_70093_af flag and calls the tool's toolUsed when that hook
 * returns true. By default the shift hook drops the block as one item carrying its tile entity's
 * NBT, then clears the position, while the plain hook does nothing.
 */
package shadow578.EnergyMatters.Blocks;

import cofh.api.item.IToolHammer;

import java.util.ArrayList;
import java.util.Iterator;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**Block that can be dismantled with a wrench, keeping its tile entity data in the drop.*/
public class BlockDev extends Block
{

	public BlockDev(Material material)
	{
		super(material);
	}
	
	@Override
	public boolean func_149727_a(World world, int x, int y, int z,
			EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	{
		// Dismantling is tried first, and the superclass result is returned whether or not the
		// block was dismantled.
		handleDismantleBlock(world, x, y, z, player);
		return super.func_149727_a(world, x, y, z, player, side, hitX,
				hitY, hitZ);
	}
	
	public void handleDismantleBlock(World world, int x, int y, int z, EntityPlayer player)
	{
		// Stops when the world's field_72995_K flag is set or the player holds nothing, so
		// canPlayerDismantle never receives a null stack.
		if (world == null || world.field_72995_K || player == null
				|| player.field_71071_by == null
				|| player.func_71045_bC() == null)
		{return;}
		ItemStack currentEquipped = player.func_71045_bC();
		if (canPlayerDismantle(currentEquipped, player, x, y, z))
		{
			boolean useWrench = false;
			if (player.func_70093_af())
			{
				useWrench = onShiftWrenched(world, x, y, z, player);
			}
			else
			{
				useWrench = onWrenched(world, x, y, z, player);
			}
			if (useWrench)
			{
				// This cast holds because canPlayerDismantle returns true only for items
				// implementing IToolHammer.
				IToolHammer wrench = ((IToolHammer) currentEquipped.func_77973_b());
				wrench.toolUsed(currentEquipped, player, x, y, z);
			}
		}
	}
	
	public ArrayList<ItemStack> getStacksDropped(World world, int x, int y,
			int z, EntityPlayer player)
	{
		// A single item is built from func_149650_a, fed with the world's value at this position
		// and its random source.
		ItemStack defaultDrop = new ItemStack(
				func_149650_a(world.func_72805_g(x, y, z), world.field_73012_v, 0), 1);

		if(world.func_147438_o(x, y, z) != null)
		{
			NBTTagCompound teData = new NBTTagCompound();
			world.func_147438_o(x, y, z).func_145841_b(teData);
			// The tile entity writes its state into a fresh compound, which replaces any tag on
			// the new stack.
			defaultDrop.field_77990_d = teData;
		}
		ArrayList<ItemStack> stacks = new ArrayList<ItemStack>();
		stacks.add(defaultDrop);
		return stacks;
	}
	
	public boolean canPlayerDismantle(ItemStack using, EntityPlayer player,
			int x, int y, int z)
	{
		if (using.func_77973_b() instanceof IToolHammer)
		{
			IToolHammer wrench = ((IToolHammer) using.func_77973_b());
			return wrench.isUsable(using, player, x, y, z);
		}
		return false;
	}
	
	public boolean canDismantleBlock()
	{
		return true;
	}
	
	/** Called when players right-click with a wrench. */
	public boolean onWrenched(World world, int x, int y, int z,
			EntityPlayer player)
	{
		return false;
	}
	
	/**
	 * Called when the player shift-right-clicks with a wrench. By default it
	 * dismantles the block
	 */
	public boolean onShiftWrenched(World world, int x, int y, int z,
			EntityPlayer player)
	{
		// Drops are gathered before the position is cleared below, while getStacksDropped can
		// still read the tile entity there.
		ArrayList<ItemStack> drops = getStacksDropped(world, x, y, z, player);
		Iterator<ItemStack> dropsIT = drops.iterator();
		while (dropsIT.hasNext())
		{
			ItemStack current = dropsIT.next();
			// Each stack spawns at the block's integer coordinates, with no offset to the block's
			// centre.
			EntityItem eitem = new EntityItem(world, x, y, z, current);
			world.func_72838_d(eitem);
		}
		world.func_147468_f(x, y, z);
		return true;
	}
}
