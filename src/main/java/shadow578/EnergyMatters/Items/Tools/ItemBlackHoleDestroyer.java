/*
 * Item whose constructor flag picks one of two modes. The tooltip shows either the destroy line or
 * the info line. On each server-side update, the stack's "mode" tag is set to 0 for a destroying
 * tool and to 1 otherwise, and the tag is created first if it is missing.
 */
package shadow578.EnergyMatters.Items.Tools;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

import shadow578.EnergyMatters.Utils.Api.LocalText.LocalText;

public class ItemBlackHoleDestroyer extends Item {

	private boolean canDestroy;
	
	public ItemBlackHoleDestroyer(final boolean destroyer){
		this.field_77777_bU = 1;
		this.canDestroy = destroyer;
	}
	
	@Override
	public void func_77624_a(final ItemStack stack, final EntityPlayer player, final List list, final boolean advanced){
		list.add(LocalText.getLocalString("blackholetool.desc", false));
		if(canDestroy){
			list.add(LocalText.getLocalString("blackholetool.modeDestroy", false));
		} else {
			list.add(LocalText.getLocalString("blackholetool.modeInfo", false));
		}
	}
	
	@Override
	public void func_77663_a(final ItemStack stack, final World world, final Entity entity, final int slot, final boolean selected){
		// The client never writes the tag; only the server sets mode.
		if(world.field_72995_K) return;
		if(stack.field_77990_d == null){
			stack.field_77990_d = new NBTTagCompound();
		}
		// Mode is rewritten on every call, so it always follows canDestroy even if the tag was
		// changed elsewhere.
		if(canDestroy){
			stack.field_77990_d.func_74768_a("mode", 0);
		} else {
			stack.field_77990_d.func_74768_a("mode", 1);
		}
	}
}
