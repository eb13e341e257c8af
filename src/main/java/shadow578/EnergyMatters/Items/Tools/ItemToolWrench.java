/*
 * Acts as an IToolHammer that either runs on stored energy or, when built with useEnergy false,
 * works for free and reports no energy at all. With energy, isUsable checks that at least rfusage
 * is stored and toolUsed removes that amount per use; the energy overrides, the tick and the
 * tooltip extras defer to ItemEnergyItemBase only in that mode.
 */
package shadow578.EnergyMatters.Items.Tools;

import cofh.api.item.IToolHammer;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import shadow578.EnergyMatters.Utils.Api.LocalText.LocalText;
import shadow578.EnergyMatters.Utils.Items.ItemEnergyItemBase;

public class ItemToolWrench extends ItemEnergyItemBase implements IToolHammer {
	
	private boolean useEnergy = false;
	private int 	rfusage   = 0;

	public ItemToolWrench(int capacity, int maxReceive, int usage, boolean useEnergy) {
		super(capacity, 0, maxReceive);
		
		this.useEnergy = useEnergy;
		this.rfusage = usage;
		
		//if we dont use energy, set max damage to -1
		if(!useEnergy)
		    this.func_77656_e(-1);
	}
	
	public boolean isRFWrench() 
	{
		return useEnergy;
	}
	
	@Override
    public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean selected)
    {
		if(useEnergy)
		    super.func_77663_a(stack, world, entity, slot, selected);
    }
	
	@Override
	public int extractEnergy(ItemStack container, int maxExtract, boolean simulate) 
	{
	    // With useEnergy false, extract, receive and stored amount all report 0, so the item looks
	    // empty to any caller.
	    if(!useEnergy) 
	    	return 0;
		
		return super.extractEnergy(container, maxExtract, simulate);
	}
	
	@Override
	public int receiveEnergy(ItemStack container, int maxReceive, boolean simulate) 
	{
		if(!useEnergy)
		    return 0;
		
		return super.receiveEnergy(container, maxReceive, simulate);
	}
	
	@Override
	public int getEnergyStored(ItemStack container) 
	{
	    if(!useEnergy)
	    	return 0;
		
		return super.getEnergyStored(container);
	}
	
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
		list.add(LocalText.getLocalString("toolWrench.desc", false));
		
		if(useEnergy)
		    super.func_77624_a(stack, player, list, advanced);
	}
	
	@Override
	public boolean isUsable(ItemStack item, EntityLivingBase user, int x, int y, int z) 
	{
		if(useEnergy) 
		{
			boolean userCreative = false;
		
		    if(user instanceof EntityPlayer)
		    {
			    EntityPlayer player = (EntityPlayer) user;
			    userCreative = player.field_71075_bZ.field_75098_d;
		    }
		
		    // Example: with rfusage 50 and 40 stored this returns false unless field_75098_d is
		    // set for the player; users that are not an EntityPlayer never get that exception.
		    return (getEnergyStored(item) >= rfusage || userCreative);
		}
		else
		{
			return true;
		}
	}

	@Override
	public void toolUsed(ItemStack item, EntityLivingBase user, int x, int y, int z) 
	{
		if(useEnergy)
		    this.removeEnergy(item, rfusage);
	}
	
	@Override
	public boolean doesSneakBypassUse(World world, int x, int y, int z, EntityPlayer player) {
		return true;
	}

}
