/*
 * Lets a held CoFH IToolHammer act on a block through its right-click hook. handleDismantleBlock
 * checks the held item with canPlayerDismantle, then calls onShiftWrenched or onWrenched, and
 * calls the wrench's toolUsed only when that call returns true. By default the shift action drops
 * the block as one item carrying its tile entity data and removes it, and the plain action does
 * nothing.
 */
package shadow578.EnergyMatters.Utils.Blocks;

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

public class BlockWrenchDismantleableBase extends Block{
		/**
		 * Base Block that can be Wrenched from CoFH
		 * @param material Material
		 */
		public BlockWrenchDismantleableBase(Material material) {
			super(material);
		}
		
		//handle wrench use on right click
		@Override
		   public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
			// The wrench handling runs first, and the superclass result is returned unchanged, so
			// a dismantle does not by itself decide the click's return value.
			handleDismantleBlock(world, x, y, z, player);
			return super.func_149727_a(world, x, y, z, player, side, hitX, hitY, hitZ);
		    }
		   
		   public void handleDismantleBlock (World world, int x, int y, int z, EntityPlayer player) {
			   
			   // Stops when field_72995_K is set, or when the world, player, inventory field or
			   // held stack is null, so canPlayerDismantle never receives a null stack.
			   if (world == null || world.field_72995_K || player == null || player.field_71071_by == null || player.func_71045_bC() == null) {
				   return;
			   }
			   ItemStack currentEquipped = player.func_71045_bC();
			   if (canPlayerDismantle(currentEquipped, player, x, y, z)) {
				   boolean useWrench = false;
			   
			   if (player.func_70093_af()) {
				   useWrench = onShiftWrenched(world, x, y, z, player);
			   } else {
				   useWrench = onWrenched(world, x, y, z, player);
			   }
			   
			   if (useWrench) {
				   // The cast holds because canPlayerDismantle returns true only for IToolHammer
				   // items.
				   IToolHammer wrench = (IToolHammer) currentEquipped.func_77973_b();
				   wrench.toolUsed(currentEquipped, player, x, y, z);
			   }
		   }
	}
		public ArrayList<ItemStack> getStacksDropped(World world, int x, int y, int z,
				EntityPlayer player) {
			// Always yields exactly one stack of count 1 for the current meta. Any tile entity at
			// the position is written into a new compound that becomes the stack's tag, so its
			// state goes with the drop.
			ItemStack defaultDrop = new ItemStack(func_149650_a(world.func_72805_g(x, y, z), world.field_73012_v, 0), 1);
			if (world.func_147438_o(x, y, z) != null) {
				NBTTagCompound teData = new NBTTagCompound();
				world.func_147438_o(x, y, z).func_145841_b(teData);
				defaultDrop.field_77990_d = teData;
			}
			ArrayList<ItemStack> stacks = new ArrayList<ItemStack>();
			stacks.add(defaultDrop);
			return stacks;
			}
		
		public boolean canPlayerDismantle(ItemStack using, EntityPlayer player,
			      int x, int y, int z) {
		    if ((using.func_77973_b() instanceof IToolHammer)) {
		      IToolHammer wrench = (IToolHammer)using.func_77973_b();
		      // Items that are not hammers give false, and hammers decide through isUsable.
		      return wrench.isUsable(using, player, x, y, z);
		    }
		    return false;
		  }
		public boolean canDismantleBlock() {
			return true;
		}
		
		public boolean onWrenched(World world, int x, int y, int z, EntityPlayer player) {
			// Returns false, so a plain click changes nothing and does not call toolUsed.
			// BlockRotatingRFMachineBase overrides this.
			return false;
		}
		
		public boolean onShiftWrenched(World world, int x, int y, int z, EntityPlayer player) {
			// The drops are built before func_147468_f clears the position, because
			// getStacksDropped still needs the meta and tile entity stored there.
			ArrayList<ItemStack> drops = getStacksDropped(world, x, y, z, player);
			Iterator<ItemStack> dropsIT = drops.iterator();
			while(dropsIT.hasNext()) {
				ItemStack current = dropsIT.next();
				EntityItem eitem = new EntityItem(world, x, y, z, current);
				world.func_72838_d(eitem);
			}
			
			world.func_147468_f(x, y, z);
			return true;
		}
}
