package shadow578.EnergyMatters.aPaintedBlock;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemBlockPainted extends ItemBlock
{
	private Block painted;

	public ItemBlockPainted(Block block)
	{
		super(block);

		// Without a paint block the tooltip adds nothing and placeBlockAt places only the base
		// block.
		painted = null;
	}

	public ItemBlockPainted(Block base, Block painted)
	{
		super(base);

		this.painted = painted;
	}

	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced)
	{
		if(painted != null)
		{
			// The painted line is added before the lines from super.
			list.add("Painted with: " + painted.func_149732_F());
		}

		super.func_77624_a(stack, player, list, advanced);
	}

	public static ItemBlockPainted getItemBlockFromArgs(String nameBase, String namePaint)
	{
		if("".equals(nameBase) || "".equals(namePaint))
		{
			return null;
		}

		Block base = Block.func_149684_b(nameBase);
		Block paint = Block.func_149684_b(namePaint);

		// Both names must resolve to blocks; otherwise null is returned and callers must check.
		if(base != null && paint != null)
		{
			return new ItemBlockPainted(base, paint);
		}
		else
		{
			return null;
		}
	}

	@Override
	public boolean placeBlockAt(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int metadata)
	{
		// The entity constructor places the painted block at x, y, z, and super.placeBlockAt then
		// places the base block at the same spot, so this order decides which block remains.
		// The entity is made on the server only, and only with a paint block.
		if(painted != null && !world.field_72995_K)
		{
			EntityPaintedBlock paintedBlock = new EntityPaintedBlock(world, x, y, z, painted);

			world.func_72838_d(paintedBlock);
		}
		return super.placeBlockAt(stack, player, world, x, y, z, side, hitX, hitY, hitZ, metadata);
	}
}
