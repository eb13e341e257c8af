/*
 * Item whose dropped form is an EntityItemDarkMatter rather than a plain item entity. Because
 * hasCustomEntity returns true, Forge asks createEntity for the replacement. createEntity writes
 * the original entity's state into a tag, reads that tag into the new entity, and then sets the
 * pickup delay. The tooltip swaps the details hint for a longer info line when
 * GuiScreen.func_146272_n() is true.
 */
package shadow578.EnergyMatters.Items.DarkMatter;

import java.util.List;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

import shadow578.EnergyMatters.Utils.Api.LocalText.LocalText;
import shadow578.EnergyMatters.Utils.util.ColorTexts;

public class ItemDarkMatter extends Item {

	public ItemDarkMatter() {
	}
	
	public boolean hasCustomEntity(ItemStack stack)
    {
        return true;
    }
	public Entity createEntity(World world, Entity location, ItemStack itemstack)
    {
        // Replace the plain item entity with the dark matter entity, copying its state
        EntityItem entity = null;
        NBTTagCompound tag = new NBTTagCompound();
        location.func_70109_d(tag);
        
        entity = new EntityItemDarkMatter(world, location.field_70165_t, location.field_70163_u, location.field_70161_v, itemstack);
        entity.func_70020_e(tag);
        
        // This is set after func_70020_e, so the delay copied over from the old entity is
        // overwritten with 20.
        entity.field_145804_b = 20; // pickup delay in ticks
        return entity;
    }
	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list,
			boolean advanced) {
		list.add(LocalText.getLocalString("darkmatter.desc", false));
		list.add(ColorTexts.shiftForDetails);
		if(GuiScreen.func_146272_n()){
			// The hint is added first and removed again here, so it only stays when the check is
			// false.
			list.remove(ColorTexts.shiftForDetails);
			list.add(LocalText.getLocalString("darkmatter.info", false));
		}
	}

}
