/*
 * Spawns an EntityPaintedBlock with one fixed vanilla block at the clicked cell, then messages the
 * player; this happens on the server only. The use returns false in every case.
 */
package shadow578.EnergyMatters.aPaintedBlock;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;

public class ItemPaintedBlock extends Item {

	public ItemPaintedBlock()
	{

	}
	
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) 
	{
		world.func_147439_a(x, y, z);
		
		// Client-side calls stop here, before any entity is created.
		if(world.field_72995_K == true)
		{
			return false;
		}
		
		Entity e = new EntityPaintedBlock(world, x, y, z, Blocks.field_150484_ah);
		
		world.func_72838_d(e);
		player.func_146105_b(new ChatComponentText("Clicked. Okay, you can stop now"));
		
		return false;
	}
	


}
