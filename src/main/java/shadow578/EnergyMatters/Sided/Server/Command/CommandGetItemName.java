/*
 * Sends the sender the name string of the stack in its hand, with the first five characters cut
 * off, for use when blacklisting items; nothing is sent when no stack is held.
 */
package shadow578.EnergyMatters.Sided.Server.Command;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;

/**
 * Command to Get the Name of an Item in the Players Hand
 */
public class CommandGetItemName extends CommandBase {

	@Override
	public String func_71517_b() {
		return "getItemName";
	}

	@Override
	public String func_71518_a(ICommandSender sender) {
		return "Use this Command to get the name of the Item in the Senders Hand. Useful for Blacklisting Items";
	}

	@Override
	public void func_71515_b(ICommandSender sender, String[] args) {

		EntityPlayer player = func_71521_c(sender);
		ItemStack currentlyHolding = player.func_71045_bC();
		if (currentlyHolding == null) {
			return;
		}
		// substring(5) drops the first five characters, so a name of "tile.chest" becomes "chest".
		// A name shorter than five characters makes substring throw
		// StringIndexOutOfBoundsException.
		String nameForBlacklist = currentlyHolding.func_77977_a().substring(5);
		sender.func_145747_a(new ChatComponentText("[OreDictionary]:The Item in your Hand has the name \"" + nameForBlacklist + "\""));

	}

}
