/*
 * Gives the sender a copy of every item stack that OreDictionary lists under the name passed as
 * the first argument, then reports how many stacks were listed. The name must already exist in
 * OreDictionary, otherwise only an error message is sent. Arguments after the first are ignored.
 */
package shadow578.EnergyMatters.Sided.Server.Command;

import java.util.ArrayList;
import java.util.Iterator;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraftforge.oredict.OreDictionary;

/**
 * Command to Get ALL Items of a given OreDictionary Name
 */
public class CommandGetOreDicts extends CommandBase {

	@Override
	public String func_71517_b() {
		return "getOreDicts";
	}

	@Override
	public String func_71518_a(ICommandSender sender) {
		return "/getOreDicts <OreDictionary Name> - Adds all Items matching that OreDictionary Name to the senders Inventory";
	}

	@Override
	public void func_71515_b(ICommandSender sender, String[] args) {
		if (sender == null) {
			return;
		}

		if (args.length == 0) {
			sender.func_145747_a(new ChatComponentText("[OreDictionary]:Not enought Arguments!"));
			return;
		}

		String oreDicName = args[0];
		if (!OreDictionary.doesOreNameExist(oreDicName)) {
			sender.func_145747_a(new ChatComponentText("[OreDictionary]:Cannot find OreDictionary Name!"));
			return;
		}

		ArrayList<ItemStack> oreDics = OreDictionary.getOres(oreDicName);
		Iterator<ItemStack> oreDicMatches = oreDics.iterator();
		// The count is the list size taken before the loop, so it does not depend on how many
		// copies actually end up in the inventory.
		int matches = oreDics.size();
		while (oreDicMatches.hasNext()) {
			ItemStack stack = oreDicMatches.next();
			// Because the player is resolved inside the loop, an empty list never resolves a
			// player at all.
			EntityPlayer player = func_71521_c(sender);
			// give a copy so the registered OreDictionary stack is not consumed
			player.field_71071_by.func_70441_a(stack.func_77946_l());
		}

		sender.func_145747_a(new ChatComponentText("[OreDictionary]:Found a total of " + matches + " Items matching name \"" + oreDicName + "\"."));
	}
}
