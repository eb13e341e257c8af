/*
 * Sets up this mod's items and blocks and registers them with Forge. Each register method names
 * the object, sets a texture path under the energymatters domain and a creative tab, then
 * registers it under a name cut from the name it was given. The ore-and-ingot methods build a
 * pair, add the ore to OreGenerator's list and link ore to ingot either by drop or by a smelting
 * recipe. They also enter both in the Ore Dictionary and bump VerVar.oreIngotsRegistered.
 * appendTextures lets a generic ore and ingot borrow textures from other entries under the same
 * Ore Dictionary names, and records in oreUsedList which ore blocks are taken.
 */
package shadow578.EnergyMatters.Utils.Registering;

import cpw.mods.fml.common.registry.GameData;
import cpw.mods.fml.common.registry.GameRegistry;

import java.util.ArrayList;
import java.util.Iterator;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

import shadow578.EnergyMatters.Blocks.Ores.BlockGenericOre;
import shadow578.EnergyMatters.Blocks.Ores.BlockOreaMatterInfused;
import shadow578.EnergyMatters.Items.ItemGenericIngot;
import shadow578.EnergyMatters.ModEnergyMatters;
import shadow578.EnergyMatters.Utils.Api.ShadowItemBlock.ShadowItemBlock;
import shadow578.EnergyMatters.Utils.Old.ItemBlockRFMachine;
import shadow578.EnergyMatters.Utils.util.VerVar;
import shadow578.EnergyMatters.WorldGen.OreGenerator;

public class SimpleItemRegisterer {
	
	/**
	 * Source of the creative tabs, ore config and logger used by the register methods.
	 */
	private ModEnergyMatters mod;
	
	public SimpleItemRegisterer(ModEnergyMatters mod){
		this.mod = mod;
	}
	
	/**
	 * For the name "Copper" the texture path becomes "energymatters:copper"; only the texture path
	 * is lowercased.
	 */
	public void registerNewItem(Item item, String name){
		item.func_77655_b(name);
		item.func_111206_d("energymatters:" + name.toLowerCase());
		item.func_77637_a(mod.tabEnergyMattersMain);
		
		// registry name is the unlocalized name without its "item." prefix
		GameRegistry.registerItem(item, item.func_77658_a().substring(5));
	}
	
	/**
	 * Same steps as registerNewItem, but textures come from the armor/ subfolder, e.g.
	 * "energymatters:armor/copperhelmet" for "CopperHelmet".
	 */
	public void registerNewArmorItem(Item item, String name){
		item.func_77655_b(name);
		item.func_111206_d("energymatters:armor/" + name.toLowerCase());
		item.func_77637_a(mod.tabEnergyMattersMain);
		
		// substring(5) needs the name read back to be at least five characters long, otherwise it
		// throws StringIndexOutOfBoundsException; every register call in this class cuts names the
		// same way.
		GameRegistry.registerItem(item, item.func_77658_a().substring(5));
	}
	
	public void registerNewBlock(Block block, String name){
		block.func_149663_c(name);
		block.func_149658_d("energymatters:" + name.toLowerCase());
		block.func_149647_a(mod.tabEnergyMattersMain);
		block.func_149711_c(4.5F);
		
		// The class argument is the item class Forge builds for the block's item form; generator
		// blocks below use ItemBlockRFMachine instead.
		GameRegistry.registerBlock(block,ShadowItemBlock.class, block.func_149739_a().substring(5));
		
		
	}
	

	
	public void registerNewGeneratorBlock(Block block, String name){
		block.func_149663_c(name);
		block.func_149658_d("energymatters:" + name.toLowerCase());
		block.func_149647_a(mod.tabEnergyMattersMain);
		block.func_149711_c(5.5F);
		
		GameRegistry.registerBlock(block, ItemBlockRFMachine.class, block.func_149739_a().substring(5));	
	}
	
	
	/**
	 * Keys are read under the ore name, so each ore has its own settings, with bounds such as 1 to
	 * 30 for vein sizes and rarity and 1 to 250 for Y.
	 */
	public Item registerNewOreIngotPair(String name, int minVeinSizeD, int maxVeinSizeD, int chanceD, int minYD, int maxYD, float xpD, boolean dropDirectlyD, int quantityDroppedD){
		
		// the passed values are only defaults, the ore config may override them
		int minVeinSize = mod.oreConfig.getInt("minVeinSize", name, "The Minimal Vein Size of the Ore", minVeinSizeD, 1, 30);
		int maxVeinSize = mod.oreConfig.getInt("maxVeinSize", name, "The Maximal Vein Size of the Ore", maxVeinSizeD, 1, 30);
		int chance = mod.oreConfig.getInt("rarity", name, "How Rare the Ore is (lower = rarer)", chanceD, 1, 30);
		int minY = mod.oreConfig.getInt("minY", name, "The Minimum Y Coordinate for the Ore to be generated", minYD, 1, 250);
		int maxY = mod.oreConfig.getInt("maxY", name, "The Maximum Y Coordinate for the Ore to be generated", maxYD, 1, 250);
		float xp = mod.oreConfig.getFloat("xp", name, "The XP dropped when smelting reg. Ore", xpD, 0.1F, 10F);
		boolean dropDirectly = mod.oreConfig.getBoolean("dropDirectly", name, "Set to true to let the Ore drop the Ingot directly", dropDirectlyD);
		int quantityDropped = mod.oreConfig.getInt("quantityDropped", name, "How Many Items drop when mining the ore", quantityDroppedD, 1, 100);
		
		
		

		
		// For "Copper" this makes an ingot named "itemIngotCopper" with texture
		// "energymatters:ingots/itemIngotCopper", and the block below is "blockOreCopper"; the
		// casts need each chained setter to return the object itself.
		ItemGenericIngot ingot = (ItemGenericIngot) new ItemGenericIngot().func_77655_b("itemIngot" + name).func_111206_d("energymatters:ingots/itemIngot" + name).func_77637_a(mod.tabEnergyMattersOres);

			BlockGenericOre ore = (BlockGenericOre) new BlockGenericOre(
					Material.field_151576_e , minVeinSize, maxVeinSize, chance, minY, maxY, Blocks.field_150348_b, dropDirectly)
				
					.func_149663_c("blockOre" + name)
					.func_149658_d("energymatters:ores/blockOre" + name)
					.func_149647_a(mod.tabEnergyMattersOres);
		
		
		
		GameRegistry.registerItem(ingot, ingot.func_77658_a().substring(5));
		GameRegistry.registerBlock(ore, ore.func_149739_a().substring(5));

		OreGenerator.addToOreList(ore);
		ore.setQuantityDropped(quantityDropped);
		
		
		// Holds "non-" only when the ore drops its ingot, so the log then reads "as non-smelting
		// Ore."
		String dropDireclyDebug = "";
		
		// With dropDirectly the ore yields the ingot itself and gets no smelting recipe, so xp has
		// no effect; otherwise one ore smelts into one ingot and gives xp.
		if(dropDirectly){
			ore.setDropItem(ingot);
			dropDireclyDebug = "non-";
		}else{
			GameRegistry.addSmelting(ore, new ItemStack(ingot,1),xp);
		}
		
		// For "Copper" the Ore Dictionary names are "oreCopper" and "ingotCopper", the same names
		// appendTextures searches.
		OreDictionary.registerOre("ore"+name, ore);
		OreDictionary.registerOre("ingot"+name, ingot);
		
		mod.logger.logInfo("Finished registering ore" + name + " and ingot" + name + " as " + dropDireclyDebug + "smelting Ore.");
		// Both ore methods increment this counter, once per registered pair.
		VerVar.oreIngotsRegistered++;
		return ingot;
	}
	
	/**
	 * Same pairing as registerNewOreIngotPair, but with a BlockOreaMatterInfused ore, values taken
	 * as given rather than from the ore config, and always a smelting recipe.
	 */
	public Item registerIngotOreMatterInfused(String name, int minVeinSize, int maxVeinSize, int chance, int minY, int maxY, float xp, boolean enableSpecial){
		
		ItemGenericIngot ingot = (ItemGenericIngot) new ItemGenericIngot().func_77655_b("itemIngot" + name).func_111206_d("energymatters:ingots/itemIngot" + name).func_77637_a(mod.tabEnergyMattersOres);

			BlockOreaMatterInfused ore = (BlockOreaMatterInfused) new BlockOreaMatterInfused(
					Material.field_151576_e , minVeinSize, maxVeinSize, chance, minY, maxY, Blocks.field_150348_b)
				
					.func_149663_c("blockOre" + name)
					.func_149658_d("energymatters:ores/blockOre" + name)
					.func_149647_a(mod.tabEnergyMattersOres);
		
		
		
		GameRegistry.registerItem(ingot, ingot.func_77658_a().substring(5));
		GameRegistry.registerBlock(ore, ore.func_149739_a().substring(5));


		OreGenerator.addToOreList(ore);
		GameRegistry.addSmelting(ore, new ItemStack(ingot,1),xp);
		
		OreDictionary.registerOre("ore"+name, ore);
		OreDictionary.registerOre("ingot"+name, ingot);
		
		mod.logger.logInfo("Finished registering ore" + name + " and ingot" + name);
		VerVar.oreIngotsRegistered++;
		return ingot;
	}
	
	
	
	
	
	
	/**
	 * Ore blocks already lent as texture sources; kept across calls so a later call skips a block
	 * an earlier one took.
	 */
	private ArrayList<Block> oreUsedList = new ArrayList<Block>();
	
	
	
	// copies the textures of ores and ingots from other mods registered under the same ore dictionary names
	private void appendTextures(String name, Item ingotIn, Block oreIn){
		// Set on entry, even when no texture source is found below.
		VerVar.didOreTextureAppend = true;
		// Both casts throw ClassCastException unless the arguments are the generic ingot and ore
		// types.
		ItemGenericIngot ingot = (ItemGenericIngot) ingotIn;
		BlockGenericOre ore = (BlockGenericOre) oreIn;
		
		
		Iterator<ItemStack> OreDicOres = OreDictionary.getOres("ore" + name, true).iterator();
		boolean foundTexture = false;
		
		// Takes the first ore entry that is neither a BlockGenericOre nor in oreUsedList; the loop
		// also ends when the entries run out, leaving the texture unchanged.
		while(!foundTexture){
			if(OreDicOres.hasNext()){
				
				ItemStack oreDStackS = (OreDicOres.next());
				Item oreDStack = oreDStackS.func_77973_b();
				Block oreDBlock = Block.func_149634_a(oreDStack);
				
				if(!(oreDBlock instanceof BlockGenericOre) && !oreUsedList.contains(oreDBlock)){
					ore.setTextureBlock(oreDBlock);
					oreUsedList.add(oreDBlock);
					System.out.println("New Ore" + name + "got texture of old Ore: " + oreDBlock + " // " + Block.func_149682_b(oreDBlock));
					foundTexture = true;
					
				}
				
			}else{
				foundTexture = true;
			}
		}
		
		
		
		
		OreDicOres = null;
		
		// Ingots take the first entry that is not an ItemGenericIngot and keep no used list, so
		// several ingots may copy one source.
		Iterator<ItemStack> OreDicIngots = OreDictionary.getOres("ingot" + name, true).iterator();
		boolean foundITexture = false;
		while(!foundITexture){
			if(OreDicIngots.hasNext()){
				
				ItemStack oreDIStackS = (OreDicIngots.next());
				Item oreDIStack = oreDIStackS.func_77973_b();
				// Looks the item up again in the item registry by its numeric id.
				Item oreDItem = GameData.getItemRegistry().func_148754_a(Item.func_150891_b(oreDIStack));
				
				if(!(oreDItem instanceof ItemGenericIngot)){
					ingot.setTextureItem(oreDItem);
					
					foundITexture = true;
					
				}
			}else{
				foundITexture = true;
			}
		}
		

	}
	
	
	
	
	
}
