/*
 * Armor piece that, while worn and switched on, hands ModEnergyMatters.blockBrightAir to the world
 * at the spot one above the wearer's feet. Each armor tick, onArmorTick floors the player's
 * coordinates and adds one to y. It then checks world.func_147437_c there and the "activated" flag
 * in the stack's tag, and places the block only when both hold. toggleActive is the only code in
 * this class that writes that flag. The tooltip names the key bound to ClientProxy.keyBindings[0].
 */
package shadow578.EnergyMatters.Items.Armor.LightHelmet;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

import org.lwjgl.input.Keyboard;

import shadow578.EnergyMatters.ModEnergyMatters;
import shadow578.EnergyMatters.Proxy.ClientProxy;
import shadow578.EnergyMatters.Utils.Api.LocalText.LocalText;

public class ItemArmorLightHelmet extends ItemArmor {

	public ItemArmorLightHelmet(ArmorMaterial material, int type) {
		super(material, 0, type);
	}
	    public String getArmorTexture(ItemStack stack, Entity entity, int slot, String type)
	    {
	        return "energymatters:textures/armor/lighthelmet.png";
	     }

	@Override
	public void onArmorTick(World worldIn, EntityPlayer player, ItemStack stack)
    {
        int x = MathHelper.func_76128_c(player.field_70165_t);
        int y = MathHelper.func_76128_c(player.field_70163_u)+1;
        int z = MathHelper.func_76128_c(player.field_70161_v);
        World world = player.field_70170_p;

        if (world.func_147437_c(x, y, z))
        {
        	// A stack that has never had a tag counts as switched off. The null check comes first
        	// so the flag read below never runs on a missing tag.
        	if(stack.field_77990_d!=null){
        		if(stack.field_77990_d.func_74767_n("activated")){
        			world.func_147449_b(x, y, z,  ModEnergyMatters.blockBrightAir);
        		}
        	}
        }

    }
	
	 @Override
	 public void func_77624_a(ItemStack stack, EntityPlayer player, List list,
			boolean advanced) {
		list.add(LocalText.getLocalString("lighthelmet.desc", false));

		// The key-name line is added only while field_72995_K is true, the same flag the rest of
		// the code treats as the client side.
		if(player.field_70170_p.field_72995_K){
			list.add(LocalText.getLocalStringPlus("lighthelmet.keyb", false, player,""+Keyboard.getKeyName(ClientProxy.keyBindings[0].func_151463_i()),"",""));
		}
	      
	}
	 
	 public void toggleActive(ItemStack stack){
		 // The tag is created here so that the read and the write on the next line work on a stack
		 // that had none.
		 if(stack.field_77990_d==null){
			 stack.field_77990_d = new NBTTagCompound();
		 }
		 
		 stack.field_77990_d.func_74757_a("activated", !stack.field_77990_d.func_74767_n("activated"));

	 }

}
