/*
 * Gives a player a painted item through the "getPainted" command. With exactly two arguments and a
 * player as sender, it replies "OK!", makes a stack of the mod's painted item, and lets
 * ItemPainted.setData store both block ids on that stack before handing it over.
 */
package shadow578.EnergyMatters.aPaintedBlock;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;

import shadow578.EnergyMatters.ModEnergyMatters;

public class CommandGivePainted extends CommandBase
{

	@Override
	public String func_71517_b()
	{
		return "getPainted";
	}

	@Override
	public String func_71518_a(ICommandSender sender) 
	{
		return "using it...";
	}

	@Override
	public void func_71515_b(ICommandSender sender, String[] args)
	{	
		// A null sender or a null argument array ends the command silently.
		if(sender == null || args == null)
		{
			return;
		}

		// Any argument count other than two, or a sender that is not a player, also does nothing
		// and shows no usage message.
		if(args.length == 2)
		{
			if(sender instanceof EntityPlayer)
			{
				EntityPlayer player = (EntityPlayer) sender;

				player.func_146105_b(new ChatComponentText("OK!"));

				String idBaseBlock = args[0];
				String idPaintBlock = args[1];
				ItemStack stack = new ItemStack(ModEnergyMatters.itemPainted);
				ItemPainted.setData(idBaseBlock, idPaintBlock, stack);

				player.field_71071_by.func_70441_a(stack);
			}
		}
	}


}
