/*
 * Turns a stack into a toggleable zoom: use input edits two values in the stack's tag compound, a
 * boolean "ZoomActive" and a float "ZoomValue", and the FOV event handler reads them back to
 * replace the field of view. With func_70093_af() true a use flips "ZoomActive"; otherwise it
 * steps "ZoomValue" down by 0.1, wrapping below 0.1 back to 0.9. The private tag helpers each
 * create an empty compound first, so the use method never meets a null tag.
 */
package shadow578.EnergyMatters.Items.Tools;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.math.BigDecimal;
import java.util.List;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.client.event.FOVUpdateEvent;

import shadow578.EnergyMatters.ModEnergyMatters;
import shadow578.EnergyMatters.Utils.Api.LocalText.LocalText;
import shadow578.EnergyMatters.Utils.util.ColorTexts;

public class ItemFieldGlasses extends Item {
    
    public ItemFieldGlasses() {
    	this.field_77777_bU = 1;
    }
    
    @SubscribeEvent
    public void updateFOV(FOVUpdateEvent event)
    {
    	// Only the stack func_71045_bC() returns is considered; with any other item, or none,
    	// newfov is left untouched.
    	ItemStack item = event.entity.func_71045_bC();  
    	
    	if(item != null && item.func_77973_b().equals(ModEnergyMatters.itemFieldGlasses)) 
    	{	
    	    // A stack without a tag or without a zoom level never zooms (a missing level would
    	    // read as a field of view of 0). The stored value is applied only while "ZoomActive"
    	    // is set and func_70093_af() holds.
    	    if(item.field_77990_d != null && item.field_77990_d.func_74767_n("ZoomActive") && item.field_77990_d.func_74764_b("ZoomValue"))
    	    {
    	    	if(event.entity.func_70093_af())
    	    	{
    	    		event.newfov = item.field_77990_d.func_74760_g("ZoomValue");
    	    	}
    		}
    	       
    	}
    }
    
    @Override
    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
    {
    	if(!world.field_72995_K)
    	{
    		if(player.func_70093_af())
        	{
        		// getActive is read again after setActive, so the chat message matches the new
        		// state.
        		setActive(stack, !getActive(stack));
        		
        		if(getActive(stack))
        		     player.func_146105_b(LocalText.getLocalChat("fglasses.chatActive"));
        		
        		else
        		    player.func_146105_b(LocalText.getLocalChat("fglasses.chatDeactive"));
        	}
        	if(!player.func_70093_af())
        	{
        		// Float subtraction can leave a value like 0.79999995, and rounding to three
        		// places keeps the steps at tenths. On a fresh stack the stored value reads as 0,
        		// so the first step gives -0.1 and wraps to 0.9.
        		Float newZoomVal = roundFloat(getZoomValue(stack) - 0.1F, 3);
        		if(newZoomVal < 0.1F)
        		    newZoomVal = 0.9F;
        		
        		setZoomValue(stack, newZoomVal);
        		
        		player.func_146105_b(LocalText.getLocalChatPlus("fglasses.chatZLevel", player, "" + getZoomValueForDisplay(newZoomVal), "NaN", "NaN"));
        	    
        	} 
        	
    	}
    	    	
    	return stack;
    }
    
    private String getZoomValueForDisplay(Float zoomValue) 
    {
    	// Shows the reduction as a percentage: 0.9 gives zvI 90 and pZ 10, so "10%", while 0.1
    	// gives "90%". The cast truncates rather than rounds.
    	int zvI = (int)(zoomValue * 100);
    	
    	int pZ = 100 - zvI;
    	
    	return pZ + "%";
	}

	@Override
    public void func_77624_a(ItemStack stack, EntityPlayer player, List tooltip, boolean advanced)
    {
    	tooltip.add(LocalText.getLocalString("fglasses.desc", false));
    	
    	//Shift details
		tooltip.add(ColorTexts.shiftForDetails);
		
		//Shift details
		if(GuiScreen.func_146272_n())
		{
			// The hint line is added first and removed again when func_146272_n() is true, so it
			// appears only while the three detail lines do not.
			tooltip.remove(ColorTexts.shiftForDetails);
			
			tooltip.add(LocalText.getLocalString("fglasses.toggleActive", false));
			tooltip.add(LocalText.getLocalString("fglasses.changeZoom", false));
			tooltip.add(LocalText.getLocalString("fglasses.use", false));

		}
    }
    
    private float roundFloat(float value, int places) 
    {
		// Going through Float.toString rounds the float's shortest decimal form rather than its
		// exact binary value, so 0.79999995 rounds half up to 0.800 and returns as 0.8F.
		BigDecimal bd = new BigDecimal(Float.toString(value));
	    bd = bd.setScale(places, BigDecimal.ROUND_HALF_UP);
	    return bd.floatValue();
	}
	
	/*
	 *     NBTTag Stuff
	 */
	
	private boolean getActive(ItemStack container) 
	{
		if(container.field_77990_d == null)
			 container.field_77990_d = new NBTTagCompound();
			
		 return container.field_77990_d.func_74767_n("ZoomActive");
	}

	private void setActive(ItemStack container, boolean active) 
	{
		if(container.field_77990_d == null)
			 container.field_77990_d = new NBTTagCompound();
		
		container.field_77990_d.func_74757_a("ZoomActive", active);
	}
	
	private Float getZoomValue(ItemStack container) 
	{
		if(container.field_77990_d == null)
			 container.field_77990_d = new NBTTagCompound();
		
		return container.field_77990_d.func_74760_g("ZoomValue");
	}

	private void setZoomValue(ItemStack container, Float value) {
		if(container.field_77990_d == null)
			 container.field_77990_d = new NBTTagCompound();
		
		// Repeats the wraparound of the use method, so any value below 0.1 is stored as 0.9
		// whoever calls this.
		if(value < 0.1F)
			value = 0.9F;
		
		container.field_77990_d.func_74776_a("ZoomValue", value);
	}
	
}
