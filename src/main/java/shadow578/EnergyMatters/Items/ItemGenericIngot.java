package shadow578.EnergyMatters.Items;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import shadow578.EnergyMatters.Utils.Api.LocalText.LocalText;

/**
 * generic ingot item with an optional one-line description
 */
public class ItemGenericIngot extends Item {
	private Item textureItem;
	/**
	 * Defaults to "" so the no-argument constructor never leaves it null. The tooltip line is
	 * gated by hasDesc.
	 */
	private String desc = "";
	private boolean hasDesc;

	/**
	 * constructor for the generic ingot
	 */
	public ItemGenericIngot() {
		this.hasDesc = false;
	}

	/**
	 * constructor for the generic ingot with a description
	 */
	public ItemGenericIngot(String oneLineDescriptionKey) {
		// This is a localization key, not display text. LocalText translates it each time the
		// tooltip is built.
		this.desc = oneLineDescriptionKey;
		this.hasDesc = true;
	}

	/**
	 * add the desc to the tooltip
	 */
	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
		super.func_77624_a(stack, player, list, advanced);
		if (this.hasDesc)
			list.add(LocalText.getLocalString(this.desc, false));
	}

	public void setTextureItem(Item item) {
		this.textureItem = item;
	}
}
