/*
 * Lets the command sender read, write, list or remove entries in the tag compound of the item
 * stack it is holding, with the first argument choosing the action. The execute method first
 * resolves the player and the held stack, then stops with a chat message if no stack is held, no
 * arguments are given, or the stack has no compound. Each action then checks its own argument
 * count and type name before it touches the compound. Writes go into the compound object held in
 * the stack's field, not into a copy.
 */
package shadow578.EnergyMatters.Sided.Server.Command;

import java.util.Iterator;
import java.util.Set;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;

/**
 * Command to Change the NBTTag of any Given Item
 */
public class CommandChangeNBT extends CommandBase {

	@Override
	public String func_71517_b() {
		return "changeNBT";
	}

	/**
	 * This usage text is also sent back by the set and remove actions when the type name is not
	 * one of the four they accept.
	 */
	@Override
	public String func_71518_a(ICommandSender sender) {
		return "/changeNBT <set/get/remove/list> <String/int/float/boolean> <Value Name> <New Value> - Sets the given NBT Value the Itemstack in the Senders hand.";
	}

	@Override
	public void func_71515_b(ICommandSender sender, String[] args) {

		if (sender == null) {
			return;
		}

		EntityPlayer player = func_71521_c(sender);
		ItemStack stack = player.func_71045_bC();

		if (stack == null) {
			player.func_145747_a(new ChatComponentText("[NBTTag]:No Item Equipped!"));
			return;
		}

		// This check must come before args[0] is read below, or an empty argument array would
		// throw.
		if (args.length == 0) {
			player.func_145747_a(new ChatComponentText("[NBTTag]:Not Enought Arguments!"));
			return;
		}

		// A stack without a compound is turned away rather than given a new one, so set cannot add
		// the first key to an untagged item.
		if (stack.field_77990_d == null) {
			player.func_145747_a(new ChatComponentText("[NBTTag]:Item has no NBTTag!"));
			return;
		}
		NBTTagCompound nbttag = stack.field_77990_d;

		// A first argument that matches none of the four actions, such as "clear", falls through
		// every branch and returns without any message.
		if (args[0].equals("set")) {
			// Exactly four arguments are needed, for example set, int, power, 5 stores the integer
			// 5 under the key "power".
			if (args.length != 4) {
				player.func_145747_a(new ChatComponentText("[NBTTag]:Not Enought Arguments!"));
				return;
			}
			String type = args[1];
			String key = args[2];
			String value = args[3];

			// The type name is case-sensitive and only these four are recognized; any other gets
			// the usage text. Boolean.parseBoolean gives true only for "true" in any case; every
			// other value stores false.
			if (type.equals("String")) {
				nbttag.func_74778_a(key, value);
			} else if (type.equals("int")) {
				// A value that is not a plain integer, such as "5.0", makes Integer.parseInt throw
				// NumberFormatException, which this method does not catch.
				nbttag.func_74768_a(key, Integer.parseInt(value));
			} else if (type.equals("float")) {
				nbttag.func_74776_a(key, Float.parseFloat(value));
			} else if (type.equals("boolean")) {
				nbttag.func_74757_a(key, Boolean.parseBoolean(value));
			} else {
				player.func_145747_a(new ChatComponentText(func_71518_a(sender)));
				return;
			}
			player.func_145747_a(new ChatComponentText("[NBTTag]:Set Key \"" + key + "\" to \"" + value + "\""));
		} else if (args[0].equals("get")) {
			// get needs exactly three arguments, and a type name outside the four below matches no
			// branch, so nothing is sent.
			if (args.length != 3) {
				player.func_145747_a(new ChatComponentText("[NBTTag]:Not Enought Arguments!"));
				return;
			}

			String type = args[1];
			String key = args[2];

			if (type.equals("String")) {
				player.func_145747_a(new ChatComponentText("[NBTTag]: Key: " + key + " Value: " + nbttag.func_74779_i(key)));
			} else if (type.equals("int")) {
				player.func_145747_a(new ChatComponentText("[NBTTag]: Key: " + key + " Value: " + nbttag.func_74762_e(key)));
			} else if (type.equals("float")) {
				player.func_145747_a(new ChatComponentText("[NBTTag]: Key: " + key + " Value: " + nbttag.func_74760_g(key)));
			} else if (type.equals("boolean")) {
				player.func_145747_a(new ChatComponentText("[NBTTag]: Key: " + key + " Value: " + nbttag.func_74767_n(key)));
			}
		} else if (args[0].equals("list")) {
			// list reads only args[0], so any further arguments are ignored. For keys a and b the
			// loop builds "a" / "b" / "".
			Set keys = nbttag.func_150296_c();
			Iterator list = keys.iterator();
			String out = "\"";
			while (list.hasNext()) {
				out += list.next() + "\" / \"";
			}
			out += "\"";

			player.func_146105_b(new ChatComponentText("[NBTTag]Keys: [" + out + "]"));
		} else if (args[0].equals("remove")) {
			if (args.length != 3) {
				player.func_145747_a(new ChatComponentText("[NBTTag]:Not Enought Arguments!"));
				return;
			}

			String type = args[1];
			String key = args[2];

			// All four types remove the key the same way; the type only decides whether the
			// removal happens. Any other type gets the usage text.
			if (type.equals("String")) {
				nbttag.func_82580_o(key);
			} else if (type.equals("int")) {
				nbttag.func_82580_o(key);
			} else if (type.equals("float")) {
				nbttag.func_82580_o(key);
			} else if (type.equals("boolean")) {
				nbttag.func_82580_o(key);
			} else {
				player.func_145747_a(new ChatComponentText(func_71518_a(sender)));
				return;
			}
			player.func_145747_a(new ChatComponentText("[NBTTag]:Removed Key \"" + key + "\""));
		}

	}

}
