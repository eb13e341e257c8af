package shadow578.EnergyMatters.Machines.Misc;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.event.HoverEvent;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.ChatStyle;

import shadow578.EnergyMatters.Utils.Api.LocalText.LocalText;

/**
 * A chest that stores one owner, by UUID and display name. Once locked, only that owner may break
 * it.
 */
public class TileEntityLockableChest extends TileEntityChest 
{	
	//UUID des Besitzers
	private String lockedByUIID="NaN";
	/**
	 * "NaN" in both fields marks an unlocked chest. isLockedAlready checks only the UUID field.
	 */
	private String lockedByName = "NaN";
	
	/**
	 * sperrt die kIste und setzt den besitzer
	 * @param by der Besitzer der kiste
	 */
	
	public void lockChest(EntityPlayer by)
	{
		by.func_146105_b(LocalText.getLocalChat("lockedc.locked"));
		
		//get the item in the players hand
		ItemStack itm = by.field_71071_by.func_70301_a(by.field_71071_by.field_70461_c);
		
		//remove 1 item
		itm.field_77994_a-=1;
		
		//write back, an emptied stack as an empty slot
		by.field_71071_by.func_70299_a(by.field_71071_by.field_70461_c, itm.field_77994_a > 0 ? itm.func_77946_l() : null);
		
		//set owner
		this.lockedByUIID = by.func_110124_au().toString();
		// Ownership checks compare only the UUID. The name is used just for the message other
		// players see.
		this.lockedByName = by.getDisplayName();
	}
	
	/**
	 * gibt zurück ob die kiste schon gesperrt wurde
	 * @return true wenn ein besitzer gesetzt wurde, here: !=NaN
	 */
	public boolean isLockedAlready()
	{
		//a owner == "NaN" ist niemals ein korrekter UUID, daher ist als einziger string der für nicht gesperrt steht
		return !"NaN".equals(this.lockedByUIID);
	}
	
	/**
	 * find out if this block can be destroyed by the specified player
	 * @param player the player to check
	 * @return if that player is clear to destroy the block
	 */
	public boolean isAllowedToDestroy(EntityPlayer player)
	{
		//when on client, no need to check for UUID's, the server decides about the block-break
		if(player.field_70170_p.field_72995_K)
		{
			return false;
		}
		
		//if the chest is not locked, the UUID is a placeholder text
		if(!this.isLockedAlready())
		{
			return true;
		}
		
		//the chest is locked, only the owner may destroy it
		if(player.func_110124_au().toString().equals(this.lockedByUIID))
		{
			return true;
		}
		
		
		//everyone else cant destroy it.
		//tell the player who owns the chest
		String ownerName = this.lockedByName;
		// The owner name is the first extra argument to the localized text. The hover text adds
		// the stored UUID, as "[name]:uuid".
		ChatComponentText textMain = LocalText.getLocalChatPlus("lockedc.ownedby",player,""+ownerName,"NaN","NaN");
		
		//hover event
		ChatComponentText textHove = new ChatComponentText("["+ ownerName + "]:" + this.lockedByUIID);
		
		HoverEvent ev = new HoverEvent(HoverEvent.Action.SHOW_TEXT, textHove);
		
		//text a style
		ChatStyle hoverStyle = new ChatStyle();
		hoverStyle.func_150209_a(ev);
		
		//apply style
		textMain.func_150255_a(hoverStyle);
		
		//send the message
		player.func_146105_b(textMain);
		return false;
	}
	
	@Override
	public void func_145839_a(NBTTagCompound in)
	{
		super.func_145839_a(in);
		
		// These keys must match the ones written in func_145841_b, or the owner is lost on reload.
		this.lockedByUIID = in.func_74779_i("LockedUUID");
		
		this.lockedByName = in.func_74779_i("LockedName");
	}
		
	@Override
	public void func_145841_b(NBTTagCompound out)
	{
		super.func_145841_b(out);
		// Both fields are always written, so an unlocked chest keeps its "NaN" marker across
		// saves.
		out.func_74778_a("LockedUUID", this.lockedByUIID);
		out.func_74778_a("LockedName", this.lockedByName);
	}
}
