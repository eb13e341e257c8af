package shadow578.EnergyMatters.Machines.BlackHole;

import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.item.EntityTNTPrimed;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

import shadow578.EnergyMatters.ModEnergyMatters;
import shadow578.EnergyMatters.Utils.Api.LocalText.LocalText;
import shadow578.EnergyMatters.Utils.Api.ShadowItemBlock.IBlockDescribeable;
import shadow578.EnergyMatters.Utils.util.ColorTexts;

public class BlockCompressedMatter extends Block implements IBlockDescribeable {

	public BlockCompressedMatter(Material material) {
		super(material);
		
		// Random ticks are enabled here so func_149674_a below can remove the block over time.
		this.func_149675_a(true);
	}
	
	@Override
	public void func_149674_a(World world, int x, int y, int z, Random rand)
    {
	    //Self destroys over time
		
		int randprop = rand.nextInt(100); //Set some random Chance
		// nextInt(100) gives 0–99, so 0–64 removes the block: 65 chances in 100 per tick.
		if(randprop < 65) //65% Chance to be destroyed
		{
		    //This will never drop anything!
			world.func_147468_f(x, y, z);
		}
    }
	
	/*
	 *     onBlockDestroyedByExplosion(World world, int x, int y, int z, Explosion explosion) 
	 */
	//sometimes drop dark matter when blown up by tnt!
	 @Override
    public void func_149723_a(World world, int x, int y, int z, Explosion boom)
    {
		// Only explosions whose field_77283_e is an EntityTNTPrimed reach the drop logic. Other
		// explosions run nothing here.
		if(boom != null && boom.field_77283_e != null)
		{
			if(boom.field_77283_e instanceof EntityTNTPrimed)
			{
				ItemStack stack = new ItemStack(ModEnergyMatters.itemDarkMatter, 1);
				EntityItem eitem = new EntityItem(world, x, y, z, stack);
				
				if(eitem != null)
				{
					//let TNT make some Items
					int randprop = world.field_73012_v.nextInt(100); //Set some random Chance
					// Values 0–69 out of 0–99 give a 70 in 100 chance of one dark matter item. The
					// block is removed either way.
					if(randprop < 70) //70% Chance to spawn a item
						world.func_72838_d(eitem);
							
					//DestroyBlock
					world.func_147468_f(x, y, z);
				}	
			}
		}	
    }

	//Don't Drop anything
	 @Override
	public int quantityDropped(int meta, int fortune, Random random) {
	    // Combined with the empty tick removal, compressed matter only ever yields items through
	    // the TNT branch above.
	    return 0;
	}
	 
	 @Override
	public int func_149738_a(World world) 
	 {
		return 20;
	 }
	 
	/*
	 *     IBlockDescribeable
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public void addInformation(ItemStack stack, EntityPlayer player, List list, boolean advanced)
	{
		list.add(LocalText.getLocalString("compressedmatter.desc.l1", false));
		list.add(LocalText.getLocalString("compressedmatter.desc.l2", false));
		
		//Shift details
		list.add(ColorTexts.shiftForDetails);
		
		if(GuiScreen.func_146272_n())
		{
			// Drops the hint added above, so it shows only when shift is not held.
			list.remove(ColorTexts.shiftForDetails);
			list.add(LocalText.getLocalString("compressedmatter.info", false));
		}
	}	 

}
