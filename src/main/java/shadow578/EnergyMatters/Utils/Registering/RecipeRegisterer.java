/*
 * Registers every crafting and smelting recipe for the mod's blocks, items and armor with Forge's
 * GameRegistry. registerRecipes is the single entry point: it adds most shaped recipes inline,
 * then calls six private helpers for condenser-based units, pocket generators, smelting, the
 * wrench and two armor sets. Every ingredient and result is read from static fields on
 * ModEnergyMatters when the call runs, so those fields must already be filled by then. String
 * ingredients are ore dictionary names, and a single character in a pattern row stands for
 * whatever ingredient follows it in the argument list. The class keeps no state between calls.
 */
package shadow578.EnergyMatters.Utils.Registering;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.ShapedOreRecipe;

import shadow578.EnergyMatters.ModEnergyMatters;

/**
 * Holds no instance state, yet registerRecipes is an instance method, so a caller creates an
 * object only to run it once. The two string constants are public and static so that other code
 * can share the same ore names.
 */
public class RecipeRegisterer {

    /**
     * Ore dictionary name used as the 'M' ingredient in the basic machine recipes and in the
     * advanced chassis recipe, so any item registered under this name fills that slot. A typo here
     * would silently leave those recipes impossible to craft, since the string is only compared,
     * never checked.
     */
    public static final String machineframeOre = "machineFrame";    // the oredict value for the Machine Frame
    /**
     * Ore dictionary name for the higher-tier frame, used only by the Machine Time Controller,
     * Dark Matter Harvester and Matter Replicator recipes. Any item registered under this exact
     * name is accepted in their 'M' slot.
     */
    public static final String advancedMachineFrameOre = "advancedMachineFrame";     //the oredict value for the advanced machine frame

    /**
     * Builds each recipe as a ShapedOreRecipe: pattern rows give the grid, spaces are empty slots,
     * and the output count comes from the ItemStack, so Copper Wire ("CC" over an empty row) turns
     * two copper ingots into 4 wire. The Peltier Element chain works the same way: each plate
     * recipe yields 2, so the 3 negative and 3 positive plates one element craft needs take two
     * crafts of each plate. The Power Tool recipe sits behind a null check on its item, so it is
     * skipped when that field was never assigned. Calling this method twice adds every recipe a
     * second time.
     */
    public void registerRecipes() {
        //region blocks
        //Solar Generator
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModEnergyMatters.blockSolarGenerator),
                "SSS",
                "CMC",
                "III",
                'S', ModEnergyMatters.itemSolarPane,
                'C', "ingotCopper",
                'M', machineframeOre,
                'I', "ingotIron"));

        //Solar Pane
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModEnergyMatters.itemSolarPane),
                "GGG",
                "RLR",
                "CSC",
                'G', "paneGlass",
                'R', "dustRedstone",
                'L', "dyeBlue",
                'C', "ingotCopper",
                'S', "ingotSilver"));

        //Water Mill Generator
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModEnergyMatters.blockWaterMill),
                "ICI",
                "WMW",
                "ICI",
                'I', "ingotIron",
                'C', "ingotCopper",
                'W', ModEnergyMatters.itemWheel,
                'M', machineframeOre));

        //Mill Wheel
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModEnergyMatters.itemWheel),
                " S ",
                "SWS",
                " S ",
                'S', "stickWood",
                'W', "plankWood"));

        //Peltier Generator
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModEnergyMatters.blockPeltierGenerator),
                "IPI",
                "CMC",
                "IPI",
                'I', "ingotIron",
                'P', ModEnergyMatters.itemPeltierElement,
                'C', "ingotCopper",
                'M', machineframeOre));

        //Peltier Element
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModEnergyMatters.itemPeltierElement, 2),
                "NNN",
                "STS",
                "PPP",
                'N', ModEnergyMatters.itemNegativeContanimatedSiliconPlate,
                'S', "ingotSilver",
                'T', "ingotTin",
                'P', ModEnergyMatters.itemPrositiveContanimatedSiliconPlate));

        //Positive Contanimated Silicon Plate
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModEnergyMatters.itemPrositiveContanimatedSiliconPlate, 2),
                " SS",
                "IC ",
                "II ",
                'S', "ingotSilver",
                'I', "itemSilicon",
                'C', ModEnergyMatters.itemContanimator));

        //Negative Contanimated Silicon Plate
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModEnergyMatters.itemNegativeContanimatedSiliconPlate, 2),
                " TT",
                "IC ",
                "II ",
                'T', "ingotTin",
                'I', "itemSilicon",
                'C', ModEnergyMatters.itemContanimator));

        //Contanimator
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModEnergyMatters.itemContanimator, 4),
                "  L",
                "IS ",
                "II ",
                'L', "itemSilicon",
                'S', "stickWood",
                'I', "ingotIron"));

        //Block Breaker
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModEnergyMatters.blockBlockBreaker),
                "IPI",
                "RMR",
                "ICI",
                'I', "ingotIron",
                'P', "circuitBasic",
                'R', Items.field_151035_b,
                'M', machineframeOre,
                'C', "ingotCopper"));

        //Basic Processor
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModEnergyMatters.itemBasicProcessor),
                "RSR",
                "SIS",
                "RSR",
                'R', "dustRedstone",
                'S', "itemSilicon",
                'I', "ingotSilver"));

        //Electric Spawner
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModEnergyMatters.blockElectricSpawner),
                "CRC",
                "DMD",
                "EPE",
                'C', "ingotCopper",
                'R', Items.field_151078_bh,
                'D', ModEnergyMatters.itemMatterCondenser,
                'M', machineframeOre,
                'E', Items.field_151061_bv,
                'P', "circuitBasic"));

        //ElectroMagnet
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModEnergyMatters.itemElectroMagnet),
                "CCC",
                "COC",
                "CCC",
                'C', ModEnergyMatters.itemCopperWire,
                'O', ModEnergyMatters.itemMagnetiteCore));

        //Magnetite Core
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModEnergyMatters.itemMagnetiteCore, 4),
                " M ",
                "M M",
                " M ",
                'M', "ingotMagnetite"));

        //Copper Wire
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModEnergyMatters.itemCopperWire, 4),
                "CC",
                "  ",
                'C', "ingotCopper"));

        //Wireless Cable Reciever
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModEnergyMatters.blockWirelessCableReceiver),
                "CPC",
                "RMR",
                "ABA",
                'C', "ingotCopper",
                'P', "circuitBasic",
                'R', "dustRedstone",
                'M', machineframeOre,
                'A', ModEnergyMatters.itemAntennaUnit,
                'B', ModEnergyMatters.itemBattery));

        //Wireless Cable Transmiter
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModEnergyMatters.blockWirelessCableTransmitter),
                "ARA",
                "PMP",
                "CBC",
                'A', ModEnergyMatters.itemAntennaUnit,
                'R', "dustRedstone",
                'P', "circuitBasic",
                'M', machineframeOre,
                'C', "ingotCopper",
                'B', ModEnergyMatters.itemBattery));

        //Antenna Unit
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModEnergyMatters.itemAntennaUnit),
                "I I",
                "PEP",
                " R ",
                'I', "ingotIron",
                'P', "circuitBasic",
                'E', ModEnergyMatters.itemElectroMagnet,
                'R', "dustRedstone"));

        //Battery cell
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModEnergyMatters.itemBattery),
                "ICI",
                "IRI",
                "IRI",
                'I', "ingotTin",
                'C', ModEnergyMatters.itemCopperWire,
                'R', "dustRedstone"));

        //Wireless Energy Transmitter
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModEnergyMatters.blockWirelessEnergyTransmitter),
                "IAI",
                "PMP",
                "IAI",
                'I', "ingotIron",
                'A', ModEnergyMatters.itemAntennaUnit,
                'P', "circuitBasic",
                'M', machineframeOre));

        //Enlightened Clear Glass
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModEnergyMatters.blockEnlightenedClearGlass, 8),
                "GGG",
                "GOG",
                "GGG",
                'G', "blockGlassColorless",
                'O', "glowstone"));

        //Hardened Clear Glass
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModEnergyMatters.blockHardenedClearGlass),
                "GOG",
                "OGO",
                "GOG",
                'G', "blockGlassColorless",
                'O', Blocks.field_150343_Z));

        //endregion

        //region items
        //Lense
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModEnergyMatters.itemLenses, 2),
                "NGN",
                "GGG",
                "NGN",
                'G', "paneGlassColorless",
                'N', "nuggetGold"));

        //Field Glasses
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModEnergyMatters.itemFieldGlasses),
                "L L",
                "ISI",
                "E E",
                'L', ModEnergyMatters.itemLenses,
                'I', "ingotIron",
                'S', Items.field_151007_F,
                'E', Items.field_151116_aA));

        //Antenna Range Upgrade
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModEnergyMatters.itemRangeUpgrade),
                "GPA",
                "RCT",
                "GPA",
                'G', "nuggetGold",
                'P', "circuitBasic",
                'A', ModEnergyMatters.itemAntennaUnit,
                'R', "dustRedstone",
                'C', "ingotCopper",
                'T', "ingotTin"));

        //Electric Teleporter
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModEnergyMatters.itemElectricTeleporter),
                "EDY",
                "PSP",
                "ISI",
                'E', ModEnergyMatters.itemElectroMagnet,
                'D', ModEnergyMatters.itemDislocationCrystal,
                'Y', Items.field_151061_bv,
                'P', "circuitBasic",
                'S', "stickWood",
                'I', "ingotIron"));

        //Scoped Teleporter
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModEnergyMatters.itemElectricTeleporterScoped),
                "F ",
                "ES",
                'F', ModEnergyMatters.itemFieldGlasses,
                'E', ModEnergyMatters.itemElectricTeleporter,
                'S', Items.field_151007_F));

        //Entity Capture
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModEnergyMatters.itemEntityCapture),
                "IPI",
                "GDG",
                "ILI",
                'I', "ingotIron",
                'P', "circuitBasic",
                'G', Items.field_151073_bk,
                'D', ModEnergyMatters.itemDislocationCrystal,
                'L', "ingotLead"));

        //Hardened Chest
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModEnergyMatters.blockChestHardened),
                "OOO",
                "OCO",
                "OOO",
                'O', Blocks.field_150343_Z,
                'C', Blocks.field_150486_ae));

        //Light Helmet
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModEnergyMatters.itemLightHelmet),
                " R ",
                "SLS",
                " H ",
                'R', "dustRedstone",
                'S', Items.field_151007_F,
                'L', Blocks.field_150379_bu,
                'H', Items.field_151028_Y));

        //Chest Lock
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModEnergyMatters.itemChestLock),
                " I ",
                "IPI",
                "ICI",
                'I', "ingotIron",
                'P', "circuitBasic",
                'C', "ingotCopper"));

        //Cable Connector
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModEnergyMatters.itemCableLinker),
                "CII",
                " PP",
                "CII",
                'C', ModEnergyMatters.itemCopperWire,
                'I', "ingotIron",
                'P', "circuitBasic"));

        //Power Tool (only when PowerToolEnabled registered it)
        if (ModEnergyMatters.itemPowerTool != null)
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModEnergyMatters.itemPowerTool),
                "CDX",
                "PIU",
                "SBC",
                'C', ModEnergyMatters.itemMatterCondenser,
                'D', ModEnergyMatters.itemDislocationCrystal,
                'X', Items.field_151046_w,
                'P', "circuitBasic",
                'I', "ingotIridium",
                'U', ModEnergyMatters.itemMatterCompensationUnitStabilized,
                'S', "stickWood",
                'B', ModEnergyMatters.itemBattery));

        //Black Hole Info
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModEnergyMatters.itemBlackHoleInfo),
                "LRL",
                "APA",
                "LRL",
                'L', "ingotLead",
                'R', "dustRedstone",
                'A', ModEnergyMatters.itemAntennaUnit,
                'P', "circuitBasic"));

        //Black Hole Destoryer
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModEnergyMatters.itemBlackHoleDestroyer),
                "MPM",
                "UMU",
                "MDM",
                'M', "itemDarkMatter",
                'P', "circuitBasic",
                'U', ModEnergyMatters.itemMatterCompensationUnitStabilized,
                'D', ModEnergyMatters.itemDislocationCrystal));

        //Advanced Electromagnetic Coil
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModEnergyMatters.itemAdvancedElectromagneticCoil),
                "COC",
                "ODO",
                "COC",
                'C', ModEnergyMatters.itemCopperWire,
                'O', ModEnergyMatters.itemElectroMagnet,
                'D', ModEnergyMatters.itemDiamondCore));

        //Diamond Core
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModEnergyMatters.itemDiamondCore),
                "CDC",
                "DMD",
                "CDC",
                'C', ModEnergyMatters.itemCopperWire,
                'D', "gemDiamond",
                'M', ModEnergyMatters.itemMagnetiteCore));

        //Machine Time Controller
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModEnergyMatters.blockMachineTimeController),
                "CPX",
                "XMX",
                "CLX",
                'C', ModEnergyMatters.itemAdvancedElectromagneticCoil,
                'P', "circuitBasic",
                'X', "itemDarkMatter",
                'M', advancedMachineFrameOre,
                'L', "ingotLead"));


        //Machine Time Controller Upgrade
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModEnergyMatters.itemMachineTimeControllerUpgrade),
                "CXC",
                "XPX",
                "CXC",
                'C', ModEnergyMatters.itemAdvancedElectromagneticCoil,
                'X', "itemDarkMatter",
                'P', "circuitBasic"));

        //Dark Matter Harvester
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModEnergyMatters.blockDarkMatterHarvester),
                "XDL",
                "EMC",
                "XUL",
                'X', "itemDarkMatter",
                'D', ModEnergyMatters.itemDislocationCrystal,
                'L', "ingotLead",
                'E', ModEnergyMatters.itemLenses,
                'M', advancedMachineFrameOre,
                'C', ModEnergyMatters.itemAdvancedElectromagneticCoil,
                'U', ModEnergyMatters.itemMatterCompensationUnitStabilized));

        //Dark Matter Harvester Safe
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModEnergyMatters.blockDarkMatterHarvesterSafe),
                "LPL",
                "UHU",
                "LPL",
                'L', "ingotLead",
                'P', "circuitBasic",
                'U', ModEnergyMatters.itemMatterCompensationUnitStabilized,
                'H', ModEnergyMatters.blockDarkMatterHarvester));

        //Matter Replicator
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModEnergyMatters.blockMatterReplicator),
                "CXL",
                "DMX",
                "CXL",
                'C', ModEnergyMatters.itemAdvancedElectromagneticCoil,
                'X', "itemDarkMatter",
                'L', "ingotLead",
                'D', ModEnergyMatters.itemDislocationCrystal,
                'M', advancedMachineFrameOre));

        //basic machine cassis
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModEnergyMatters.blockMachineCassis),
                "BPB",
                "AIA",
                "BPB",
                'B', Blocks.field_150411_aY,
                'P', "circuitBasic",
                'A', ModEnergyMatters.itemBattery,
                'I', Blocks.field_150339_S));

        //advanced machine cassis
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModEnergyMatters.blockMachineCassisAdvanced),
                "XPX",
                "DMD",
                "XBX",
                'X', "itemDarkMatter",
                'P', "circuitBasic",
                'D', "gemDiamond",
                'M', machineframeOre,
                'B', ModEnergyMatters.itemBattery));
        //endregion

        //combined Recipe registry
        registerUnits();
        // Only itemBasicPocketGenerator is tested, so all four pocket generator tiers are
        // registered or skipped together based on that one field.
        if (ModEnergyMatters.itemBasicPocketGenerator != null) {
            registerPocketGenerators();
        }
        // Adds the single furnace recipe after all crafting recipes. The order does not matter to
        // the game, since each registration is independent.
        registerSmelting();
        // Picks exactly one of two wrench recipes, so this class never gives the wrench two
        // crafting grids at once.
        registerWrench();
        // The dark matter armor recipes use monecular armor pieces as ingredients. Registering
        // them before the monecular recipes still works, because an ingredient is an item, not a
        // recipe, and needs no prior registration.
        registerDarkMatterArmorRecipes();
        // The last helper call. Nothing here depends on later state, so new helpers can be
        // appended after it.
        registerMonecularArmorRecipes();

    }

    /**
     * Adds four recipes that share one "PHP"/"CDC"/"GFG" grid and differ only in the output array
     * index and the vanilla item placed in the H slot. Each piece costs 2 basic circuits, 2 lead
     * ingots, 2 glowstone dust, 1 battery and 1 dislocation crystal, so a full set of four costs 8
     * circuits, 8 lead, 8 glowstone, 4 batteries and 4 crystals. armorSetMonecularArmor must hold
     * at least four elements, because indices 3 down to 0 are read directly.
     */
    private void registerMonecularArmorRecipes() {
        // Index 3 takes Items.field_151028_Y in its H slot, the same constant the Light Helmet
        // recipe uses as its 'H' ingredient.
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModEnergyMatters.armorSetMonecularArmor[3]),
                "PHP",
                "CDC",
                "GFG",
                'H', Items.field_151028_Y,
                'P', "circuitBasic",
                'C', "ingotLead",
                'F', ModEnergyMatters.itemBattery,
                'D', ModEnergyMatters.itemDislocationCrystal,
                'G', "dustGlowstone"));

        // Index 2 reuses the identical grid and ingredient map with a different vanilla item in
        // the H slot, so the four recipes cannot collide with one another.
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModEnergyMatters.armorSetMonecularArmor[2]),
                "PHP",
                "CDC",
                "GFG",
                'H', Items.field_151030_Z,
                'P', "circuitBasic",
                'C', "ingotLead",
                'F', ModEnergyMatters.itemBattery,
                'D', ModEnergyMatters.itemDislocationCrystal,
                'G', "dustGlowstone"));

        // Index 1 follows the same pattern. Only the H ingredient and the output element change.
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModEnergyMatters.armorSetMonecularArmor[1]),
                "PHP",
                "CDC",
                "GFG",
                'H', Items.field_151165_aa,
                'P', "circuitBasic",
                'C', "ingotLead",
                'F', ModEnergyMatters.itemBattery,
                'D', ModEnergyMatters.itemDislocationCrystal,
                'G', "dustGlowstone"));

        // Index 0 is the last piece. If a fifth armor slot were added, it would need its own call
        // here, because nothing loops over the array.
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModEnergyMatters.armorSetMonecularArmor[0]),
                "PHP",
                "CDC",
                "GFG",
                'H', Items.field_151167_ab,
                'P', "circuitBasic",
                'C', "ingotLead",
                'F', ModEnergyMatters.itemBattery,
                'D', ModEnergyMatters.itemDislocationCrystal,
                'G', "dustGlowstone"));
    }

    /**
     * Upgrades each monecular piece into the dark matter piece at the same array index: the H slot
     * takes armorSetMonecularArmor[i] and the output is armorSetDarkMatterArmor[i]. On top of the
     * consumed piece, each recipe needs 3 dark matter (two in the middle row, one in the bottom),
     * 2 circuits, 1 battery and 2 advanced electromagnetic coils. A full set therefore costs 12
     * dark matter, 8 circuits, 4 batteries and 8 coils beyond the four monecular pieces.
     */
    private void registerDarkMatterArmorRecipes() {
        // Index 3 consumes monecular piece 3. Keeping the indices matched keeps each upgrade
        // within the same armor slot type, and changing one side alone would cross them.
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModEnergyMatters.armorSetDarkMatterArmor[3]),
                "PHP",
                "MBM",
                "CMC",
                'H', ModEnergyMatters.armorSetMonecularArmor[3],
                'P', "circuitBasic",
                'M', "itemDarkMatter",
                'B', ModEnergyMatters.itemBattery,
                'C', ModEnergyMatters.itemAdvancedElectromagneticCoil));

        // Index 2 consumes monecular piece 2 with the same shared grid and ingredient map.
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModEnergyMatters.armorSetDarkMatterArmor[2]),
                "PHP",
                "MBM",
                "CMC",
                'H', ModEnergyMatters.armorSetMonecularArmor[2],
                'P', "circuitBasic",
                'M', "itemDarkMatter",
                'B', ModEnergyMatters.itemBattery,
                'C', ModEnergyMatters.itemAdvancedElectromagneticCoil));

        // Index 1 consumes monecular piece 1. Like the others, it needs both armor arrays filled
        // before this runs.
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModEnergyMatters.armorSetDarkMatterArmor[1]),
                "PHP",
                "MBM",
                "CMC",
                'H', ModEnergyMatters.armorSetMonecularArmor[1],
                'P', "circuitBasic",
                'M', "itemDarkMatter",
                'B', ModEnergyMatters.itemBattery,
                'C', ModEnergyMatters.itemAdvancedElectromagneticCoil));

        // Index 0 consumes monecular piece 0, which completes the four upgrade recipes.
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModEnergyMatters.armorSetDarkMatterArmor[0]),
                "PHP",
                "MBM",
                "CMC",
                'H', ModEnergyMatters.armorSetMonecularArmor[0],
                'P', "circuitBasic",
                'M', "itemDarkMatter",
                'B', ModEnergyMatters.itemBattery,
                'C', ModEnergyMatters.itemAdvancedElectromagneticCoil));
    }

    /**
     * Adds one furnace recipe, taking the vanilla block constant as input and producing a single
     * clear glass block. The 1.0F argument is the experience GameRegistry.addSmelting awards per
     * smelted item.
     */
    private void registerSmelting() {
        //Clear Glass
        GameRegistry.addSmelting(Blocks.field_150359_w, new ItemStack(ModEnergyMatters.blockClearGlass), 1.0F);
    }

    /**
     * Registers one wrench recipe, chosen by what the wrench item itself reports, so this method
     * depends on itemToolWrench being non-null when it is called.
     */
    private void registerWrench() {
        // When isRFWrench() returns true, the costlier grid is used: 2 iron, 1 tin, an
        // electromagnet in the centre and a battery in the bottom-left.
        if (ModEnergyMatters.itemToolWrench.isRFWrench()) {

            //official Wrench Recipe
            GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModEnergyMatters.itemToolWrench),
                    "I I",
                    " C ",
                    "BT ",
                    'I', "ingotIron",
                    'T', "ingotTin",
                    'C', ModEnergyMatters.itemElectroMagnet,
                    'B', ModEnergyMatters.itemBattery));
        } else {
            // Otherwise the plain grid is used: 3 iron ingots and 1 tin ingot, with no crafted
            // components.
            GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModEnergyMatters.itemToolWrench),
                    "I I",
                    " T ",
                    " I ",
                    'I', "ingotIron",
                    'T', "ingotTin"));
        }
    }

    /**
     * Builds the matter unit chain: condenser, then dislocation crystal (2 condensers), then
     * compensation unit (2 condensers and 2 crystals, so 6 condensers in all), then stabilized
     * unit (one compensation unit and one more crystal, so 8 condensers in all). Many later
     * recipes consume these units, yet they can be registered in any order, because crafting
     * lookups only compare items.
     */
    private void registerUnits() {
        //Condenser
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModEnergyMatters.itemMatterCondenser),
                "LBL",
                "BEB",
                "LPL",
                'L', "ingotLead",
                'B', Items.field_151072_bj,
                'E', Items.field_151061_bv,
                'P', "circuitBasic"));

        // A second, independent condenser recipe. It swaps the lead and vanilla ingredients of the
        // first grid for 4 iron ingots and 2 electromagnets, keeping the circuits and the centre
        // item. Because the two grids differ, either one crafts a condenser.
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModEnergyMatters.itemMatterCondenser),
                "IPI",
                "CEC",
                "IPI",
                'I', "ingotIron",
                'P', "circuitBasic",
                'C', ModEnergyMatters.itemElectroMagnet,
                'E', Items.field_151061_bv));

        //Dislocation Crystal
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModEnergyMatters.itemDislocationCrystal),
                "CPC",
                "PDP",
                "MPM",
                'C', "ingotCopper",
                'P', Items.field_151079_bi,
                'D', "gemDiamond",
                'M', ModEnergyMatters.itemMatterCondenser));

        //Compensation Unit
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModEnergyMatters.itemMatterCompensationUnit),
                "SDS",
                "MPM",
                "SDS",
                'S', "ingotSilver",
                'D', ModEnergyMatters.itemDislocationCrystal,
                'M', ModEnergyMatters.itemMatterCondenser,
                'P', "circuitBasic"));

        //Compensation Unit Stabilized
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModEnergyMatters.itemMatterCompensationUnitStabilized),
                "LDL",
                "CUC",
                "LPL",
                'L', "ingotLead",
                'D', ModEnergyMatters.itemDislocationCrystal,
                'C', ModEnergyMatters.itemElectroMagnet,
                'U', ModEnergyMatters.itemMatterCompensationUnit,
                'P', "circuitBasic"));
    }

    /**
     * Chains four generator tiers, each consuming the previous tier in the centre slot over the
     * same "SUS"/"PGP"/"SBS" frame. One tier costs 4 silver, 1 compensation unit, 2 circuits and 1
     * battery. Crafting the ultimate tier from scratch therefore takes 16 silver, 4 compensation
     * units, 8 circuits, 4 batteries and one matter condenser for the basic tier's centre slot.
     */
    private void registerPocketGenerators() {
        //Basic Pocket Generator
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModEnergyMatters.itemBasicPocketGenerator),
                "SUS",
                "PGP",
                "SBS",
                'S', "ingotSilver",
                'U', ModEnergyMatters.itemMatterCompensationUnit,
                'P', "circuitBasic",
                'B', ModEnergyMatters.itemBattery,
                'G', ModEnergyMatters.itemMatterCondenser));

        //Reinforced Pocket Generator
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModEnergyMatters.itemReinforcedPocketGenerator),
                "SUS",
                "PGP",
                "SBS",
                'S', "ingotSilver",
                'U', ModEnergyMatters.itemMatterCompensationUnit,
                'P', "circuitBasic",
                'B', ModEnergyMatters.itemBattery,
                'G', ModEnergyMatters.itemBasicPocketGenerator));

        //Advanced Pocket Generator
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModEnergyMatters.itemAdvancedPocketGenerator),
                "SUS",
                "PGP",
                "SBS",
                'S', "ingotSilver",
                'U', ModEnergyMatters.itemMatterCompensationUnit,
                'P', "circuitBasic",
                'B', ModEnergyMatters.itemBattery,
                'G', ModEnergyMatters.itemReinforcedPocketGenerator));

        //Ultimate Pocket Generator
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModEnergyMatters.itemUltimatePocketGenerator),
                "SUS",
                "PGP",
                "SBS",
                'S', "ingotSilver",
                'U', ModEnergyMatters.itemMatterCompensationUnit,
                'P', "circuitBasic",
                'B', ModEnergyMatters.itemBattery,
                'G', ModEnergyMatters.itemAdvancedPocketGenerator));
    }


}
