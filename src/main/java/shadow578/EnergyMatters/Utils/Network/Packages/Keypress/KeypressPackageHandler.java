package shadow578.EnergyMatters.Utils.Network.Packages.Keypress;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import shadow578.EnergyMatters.Items.Armor.ConfusionArmor.ItemArmorConfusion;
import shadow578.EnergyMatters.Items.Armor.LightHelmet.ItemArmorLightHelmet;
import shadow578.EnergyMatters.Items.Energy.ItemPowerTool;
import shadow578.EnergyMatters.ModEnergyMatters;
import shadow578.EnergyMatters.Utils.Api.LocalText.LocalText;

/**
 * KeypressPackageHandler<br> handles key presses sent to the server by this mod<br>
 * Possible messages:<br>
 * "armorModeC": toggles the mode of the worn helmet<br>
 * "toolModeC": toggles the mining mode of the held power tool<br>
 * "keyJump": jump key input for ItemArmorConfusion<br>
 */
public class KeypressPackageHandler implements IMessageHandler<KeypressPackagePacket, IMessage> {

	/**
	 * msg must not be null, since equals is called on it. Strings that match no case fall through
	 * and return null.
	 */
	public IMessage onMessage(KeypressPackagePacket message, MessageContext ctx) {
		String type = message.msg;
		EntityPlayer player = ctx.getServerHandler().field_147369_b;
		// Each recognised string runs one action and returns, so the strings must match those sent
		// in KeypressPackagePacket.
		if(type.equals("armorModeC")){
			return handleArmorModePackage(player);
		}
		if(type.equals("toolModeC")){
			return handleToolModePackage(player);

		}
		if(type.equals("keyJump")){
			return  handleJumpKeyPressedServer(player);
		}
		
		//return nothing as no reply is needed
		return null;
		
	}
	
	/**
	 * handles the Jump Key press when wearing a ItemArmorConfusion<br>
	 * This is handled server-side with a message to the server<br>
	 * @param player player wearing ItemArmorConfusion(checked) and who pressed the button
	 * @return null
	 */
	private IMessage handleJumpKeyPressedServer(EntityPlayer player){
		// jumpKeyDown is only reached when the world's field_72995_K flag is false.
		if(player != null && !player.field_70170_p.field_72995_K)
		{
			// Slot 3 of field_70460_b is treated as the helmet slot by every handler here.
			if (player.field_71071_by.field_70460_b != null && player.field_71071_by.field_70460_b[3] != null)
			{
				ItemStack helmetr = player.field_71071_by.field_70460_b[3];
				if(helmetr != null){
					// Only ItemArmorConfusion helmets react to the jump key. Any other item in
					// slot 3 is ignored.
					if(helmetr.func_77973_b() != null && helmetr.func_77973_b() instanceof ItemArmorConfusion){
						ItemArmorConfusion helmet = (ItemArmorConfusion) helmetr.func_77973_b();
						helmet.jumpKeyDown(helmetr, player);
					}
				}
			}
		}
		return null;
	}
	
	
	/**
	 * Handles the "armorModeC" message package<br>
	 * toggles the mode of the helmet worn by the player
	 * @param player message sender(wearing armore)
	 * @return null
	 */
	private IMessage handleArmorModePackage(EntityPlayer player){
		if(player != null){
			if (player.field_71071_by.field_70460_b != null && player.field_71071_by.field_70460_b[3] != null)
			{
				ItemStack helmet = player.field_71071_by.field_70460_b[3];

				//check if the helmet & Item exist
				if(helmet != null){
					if(helmet.func_77973_b() != null){
						
						//DarkMatter Armor override
					    if(helmet.func_77973_b().equals(ModEnergyMatters.armorSetDarkMatterArmor[3])){
					    	// The item must equal the registered helmet and also be an
					    	// ItemArmorConfusion before it is cast.
					    	if(helmet.func_77973_b() instanceof ItemArmorConfusion){
					    		//type helmet to access ItemArmor functions//toggle mode between Collision and Compression
				    			ItemArmorConfusion armorc = (ItemArmorConfusion) helmet.func_77973_b();
			    	        	armorc.toggleMode(helmet);
			    	        	// The chat key uses the mode read after toggling. If getMode
			    	        	// returns 1, the key is "armorMonecAndDarkM.chat.mode1".
			    	        	player.func_146105_b(LocalText.getLocalChat("armorMonecAndDarkM.chat.mode"+armorc.getMode(helmet)));
					    	}
				        }
					    //-END DARKMATTER ARMOR
						
						//Monecuclar Armor Override
					    if(helmet.func_77973_b().equals(ModEnergyMatters.armorSetMonecularArmor[3])){
					    	// This is the same toggle as the dark matter branch, and both helmets
					    	// share the same chat keys.
					    	if(helmet.func_77973_b() instanceof ItemArmorConfusion){
					    		//type helmet to access ItemArmor functions//toggle mode between Collision and Compression
				    			ItemArmorConfusion armorc = (ItemArmorConfusion) helmet.func_77973_b();
			    	        	armorc.toggleMode(helmet);
			    	        	player.func_146105_b(LocalText.getLocalChat("armorMonecAndDarkM.chat.mode"+armorc.getMode(helmet)));
					    	}
				        }
					    //-END MONECLOUS ARMOR
						
						//Light Helmet Override
						if(helmet.func_77973_b().equals(ModEnergyMatters.itemLightHelmet)){
							if(helmet.func_77973_b() instanceof ItemArmorLightHelmet){
								//type helmet to access ItemArmorLightHelmet functions//toggle light on and off
					
								ItemArmorLightHelmet armorc = (ItemArmorLightHelmet) helmet.func_77973_b();
								armorc.toggleActive(helmet);
								// No chat message is sent if the helmet stack has no field_77990_d
								// after toggling.
								if(helmet.field_77990_d != null){
									//check NBT Data
									if(helmet.field_77990_d.func_74767_n("activated"))
									{
										//is on
										player.func_146105_b(LocalText.getLocalChat("lightHelmet.ModeA"));
									}else{
										//is off
										player.func_146105_b(LocalText.getLocalChat("lightHelmet.ModeD"));
									}

								}
							}
						}
						//-END LIGHT HELMET
						
						
					}
				}
				
			}
		}
		//return nothing as no reply is needed
		return null;
	}
	
	
	/**
	 * Handles the "toolModeC" message package<br>
	 * toggles the mining mode of the power tool<br>
	 * tools are held by player and checked
	 * @param player message sender(holding tool)
	 * @return null
	 */
	private IMessage handleToolModePackage(EntityPlayer player){

		if(player != null){

			if(player.field_71071_by != null){

				// Only the stack from func_70448_g is checked. If it is null, nothing happens.
				ItemStack currentItemS = player.field_71071_by.func_70448_g();

				if(currentItemS != null){
					Item cItem = currentItemS.func_77973_b();
					
					//custom tool check
					if(cItem.equals(ModEnergyMatters.itemPowerTool)){
						// The item must equal the registered itemPowerTool and also be an
						// ItemPowerTool before it is cast.
						if(cItem instanceof ItemPowerTool){
							//currentItem is a power tool
							
							ItemPowerTool pt = (ItemPowerTool)cItem;
							pt.toggleMiningMode(currentItemS, player);// toggle the Mode
						}
					}
				}
			}
		}
		
		//return nothing as no reply is needed
		return null;
	}
	
	
}
