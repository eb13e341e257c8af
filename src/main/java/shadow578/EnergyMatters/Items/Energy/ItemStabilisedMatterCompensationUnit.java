/*
 * Energy item with an on/off flag stored as a boolean in the stack's NBT under "ItemActive".
 * func_77659_a flips the flag when field_72995_K is false, and func_77636_d returns the same flag.
 * The per-tick RF amount given to the constructor is only stored and exposed via getRfPerTick. The
 * energy helpers read or drain any ItemEnergyItemBase stack, not only this item.
 */
package shadow578.EnergyMatters.Items.Energy;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

import shadow578.EnergyMatters.Utils.Api.LocalText.LocalText;
import shadow578.EnergyMatters.Utils.Items.ItemEnergyItemBase;

public class ItemStabilisedMatterCompensationUnit extends ItemEnergyItemBase
{
	private int rfPerTick;
	/**
	 * Single key for the flag; getActiveKey hands it out so callers address the same NBT entry.
	 */
	private final String activeKey = "ItemActive";
	
	public ItemStabilisedMatterCompensationUnit(int capacity, int maxExtract, int maxReceive, int rfPerTick) 
	{
		super(capacity, maxExtract, maxReceive);
		this.rfPerTick = rfPerTick;
	}

	//basic Item/////////////////////////////////////////////////////////////////////////////////////
	public int getRfPerTick() 
	{
		return rfPerTick;
	}

	public String getActiveKey()
	{
		return activeKey;
	}
	
	//getDesc////////////////////////////////////////////////////////////////////////////////////////
	
	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) 
	{	
		list.add(LocalText.getLocalString("mcu.desc.l1", false));
		list.add(LocalText.getLocalString("mcu.desc.l2", false));
		// The two description lines come before whatever the base class adds.
		super.func_77624_a(stack, player, list, advanced);
	}
	
	//use items///////////////////////////////////////////////////////////////////////////////////////
	//right klick
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) 
	{
		if(world.field_72995_K)
		{
			return stack;
		}	
		// A key never written reads false, so the first use switches the flag on.
		setKeyValue(stack, activeKey, !this.getKeyValue(stack, activeKey));		//umdrehen		
		if(this.getKeyValue(stack, activeKey))
		{
		}
		
		return stack;
	}

    //is item active, makes glow
    public boolean func_77636_d(ItemStack stack)
    {
        return this.getKeyValue(stack, activeKey);
    }
	
    //other/////////////////////////////////////////////////////////////////////////////////////////
    public void removeEnergyFromStack(ItemStack container, int amount)
	{
    	// Stacks of other items are left untouched; getEnergy likewise reports 0 for them.
    	if(container.func_77973_b() instanceof ItemEnergyItemBase)
		{
    		ItemEnergyItemBase item = ((ItemEnergyItemBase)container.func_77973_b());
			item.removeEnergy(container, amount);
		}
	}
	
    public int getEnergy(ItemStack container) 
    {	
    	if(container.func_77973_b() instanceof ItemEnergyItemBase)
    		return (((ItemEnergyItemBase)container.func_77973_b()).getEnergyStored(container));
    	else return 0;
    }
    
    //Base Values/NBT////////////////////////////////////////////////////////
    //Container properties//////////////////////////////////////////////////////////////////////////
    public void setKeyValue(ItemStack container, String key, boolean to)
    {
    	// Creates the compound on first access, as getKeyValue does, so a fresh stack can be
    	// written.
    	if (container.field_77990_d == null)
		{
			container.field_77990_d = new NBTTagCompound();
		}
		container.field_77990_d.func_74757_a(key, to);
    }
    
    public boolean getKeyValue(ItemStack container, String key)
    {
    	if (container.field_77990_d == null)
		{
			container.field_77990_d = new NBTTagCompound();
		}
		return container.field_77990_d.func_74767_n(key);
    }
}
