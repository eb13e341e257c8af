package shadow578.EnergyMatters.Items.PocketGenerator;

import java.util.List;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

import shadow578.EnergyMatters.ModEnergyMatters;
import shadow578.EnergyMatters.Utils.Api.LocalText.LocalText;
import shadow578.EnergyMatters.Utils.Helpers.EnergyHelper;
import shadow578.EnergyMatters.Utils.Items.ItemEnergyItemBase;
import shadow578.EnergyMatters.Utils.util.ColorTexts;

/**
 * the pocket generator that collects items
 */
public class ItemPocketGenerator extends ItemEnergyItemBase {
	/**
	 * the energy the generator generates per consumed item
	 */
	private int generationRate;
	
	/**
	 * energy giverhelper
	 */
	private EnergyHelper energyHelper;
	
	/**
	 * The 100 here pairs with the 100 - charge% value set in func_77663_a.
	 */
	public ItemPocketGenerator(final int capacity, final int maxExtract, final int generationRate) {
		super(capacity, maxExtract, 0);
		this.generationRate = generationRate;
		this.func_77656_e(100);
		this.func_77625_d(1);
		this.energyHelper = new EnergyHelper();
	}
	
	/**
	 * add the information lines when hovering over this item
	 */
	@Override
	public void func_77624_a(final ItemStack stack, final EntityPlayer player, final List list, final boolean advanced){
		// Percent of capacity, e.g. 2500 of 10000 gives 25.0; a capacity of 0 gives NaN or
		// Infinity.
		final float charge = (getEnergyStored(stack) * 100.f) / this.capacity;
		list.add(LocalText.getLocalStringPlus("itemDescCharge", false, player, charge + "", "NaN", "NaN"));
		list.add(ColorTexts.shiftForDetails);
		if(GuiScreen.func_146272_n()){
			list.remove(ColorTexts.shiftForDetails);
			
			//info text
			final String consuming = getConsumingLocalized(stack);
			if(!consuming.equals("")){
				list.add(LocalText.getLocalStringPlus("pocketgenerator.desc.consuming", false, player, getConsumingLocalized(stack), "NaN", "NaN"));
			}
			list.add(LocalText.getLocalStringPlus("pocketgenerator.desc.rfinfo", false, player, this.generationRate + "", "NaN", "NaN"));
			list.add(LocalText.getLocalStringPlus("itemDescEnergy", false, player, getEnergyStored(stack)+"", getMaxEnergyStored(stack)+"", "NaN"));
		}
	}
	
	private String getConsumingLocalized(final ItemStack stack){
		String consumingLoc = "";
		final ItemStack[] consuming = getInventoryContents(stack);
		for(int i = 0; i < consuming.length; i++){
			final ItemStack citem = consuming[i];
			if(citem != null){
				consumingLoc += ", " + citem.func_82833_r();
			}
		}
		// Each entry adds ", name"; dropping the first character leaves a leading space, e.g. ",
		// Coal, Dirt" becomes " Coal, Dirt".
		if(consumingLoc.length() > 3){
			return consumingLoc.substring(1);
		}
		return "";
	}
	
	/**
	 * what items to show with a 'enchantment' glow
	 */
	@Override
	public boolean hasEffect(final ItemStack stack, final int pass){
		return getActive(stack);
	}
	
	/**
	 * called when item is held in inventory
	 */
	@Override
	public void func_77663_a(final ItemStack stack, final World world, final Entity entity, final int slot, final boolean selected){
		// Damage shows charge inverted: 25% gives 75; the cast truncates, so 99.9% gives 100 - 99
		// = 1.
		final float charge = (getEnergyStored(stack) * 100.f) / this.capacity;
		stack.func_77964_b(100-(int)charge);
		if(entity instanceof EntityPlayer){
			final EntityPlayer player = (EntityPlayer)entity;
			// Energy is offered to the player every tick, passing maxExtract, before any charging
			// happens.
			this.energyHelper.sendToPlayerFromItem(player, this.maxExtract, stack);
		}
		// Charging runs only while below capacity, switched on and held by a player.
		if(getEnergyStored(stack) < this.capacity && getActive(stack) && entity instanceof EntityPlayer){
			final EntityPlayer player = (EntityPlayer)entity;
			condenseFilteredItems(getInventoryContents(stack), player, stack);
		}
	}
	
	/**
	 * search for items that match the filter and
	 * remove them from the players inventory to charge PG
	 * @param allowedItems the items to allow the PG to consume
	 * @param player the player to check inventory of
	 */
	private void condenseFilteredItems(final ItemStack[] allowedItems, final EntityPlayer player, final ItemStack thePG){
		// Each filter slot consumes one matching item per call and adds generationRate each time,
		// so nine filter items can add 9 * generationRate in one tick.
		for(int i = 0; i < allowedItems.length; i++){
			final ItemStack stackA = allowedItems[i];
			if(stackA != null){
				if(player.field_71071_by.func_146028_b(stackA.func_77973_b())){
					//consume the item
					player.field_71071_by.func_146026_a(stackA.func_77973_b());
					this.addEnergy(thePG, this.generationRate); //generate energy
				}
			}
		}
	}
	
	/**
	 * get an Itemstack[] of the inventory contents
	 */
	private ItemStack[] getInventoryContents(final ItemStack stack){
		// Rebuilds the inventory from the stack's NBT on every call, which also creates the tag if
		// it is missing.
		return new InventoryPocketGenerator(stack).getInventory();
	}
	
	/**
	 * Called whenever this item is equipped and the right mouse button is pressed. Args: itemStack, world, entityPlayer
	 */
	@Override
	public ItemStack func_77659_a(final ItemStack stack, final World world, final EntityPlayer player){
		if(player.func_70093_af()){
			if(!world.field_72995_K){
				toggleActivated(stack);
				if(getActive(stack)){
					player.func_146105_b(LocalText.getLocalChat("pocketgenerator.chat.enabled"));
				} else {
					player.func_146105_b(LocalText.getLocalChat("pocketgenerator.chat.disabled"));
				}
			}
		} else {
			if(!world.field_72995_K){
				player.openGui(ModEnergyMatters.instance, 0, world, 0, 0, 0);
			}
		}
		return stack;
	}

	/**
	 * Both this and getActive create the tag first, so reading and writing Active never meet a
	 * null tag.
	 */
	private void toggleActivated(final ItemStack container){
		if(container.field_77990_d == null){
			container.field_77990_d = new NBTTagCompound();
		}
		boolean active = container.field_77990_d.func_74767_n("Active");
		if(active){
			active = false;
		} else {
			active = true;
		}
		container.field_77990_d.func_74757_a("Active", active);
	}
	
	private boolean getActive(final ItemStack container){
		if(container.field_77990_d == null){
			container.field_77990_d = new NBTTagCompound();
		}
		return container.field_77990_d.func_74767_n("Active");
	}
}
