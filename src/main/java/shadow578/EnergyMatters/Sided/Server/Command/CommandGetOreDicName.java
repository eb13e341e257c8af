/*
 * Looks up the ore dictionary ID of the stack the sender is holding and sends back the ore name
 * registered for that ID, quoted in one chat line. It takes no arguments and does not check for an
 * empty hand.
 */
package shadow578.EnergyMatters.Sided.Server.Command;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraftforge.oredict.OreDictionary;

/**
 * Command to Get the OreDictionary Name of an Item in the Players Hand
 */
public class CommandGetOreDicName extends CommandBase {

	@Override
	public String func_71517_b() {
		return "getOreDictionaryName";
	}

	@Override
	public String func_71518_a(ICommandSender sender) {
		return "Use this Command to get the OreDictionary name of the Item in the Senders Hand.";
	}

	@Override
	public void func_71515_b(ICommandSender sender, String[] args) {

		EntityPlayer player = func_71521_c(sender);
		ItemStack currentlyHolding = player.func_71045_bC();
		// getOreID returns a single int, so an item that is registered under several names is
		// still reported with only one of them.
		String OreDicName = OreDictionary.getOreName(OreDictionary.getOreID(currentlyHolding));
		sender.func_145747_a(new ChatComponentText("[OreDictionary]:The Item in your hand has the OreDictionary Name \"" + OreDicName + "\"."));
	}

}
