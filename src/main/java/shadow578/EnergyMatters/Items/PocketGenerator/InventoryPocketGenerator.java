/*
 * Holds a 9-slot inventory inside the pocket generator stack's NBT. The constructor makes sure the
 * stack has a tag and loads the "ItemInventory" entries from it. Every change made through the
 * setter or through removal runs func_70296_d. That method clears stacks with a count of zero and
 * rewrites the whole list into the stack's tag, so the tag mirrors the array. Each slot is limited
 * to a count of 1, and insertion refuses pocket generators and any item type already held.
 */
package shadow578.EnergyMatters.Items.PocketGenerator;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

/**
 * inventory for pocket generator
 */
public class InventoryPocketGenerator implements IInventory {
	/**
	 * the pocket generator this is for
	 */
	private ItemStack pocketGeneratorStack;
	
	/**
	 * the inventory, 9 slots
	 */
	private ItemStack[] inventory = new ItemStack[9];
	
	public InventoryPocketGenerator(final ItemStack pocketGeneratorStack){
		this.pocketGeneratorStack = pocketGeneratorStack;
		
		// The tag is created first so that the read here and later writes have a compound to use.
		if(pocketGeneratorStack.field_77990_d == null){
			pocketGeneratorStack.field_77990_d = new NBTTagCompound();
		}
		
		this.readFromNBT(pocketGeneratorStack.field_77990_d);
	}
	
	/**
	 * read inventory contents from nbt
	 */
	public void readFromNBT(final NBTTagCompound tag){
		final NBTTagList items = tag.func_150295_c("ItemInventory", 10);
		for (int i = 0; i < items.func_74745_c(); ++i){
			final NBTTagCompound item = items.func_150305_b(i);
			final int slot = item.func_74762_e("Slot");
			// Entries whose Slot falls outside 0..8 are skipped instead of indexing past the
			// array.
			if (slot >= 0 && slot < this.func_70302_i_()){
				this.inventory[slot] = ItemStack.func_77949_a(item);
			}
		}
	}

	/**
	 * write invetory contents to nbt
	 */
	public void writeToNBT(final NBTTagCompound tag){
		final NBTTagList items = new NBTTagList();

		// Only filled slots are written, each with its own index. For example, items in slots 0
		// and 4 give two entries, Slot 0 and Slot 4, so the gap is kept on reload.
		for (int i = 0; i < this.func_70302_i_(); ++i){
			if (this.func_70301_a(i) != null){
				final NBTTagCompound item = new NBTTagCompound();
				item.func_74768_a("Slot", i);
				this.func_70301_a(i).func_77955_b(item);
				items.func_74742_a(item);
			}
		}
		// Replaces the previous list, so removed items also disappear from the tag.
		tag.func_74782_a("ItemInventory", items);
	}

	@Override
	public int func_70302_i_() {
		return 9;
	}

	@Override
	public ItemStack func_70301_a(final int slot) {
		return this.inventory[slot];
	}

	@Override
	public ItemStack func_70298_a(final int slot, final int amount) {
		ItemStack stack = this.func_70301_a(slot);

		if(stack != null){
			// With a count above amount, only amount is split off and the rest stays. Otherwise
			// the whole stack is removed and returned. With the limit of 1, removing 1 always
			// takes the else branch.
			if (stack.field_77994_a > amount){
				stack = stack.func_77979_a(amount);
				// Saves the reduced stack back into NBT.
				this.func_70296_d();
			}
			else{
				this.func_70299_a(slot, null);
			}
		}
		return stack;
	}

	@Override
	public ItemStack func_70304_b(final int slot) {
		final ItemStack stack = this.func_70301_a(slot);
		this.func_70299_a(slot, null);
		return stack;
	}

	@Override
	public void func_70299_a(final int slot, final ItemStack stack) {
		this.inventory[slot] = stack;

		// Clamps the stored stack in place; placing a stack of 64 leaves a count of 1 in the slot.
		if (stack != null && stack.field_77994_a > this.func_70297_j_()){
			stack.field_77994_a = func_70297_j_();
		}
		this.func_70296_d();
	}

	@Override
	public String func_145825_b() {
		return this.pocketGeneratorStack.func_82833_r()+"";
	}

	@Override
	public boolean func_145818_k_() {
		return false;
	}

	@Override
	public int func_70297_j_() {
		return 1;
	}

	@Override
	public void func_70296_d() {
		for (int i = 0; i < this.func_70302_i_(); ++i){
			// Zero-count stacks are nulled here so writeToNBT never saves them.
			if (this.func_70301_a(i) != null && this.func_70301_a(i).field_77994_a == 0){
				this.inventory[i] = null;
			}
		}
		// Writes through on every change, so the generator stack always carries the current
		// contents.
		this.writeToNBT(pocketGeneratorStack.func_77978_p());
	}

	@Override
	public boolean func_70300_a(final EntityPlayer player) {
		return true;
	}

	@Override
	public void func_70295_k_() {}

	@Override
	public void func_70305_f() {}

	/**
	 * Returns true if automation is allowed to insert the given stack (ignoring stack size) into the given slot.
	 */
	@Override
	public boolean func_94041_b(final int slot, final ItemStack stack){
		// The slot is ignored, so the rule is the same for all slots. It blocks nesting a pocket
		// generator and keeps each item type to one slot.
		return stack != null && !(stack.func_77973_b() instanceof ItemPocketGenerator) && !containsInventoryItem(stack.func_77973_b());
	}
	
	/**
	 * check if the inventory contains a certain item type
	 * @param pItem the item to search for
	 * @return true if the item was found
	 */
	public boolean containsInventoryItem(final Item pItem){
		for(int i = 0; i < inventory.length; i++){
			final ItemStack stack = inventory[i];
			if(stack != null && stack.func_77973_b().equals(pItem)){
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Returns the live array; writes through it reach NBT only on the next func_70296_d.
	 */
	public ItemStack[] getInventory(){
		return this.inventory;
	}
}
