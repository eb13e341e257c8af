/*
 * Item that turns a chest into ModEnergyMatters.blockChestLocked while keeping its contents. Only
 * a block equal to Blocks.field_150486_ae with a TileEntityChest is converted. The old tile's NBT
 * and metadata are captured, the block is replaced, and the saved data is loaded into the new
 * TileEntityLockableChest. The chest is then locked to the player who clicked. The tooltip shows
 * its usage line only while shift is held.
 */
package shadow578.EnergyMatters.Items.Tools;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.world.World;

import shadow578.EnergyMatters.Machines.Misc.TileEntityLockableChest;
import shadow578.EnergyMatters.ModEnergyMatters;
import shadow578.EnergyMatters.Utils.Api.LocalText.LocalText;
import shadow578.EnergyMatters.Utils.util.ColorTexts;

public class ItemChestLock extends Item {
	
	/**
	 * right clicking on a block with the item
	 */
	@Override
	public boolean func_77648_a(
			final ItemStack stack,
			final EntityPlayer player,
			final World world,
			final int x,
			final int y,
			final int z,
			final int side,
			final float hx,
			final float hy,
			final float hz
			){
		// On the client nothing happens and false is returned; the server returns true at the end
		// whether or not a chest was converted.
		if(world.field_72995_K) return false;
		final Block blockat = world.func_147439_a(x, y, z);
		if(blockat != null && blockat.equals(Blocks.field_150486_ae)){
			final TileEntity tileat = world.func_147438_o(x, y, z);
			if(tileat != null && tileat instanceof TileEntityChest){
				final TileEntityChest tileChestN = (TileEntityChest)tileat;
				// The tag and metadata are captured before the block is replaced, because the old
				// tile and its contents are gone afterwards.
				NBTTagCompound cTag = new NBTTagCompound();
				final int metaN = world.func_72805_g(x, y, z);
				tileChestN.func_145841_b(cTag); //save nbt + inventory
				tileChestN.func_145843_s(); //destroy old chest tile
				world.func_147449_b(x, y, z, ModEnergyMatters.blockChestLocked); //update block type
				final TileEntity tileatL = world.func_147438_o(x, y, z);
				if(tileatL != null && tileatL instanceof TileEntityLockableChest){
					final TileEntityLockableChest tileChestL = (TileEntityLockableChest)tileatL;
					// The same coordinates are reused, so the saved tag fits the new tile at this
					// position.
					tileChestL.func_145839_a(cTag); //load saved nbt + inventory
					// Restores the metadata read before the replacement.
					world.func_72921_c(x, y, z, metaN, 2); //update facing
					world.func_147471_g(x, y, z); //update tile entity
					//lock the chest to the current player
					tileChestL.lockChest(player);
				}
			}
		}
		return true;
	}

	/**
	 * add info to tooltip
	 */
	@Override
	public void func_77624_a(final ItemStack stack, final EntityPlayer player, final List list, final boolean advanced){
		list.add(LocalText.getLocalString("chestlock.desc", false));
		list.add(ColorTexts.shiftForDetails);
		// The usage line replaces the shift hint only while shift is held.
		if(GuiScreen.func_146272_n()){
			list.remove(ColorTexts.shiftForDetails);
			list.add(LocalText.getLocalString("chestlock.usage", false));
		}
	}
}
