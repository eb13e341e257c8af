package shadow578.EnergyMatters.Utils.Helpers;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class InventoryHelper
{
	/**
	 * Checks if a specified player wears a full set of specified armor
	 * 
	 * @param player The player whos armor get checked 
	 * 
	 * @param tBoots The type of boots required
	 * @param tLeggins The type of leggins required
	 * @param tChestplate The type of chestplate required
	 * @param tHelmet The type of helmet required
	 * 
	 * @return True if the player's armor matches the armor given by parameters @param1 - @param4
	 */
	public boolean playerWearsFullArmorSet(EntityPlayer player, Item tBoots, Item tLeggins, Item tChestplate, Item tHelmet)
	{
		// Armor indices 0 to 3 are read as boots, leggings, chestplate and helmet. The array needs
		// at least four entries.
		if(player != null && player.field_71071_by != null && player.field_71071_by.field_70460_b != null)
		{
			ItemStack[] inv = player.field_71071_by.field_70460_b;

			ItemStack boots = inv[0]; 
			ItemStack leggins = inv[1];
			ItemStack chestplate = inv[2];
			ItemStack helmet = inv[3];

			// Any empty armor slot gives false. Each slot must hold exactly the matching Item by
			// equals.
			if(boots != null && leggins != null && chestplate != null && helmet != null)
			{
				Item IBoots = boots.func_77973_b();
				Item ILeggins = leggins.func_77973_b();
				Item IChestplate = chestplate.func_77973_b();
				Item IHelmet = helmet.func_77973_b();

				if(IBoots.equals(tBoots) && ILeggins.equals(tLeggins) && IChestplate.equals(tChestplate) && IHelmet.equals(tHelmet))
				{
					return true;

				}
			}	
		}
		return false;

	}

	/**
	 * Checks if a specified player wears at least one piece of specified armor
	 * 
	 * @param player The player whos armor get checked 
	 * @param armorPiece The Armor to check for, any slot
	 * @return True if the player armor has at least one piece of the specified armor
	 */
	public boolean playerWearsOneArmorPiece(EntityPlayer player, Item armorPiece)
	{

		if(player != null && player.field_71071_by != null && player.field_71071_by.field_70460_b != null)
		{
			ItemStack[] inv = player.field_71071_by.field_70460_b;

			ItemStack boots = inv[0]; 
			ItemStack leggins = inv[1];
			ItemStack chestplate = inv[2];
			ItemStack helmet = inv[3];
			
			// Checks boots first. Any single matching slot returns true.
			if(boots != null && boots.func_77973_b() != null && boots.func_77973_b().equals(armorPiece))
			{
				return true;
			}
			else if(leggins != null && leggins.func_77973_b() != null && leggins.func_77973_b().equals(armorPiece))
			{
				return true;
			}
			else if(chestplate != null && chestplate.func_77973_b() != null && chestplate.func_77973_b().equals(armorPiece))
			{
				return true;
			}
			else if(helmet != null && helmet.func_77973_b() != null && helmet.func_77973_b().equals(armorPiece))
			{
				return true;
			}
			
		}
		
		return false;

	}
	
	public Item getItemInArmorSlot(EntityPlayer player, int slot)
	{

		// Valid slots are 0 to 3. Values above 3 return null.
		if(player != null && player.field_71071_by != null && player.field_71071_by.field_70460_b != null && slot <= 3)
		{
			ItemStack[] inv = player.field_71071_by.field_70460_b;

			ItemStack target = inv[slot];
			
			// Null is returned for an empty slot, an item-less stack, a missing player or
			// inventory, or a slot above 3.
			if(target != null && target.func_77973_b() != null)
			{
				return target.func_77973_b();
			}
			
		}
		return null;

	}
}
