/*
 * Tile entity that keeps its block only while a player is close and otherwise replaces it with
 * Blocks.field_150350_a. On each update, func_145845_h builds a box around its own position and
 * asks the world for EntityPlayer instances inside it. It stops early if it finds any. The same
 * replacement also runs when the chunk unloads and from func_145843_s, after the superclass
 * version of that call has run.
 */
package shadow578.EnergyMatters.Items.Armor.LightHelmet;

import java.util.Iterator;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import shadow578.EnergyMatters.ModEnergyMatters;
import shadow578.EnergyMatters.Utils.Helpers.InventoryHelper;

public class TileEntityBrightAir extends TileEntity {

	private int counter;
	private  InventoryHelper iHelper = new InventoryHelper();
	@Override
	public void func_145845_h() {
		   World world = field_145850_b;
		   int x = field_145851_c;
		   int y = field_145848_d;
		   int z = field_145849_e;
		   double range = 1.5d;

			   // Stay lit while any player is close by
			   List playersAround = world.func_72872_a(EntityPlayer.class, Blocks.field_150348_b.func_149668_a(world, x, y,z ).func_72314_b(range, range, range));
			   if(!playersAround.isEmpty()){
				   return;
			   }
		   // This is reached only when the list is empty, so a single update with no player in
		   // range is enough to replace the block.
		   this.field_145850_b.func_147449_b(this.field_145851_c, this.field_145848_d, this.field_145849_e, Blocks.field_150350_a);
		   
	}
	private boolean hasPlayerAroundLightHelmet(List players){
		boolean has = false;
		EntityPlayer wearer = null;
		Iterator plIt = players.iterator();
		while(plIt.hasNext()){
			Object entry = plIt.next();
			if(entry!=null&&entry instanceof EntityPlayer){
				EntityPlayer playerr = (EntityPlayer)entry;
				if(iHelper.playerWearsOneArmorPiece(playerr, ModEnergyMatters.itemLightHelmet)){
					has = true;
					wearer = playerr;
				}
			}
		}
		if(has==true&&wearer!=null&&wearer.field_71071_by.field_70460_b!=null&&wearer.field_71071_by.field_70460_b[3]!=null){
			ItemStack helmet = wearer.field_71071_by.field_70460_b[3];
			if(helmet.func_77973_b() instanceof ItemArmorLightHelmet){
				if(helmet.field_77990_d!=null){
					has = helmet.field_77990_d.func_74767_n("activated");
				}else{
					has = false;
				}
			}else{
				has = false;
			}
		}else{
			has = false;
		}
		
		
		return has;
	}
	
	@Override
	public void onChunkUnload() {
		// Without this, the block would stay in place when the chunk unloads, because updates stop
		// running.
		this.field_145850_b.func_147449_b(this.field_145851_c, this.field_145848_d, this.field_145849_e, Blocks.field_150350_a);
	}
	
	@Override
	public void func_145843_s() {
		super.func_145843_s();
		this.field_145850_b.func_147449_b(this.field_145851_c, this.field_145848_d, this.field_145849_e, Blocks.field_150350_a);
	}

}
