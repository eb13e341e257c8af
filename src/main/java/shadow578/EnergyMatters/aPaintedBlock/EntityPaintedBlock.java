/*
 * Tracks one block cell by a block's registry name. The placing constructor centres the entity on
 * the cell and puts the given block there. Each tick removes the entity once the world check on
 * its floored cell returns true, and the name is saved and loaded under "paintedName".
 */
package shadow578.EnergyMatters.aPaintedBlock;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class EntityPaintedBlock extends Entity
{
	private String paintedName;

	public EntityPaintedBlock(World world)
	{
		super(world);
	}

	public EntityPaintedBlock(World world, int x, int y, int z, Block painted)
	{
		super(world);
		// Adding 0.5 centres the entity in x and z, so cell 3 becomes 3.5, which the tick floors
		// back to 3.
		func_70107_b(x + 0.5, y, z + 0.5);

		paintedName = Block.field_149771_c.func_148750_c(painted);
		
		field_70170_p.func_147449_b(x, y, z, painted);
	}

	@Override
	public AxisAlignedBB func_70046_E()
	{
		return super.func_70046_E();
	}

	@Override
	public void func_70071_h_() 
	{
		if(field_70170_p.func_147437_c(MathHelper.func_76128_c(field_70165_t), MathHelper.func_76128_c(field_70163_u), MathHelper.func_76128_c(field_70161_v)))
		{
			func_70106_y();
		}
		
		super.func_70071_h_();
	}
	
	@Override
	public void func_70088_a()
	{

	}
	
	@Override
	public void func_70037_a(NBTTagCompound tag)
	{
		paintedName = tag.func_74779_i("paintedName");
	}
	
	@Override
	public void func_70014_b(NBTTagCompound tag)
	{
		tag.func_74778_a("paintedName", paintedName);
	}


}
