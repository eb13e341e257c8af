/*
 * Acts as the Forge mod entry point: FML calls preinit, init and postInit in that order at
 * startup, and serverLoad each time a server starts. preinit builds the registerers, event
 * handlers and network packets, opens four config files, and registers items, blocks, tile
 * entities and world generators. Many config values are copied into public static fields of tile
 * entity and block classes, and other code reads them there. init adds ore dictionary names,
 * recipes and the ore/ingot pairs; postInit hands over to the proxy and the achievement
 * registerer; serverLoad adds the chat commands. VerVar flag pairs are set on entering and on
 * leaving each phase.
 */
package shadow578.EnergyMatters;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.command.ServerCommandManager;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraftforge.common.ForgeChunkManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.oredict.OreDictionary;
import net.minecraftforge.oredict.ShapelessOreRecipe;

import shadow578.EnergyMatters.Blocks.BlockGenericBlock;
import shadow578.EnergyMatters.Blocks.Ores.BlockGenericOre;
import shadow578.EnergyMatters.Blocks.Ores.BlockOreaMatterInfused;
import shadow578.EnergyMatters.Items.Armor.ArmorMaterials;
import shadow578.EnergyMatters.Items.Armor.ConfusionArmor.ConfusionArmorEventHandler;
import shadow578.EnergyMatters.Items.Armor.ConfusionArmor.ItemArmorConfusion;
import shadow578.EnergyMatters.Items.Armor.LightHelmet.BlockBrightAir;
import shadow578.EnergyMatters.Items.Armor.LightHelmet.ItemArmorLightHelmet;
import shadow578.EnergyMatters.Items.Armor.LightHelmet.TileEntityBrightAir;
import shadow578.EnergyMatters.Items.DarkMatter.ItemDarkMatter;
import shadow578.EnergyMatters.Items.Energy.ItemElectricTeleporter;
import shadow578.EnergyMatters.Items.Energy.ItemEnderInteract;
import shadow578.EnergyMatters.Items.Energy.ItemPowerTool;
import shadow578.EnergyMatters.Items.Energy.ItemStabilisedMatterCompensationUnit;
import shadow578.EnergyMatters.Items.ItemAntennaUpgrade;
import shadow578.EnergyMatters.Items.ItemGenericIngot;
import shadow578.EnergyMatters.Items.PocketGenerator.ItemPocketGenerator;
import shadow578.EnergyMatters.Items.Tools.ItemBlackHoleDestroyer;
import shadow578.EnergyMatters.Items.Tools.ItemChestLock;
import shadow578.EnergyMatters.Items.Tools.ItemEntityCapture;
import shadow578.EnergyMatters.Items.Tools.ItemFieldGlasses;
import shadow578.EnergyMatters.Items.Tools.ItemLinker;
import shadow578.EnergyMatters.Items.Tools.ItemToolWrench;
import shadow578.EnergyMatters.Machines.BlackHole.BlockBlackHole;
import shadow578.EnergyMatters.Machines.BlackHole.BlockCompressedMatter;
import shadow578.EnergyMatters.Machines.BlackHole.TileEntityBlackHole;
import shadow578.EnergyMatters.Machines.EnergyTransmission.BlockWirelessEnergyCable;
import shadow578.EnergyMatters.Machines.EnergyTransmission.BlockWirelessEnergyTransmitter;
import shadow578.EnergyMatters.Machines.EnergyTransmission.TileEntityCableReceiver;
import shadow578.EnergyMatters.Machines.EnergyTransmission.TileEntityCableTransmitter;
import shadow578.EnergyMatters.Machines.EnergyTransmission.TileEntityWirelessEnergyTransmitter;
import shadow578.EnergyMatters.Machines.Generators.PeltierGenerator.BlockPeltierGenerator;
import shadow578.EnergyMatters.Machines.Generators.PeltierGenerator.TileEntityPeltierGenerator;
import shadow578.EnergyMatters.Machines.Generators.SolarGenerator.BlockSolarGenerator;
import shadow578.EnergyMatters.Machines.Generators.SolarGenerator.TileEntitySolarGenerator;
import shadow578.EnergyMatters.Machines.Generators.WaterMill.BlockWaterMill;
import shadow578.EnergyMatters.Machines.Generators.WaterMill.TileEntityWaterMill;
import shadow578.EnergyMatters.Machines.Machines.BlockBlockBreaker;
import shadow578.EnergyMatters.Machines.Machines.BlockElectricSpawner;
import shadow578.EnergyMatters.Machines.Machines.BlockMachineTimeController;
import shadow578.EnergyMatters.Machines.Machines.TileEntityBlockBreaker;
import shadow578.EnergyMatters.Machines.Machines.TileEntityElectricSpawner;
import shadow578.EnergyMatters.Machines.Machines.TileEntityMachineTimeController;
import shadow578.EnergyMatters.Machines.MatterReplication.BlockDarkMatterHarvester;
import shadow578.EnergyMatters.Machines.MatterReplication.BlockHardenedClearGlass;
import shadow578.EnergyMatters.Machines.MatterReplication.BlockMatterReplicator;
import shadow578.EnergyMatters.Machines.MatterReplication.TileEntityDarkMatterHarvester;
import shadow578.EnergyMatters.Machines.MatterReplication.TileEntityHardenedClearGlass;
import shadow578.EnergyMatters.Machines.MatterReplication.TileEntityMatterReplicator;
import shadow578.EnergyMatters.Machines.Misc.BlockClearGlass;
import shadow578.EnergyMatters.Machines.Misc.BlockHardenedChest;
import shadow578.EnergyMatters.Machines.Misc.TileEntityLockableChest;
import shadow578.EnergyMatters.Proxy.CommonProxy;
import shadow578.EnergyMatters.Sided.Server.Command.CommandChangeNBT;
import shadow578.EnergyMatters.Sided.Server.Command.CommandGetItemName;
import shadow578.EnergyMatters.Sided.Server.Command.CommandGetOreDicName;
import shadow578.EnergyMatters.Sided.Server.Command.CommandGetOreDicts;
import shadow578.EnergyMatters.Sided.Server.Command.CommandRemoveLockedChest;
import shadow578.EnergyMatters.Sided.Server.Command.CommandSpawnAround;
import shadow578.EnergyMatters.Utils.Dev.DevConfig;
import shadow578.EnergyMatters.Utils.Keybinds.KeyEventHandler;
import shadow578.EnergyMatters.Utils.Network.NetworkRegistryHelper;
import shadow578.EnergyMatters.Utils.Network.Packages.Keypress.KeypressPackageHandler;
import shadow578.EnergyMatters.Utils.Network.Packages.Keypress.KeypressPackagePacket;
import shadow578.EnergyMatters.Utils.Network.Packages.Particle.ParticlePackageHandler;
import shadow578.EnergyMatters.Utils.Network.Packages.Particle.ParticlePackagePackage;
import shadow578.EnergyMatters.Utils.Registering.AchivementRegisterer;
import shadow578.EnergyMatters.Utils.Registering.RecipeRegisterer;
import shadow578.EnergyMatters.Utils.Registering.SimpleItemRegisterer;
import shadow578.EnergyMatters.Utils.TileEntitys.TileEntityRFMachineBase;
import shadow578.EnergyMatters.Utils.util.Config;
import shadow578.EnergyMatters.Utils.util.Logger;
import shadow578.EnergyMatters.Utils.util.VerVar;
import shadow578.EnergyMatters.WorldGen.OreGenerator;
import shadow578.EnergyMatters.WorldGen.StructureGenerator;

/**
 * The modid "energymatters" is the same prefix the two creative tab labels below use.
 */
@Mod(modid = "energymatters",
        name = "Energy Matters",
        version = "0.5b")

public class ModEnergyMatters {

    public static Item itemDev;

    /**
     * These four stay null unless EnablePocketGenerators is true in the main config, so any code
     * reading them has to allow for null.
     */
    public static Item
            itemBasicPocketGenerator, itemReinforcedPocketGenerator, itemAdvancedPocketGenerator,
            itemUltimatePocketGenerator;
    /**
     * Plain crafting components, each created as an ItemGenericIngot during preinit.
     */
    public static Item
            itemMatterCondenser, itemBattery, itemMatterCompensationUnit,
            itemDislocationCrystal;
    public static Item
            itemLenses, itemSolarPane, itemWheel;
    /**
     * Also plain ItemGenericIngot components; only the Peltier element gets a description key.
     */
    public static Item itemPeltierElement, itemMagnetiteCore, itemCopperWire, itemElectroMagnet;
    /**
     * The first three are created in preinit. itemSiliconIngot is assigned only in init, from the
     * ore/ingot pair helper, so it is null during preinit.
     */
    public static Item
            itemPrositiveContanimatedSiliconPlate, itemNegativeContanimatedSiliconPlate,
            itemContanimator, itemSiliconIngot;
    /**
     * itemRangeUpgrade is an ItemAntennaUpgrade; the other three are ItemGenericIngot instances.
     */
    public static Item
            itemAntennaUnit, itemRangeUpgrade, itemBasicProcessor, itemAdvancedElectromagneticCoil;
    /**
     * Created in preinit as an ItemGenericIngot with no description key.
     */
    public static Item itemDiamondCore;

    /**
     * itemBlackHoleDestroyer and itemBlackHoleInfo are two instances of ItemBlackHoleDestroyer
     * that differ only in the boolean passed to the constructor (true and false).
     */
    public static Item itemBlackHoleDestroyer, itemBlackHoleInfo, itemChestLock, itemDarkMatter;
    /**
     * Assigned in init, not preinit, from registerNewOreIngotPair. The ore tab icon reads
     * itemIngotCopper, so it is null until init has run.
     */
    public static Item itemIngotCopper, itemIngotIridium;
    /**
     * Registered on the Forge event bus only on the client side, in addition to normal item
     * registration.
     */
    public static Item itemFieldGlasses;
    /**
     * Stays null when PowerToolEnabled is false.
     */
    public static Item itemPowerTool;
    /**
     * Both are built from the same ElectricTeleporter config values and differ only in the final
     * constructor flag. The scoped one is also registered on the client event bus.
     */
    public static Item itemElectricTeleporter, itemElectricTeleporterScoped;
    /**
     * Takes its capacity, transfer rates and per-tick usage from the S.MatterConUnit config
     * entries.
     */
    public static Item itemMatterCompensationUnitStabilized;
    /**
     * Range read from the config: default 15, clamped to 1..10000. It is kept here as a static so
     * it can be read outside the item.
     */
    public static int itemMatterCompensationUnitStabilzedRange;
    public static Item itemEntityCapture;
    /**
     * Stays null by default, because EnderInteractEnabled defaults to false.
     */
    public static Item itemEnderInteract;
    /**
     * The linker for the wireless cable blocks. A shapeless recipe in init turns a single linker
     * into a fresh one.
     */
    public static Item itemCableLinker;
    public static Item itemDenseDarkMatter;
    public static Item itemLightHelmet;
    public static Item itemMachineTimeControllerUpgrade;
    /**
     * Typed as ItemToolWrench rather than Item, so callers can reach its own members without a
     * cast.
     */
    public static ItemToolWrench itemToolWrench;

    /**
     * Index 3 holds the helmet, 2 the chestplate, 1 the leggings and 0 the boots. The
     * constructor's slot argument runs the other way (0 helmet .. 3 boots), so each index equals 3
     * minus that slot argument.
     */
    public static ItemArmorConfusion[] armorSetMonecularArmor = new ItemArmorConfusion[4];
    /**
     * Same index layout as the monecular set. The dark matter pieces are built with the boolean
     * flag true, the monecular ones with false.
     */
    public static ItemArmorConfusion[] armorSetDarkMatterArmor = new ItemArmorConfusion[4];

    //********************************************************************************
    //Paint
    public static Item itemPainted;

    //********************************************************************************
    //Blocks
    //Machines

    public static Block blockMachineTimeController;

    public static Block blockTinyTNT;
    /**
     * Registered as a block but given a null creative tab, so it never shows in the creative
     * inventory.
     */
    public static Block blockBrightAir;

    /**
     * BlockHardenedChest(true, false). The locked chest below uses the opposite flags.
     */
    public static Block blockChestHardened;
    /**
     * BlockHardenedChest(false, true), also hidden from creative tabs by a null tab.
     */
    public static Block blockChestLocked;

    /**
     * BlockDarkMatterHarvester with flag false. The "Safe" variant is the same class with flag
     * true.
     */
    public static Block blockDarkMatterHarvester;
    public static Block blockDarkMatterHarvesterSafe;
    /**
     * Registered before the harvesters in preinit.
     */
    public static Block blockCompressedMatter;

    /**
     * Its capacity and receive rate come from ElectricSpawnerFactor and are written both to the
     * block constructor and to TileEntityElectricSpawner statics.
     */
    public static Block blockElectricSpawner;
    public static Block blockBlockBreaker;

    public static Block blockBlackHole;

    public static Block blockDev;

    public static Block blockFireFuse;

    /**
     * Two BlockGenericBlock instances that share one Material. In init the plain one is registered
     * as "machineFrame" and the advanced one as "advancedMachineFrame" in the ore dictionary.
     */
    public static Block blockMachineCassis, blockMachineCassisAdvanced;

    /**
     * Its tile entity statics are set from WirelessEnergyTransmitterFactor.
     */
    public static Block blockWirelessEnergyTransmitter;
    /**
     * Both are BlockWirelessEnergyCable; the final constructor flag is true for the transmitter
     * and false for the receiver.
     */
    public static Block blockWirelessCableTransmitter, blockWirelessCableReceiver;

    /**
     * Both clear glasses are BlockClearGlass, with flag true for the enlightened one. The hardened
     * glass is a separate class, and its tile entity receives the matter replication settings.
     */
    public static Block blockEnlightenedClearGlass, blockClearGlass, blockHardenedClearGlass;

    /**
     * Registered through registerNewGeneratorBlock, like the other energy-holding machines.
     */
    public static Block blockMatterReplicator;

    public static Block blockGrinder, blockRFFurnace;

    /**
     * The solar generator, water mill and Peltier generator each take a generation rate f and a
     * capacity f*1000 from their own config factor.
     */
    public static Block blockSolarGenerator, blockWaterMill, blockCrankGenerator, blockPeltierGenerator;

    //********************************************************************************
    //DamageSources
    public static DamageSource damageSourceBlackHole = new DamageSource("suckedByBlackHole").func_76348_h().func_151518_m();

    //********************************************************************************
    //Creative Tabs

    public static CreativeTabs tabEnergyMattersMain = new CreativeTabs("energymatters_main") {
        // func_78016_d supplies the tab's icon item. Wrapping the chosen item in an ItemStack and
        // reading it back yields that same item.
        @Override
        public Item func_78016_d() {
            // The icon is read from itemBasicPocketGenerator, which preinit assigns only when
            // EnablePocketGenerators is true; without it the tab shows itemDarkMatter.
            return new ItemStack(itemBasicPocketGenerator != null ? itemBasicPocketGenerator : itemDarkMatter).func_77973_b();
        }
    };
    /**
     * Icon comes from itemIngotCopper, which is only assigned in init, so the lookup gives null
     * before then.
     */
    public static CreativeTabs tabEnergyMattersOres = new CreativeTabs("energymatters_ores") {
        @Override
        public Item func_78016_d() {
            return new ItemStack(itemIngotCopper).func_77973_b();
        }
    };

    //********************************************************************************
    //Config
    public static boolean enableGracePeriod;
    /**
     * Default 10, clamped to 1..120 seconds. Only meaningful when enableGracePeriod is true.
     */
    public static int secondsGrace;

    //********************************************************************************
    //Init part
    @SidedProxy(clientSide = "shadow578.EnergyMatters.Proxy.ClientProxy", serverSide = "shadow578.EnergyMatters.Proxy.CommonProxy")
    public static CommonProxy proxy;
    /**
     * Created at class load, so it can log from the first line of preinit.
     */
    public static Logger logger = new Logger();
    /**
     * Created at the start of the config section of preinit. Every config-driven value below has
     * to be read after that point.
     */
    public static Config config;
    /**
     * Each Config is given a different name ("ores", "structures", "armor"). The ore config gets
     * its separators added in init, after all ore/ingot pairs are registered.
     */
    public static Config oreConfig, structureConfig, armorConfig;
    /**
     * Created from the preinit event alongside the other configs.
     */
    public static DevConfig devConfig;

    /**
     * Created in preinit; postInit hands it the post-init event.
     */
    public static AchivementRegisterer achivementRegisterer;
    /**
     * Constructed with the mod instance. Every item and block in preinit, and the ore/ingot pairs
     * in init, go through it.
     */
    public static SimpleItemRegisterer itemRegisterer;
    /**
     * Created in preinit and used in init, where registerRecipes runs before the shapeless recipes
     * are added.
     */
    public static RecipeRegisterer recipeRegisterer;
    /**
     * Collects packet handler/packet class pairs with their receiving side, then registers them
     * all in one call.
     */
    public static NetworkRegistryHelper networkReg;
    /**
     * An instance field, unlike the static registerers, so it lives on the FML-injected mod
     * instance.
     */
    public MainEventHandler mainEventHandler;
    /**
     * The field has the same name as its type. Inside a "new" expression the name still resolves
     * to the class, which is how preinit can create it.
     */
    public ConfusionArmorEventHandler ConfusionArmorEventHandler;

    /**
     * FML injects the mod object here. preinit passes it to the chunk manager as the owning mod.
     */
    @Mod.Instance
    public static ModEnergyMatters instance;

    /**
     * Runs once during FML pre-initialization. Configs must exist before any config-driven item or
     * static is set, and all tile entities and world generators are registered here.
     */
    @Mod.EventHandler
    public void preinit(FMLPreInitializationEvent event) {
        // The log message comes before the flag, so "entering" is logged even if setting the flag
        // fails.
        logger.logInfo("Entering PreInit...");
        // Marks that preinit started. The matching index-1 flag is set only on the last line, so a
        // failure partway leaves the first flag true and the second false.
        VerVar.didPreInit[0] = true;

        // Registers this mod with Forge's chunk manager, passing null as the callback. Forge lets
        // only mods with a registered callback request chunk tickets.
        ForgeChunkManager.setForcedChunkLoadingCallback(instance, null);


        //********************************************
        //Init Registery
        itemRegisterer = new SimpleItemRegisterer(this);

        // Created in preinit but only used in postInit.
        achivementRegisterer = new AchivementRegisterer();

        recipeRegisterer = new RecipeRegisterer();

        // The handler has to exist before it is asked to register the key handler, itself and the
        // armor handler.
        mainEventHandler = new MainEventHandler();
        // Assigned to the field that shares its type's name.
        ConfusionArmorEventHandler = new ConfusionArmorEventHandler();
        // The key handler goes through the main handler's bus-registration helper rather than
        // straight to a bus.
        mainEventHandler.registerEventHandlerOnAllBusses(new KeyEventHandler());

        networkReg = new NetworkRegistryHelper();
        // Keypress packets are declared with Side.SERVER, so their handler runs on the server
        // side.
        networkReg.registerPacketInformation(KeypressPackageHandler.class, KeypressPackagePacket.class, Side.SERVER);
        // Particle packets are declared with Side.CLIENT, so their handler runs on the client
        // side.
        networkReg.registerPacketInformation(ParticlePackageHandler.class, ParticlePackagePackage.class, Side.CLIENT);

        // Must come after every registerPacketInformation call, because it registers the pairs
        // collected so far.
        networkReg.registerPackets();

        // The main handler registers itself with its own helper.
        mainEventHandler.registerEventHandlerOnAllBusses(mainEventHandler);
        // The confusion armor handler is registered the same way, right after the main handler.
        mainEventHandler.registerEventHandlerOnAllBusses(ConfusionArmorEventHandler);

        //********************************************
        //Config
        config = new Config(event, "main");

        // getInt calls below follow the pattern name, category, comment, default, minimum,
        // maximum; getBoolean drops the range.
        oreConfig = new Config(event, "ores");

        // Opened here, but no value is read from it inside this class.
        structureConfig = new Config(event, "structures");

        // Read by the armor loader for both the DarkMatterArmor and MonecularArmor categories.
        armorConfig = new Config(event, "armor");

        // Built from the same preinit event as the four Config files.
        devConfig = new DevConfig(event);

        //********************************************
        //Crash handler
        VerVar verVar = new VerVar();
        // CrashHandler is an inner class of VerVar, so it needs the verVar instance to be created.
        FMLCommonHandler.instance().registerCrashCallable(verVar.new CrashHandler());
        //********************************************
        //Configable Values
        //Misc
        enableGracePeriod = config.getBoolean("enablePeacefulOnLogin", "Misc", "when set to true, players cannot take damage for some seconds after logging in", false);
        // With the default of 10, a player who logs in cannot take damage for ten seconds,
        // provided enableGracePeriod is on.
        secondsGrace = config.getInt("timeofPeacefulOnLogin", "Misc", "How many Seconds players cannot take damage after logging in. This value should be set to the time it takes before Players can actively play (login Lag)", 10, 1, 120);
        //Tools
        //Wrench
        int capacityWrench = config.getInt("ToolWrenchCapacity", "Wrench", "The Capacity of the Wrench item in RF", 2000, 10, 100000);
        // RF drawn per wrench use: default 50, range 1..10000.
        int usageWrench = config.getInt("ToolWrenchUsage", "Wrench", "The RF usage of the Wrench", 50, 1, 10000);
        // When false, the wrench is built with RF handling turned off, as the config text
        // describes.
        boolean enableRFWrench = config.getBoolean("ToolWrenchRFMode", "Wrench", "If set to false, the Wrench will not use and/or accept energy", true);
        //********************************************
        //Item Registration
        //Tool Wrench
        itemRegisterer.registerNewItem(itemToolWrench = new ItemToolWrench(capacityWrench, capacityWrench, usageWrench, enableRFWrench), "ItemToolWrench");
        //********************************************
        //Items
        //DarkMatter
        itemRegisterer.registerNewItem(itemDarkMatter = new ItemDarkMatter(), "ItemDarkMatter");
        // The string passed to ItemGenericIngot is a description key; items built without one have
        // no key.
        itemRegisterer.registerNewItem(itemDenseDarkMatter = new ItemGenericIngot("comDMatter.desc"), "ItemDenseDarkMatter");
        //Items
        itemRegisterer.registerNewItem(itemChestLock = new ItemChestLock(), "ItemChestLock");
        // Created as an ItemAntennaUpgrade, a separate class from the ItemGenericIngot components.
        itemRegisterer.registerNewItem(itemRangeUpgrade = new ItemAntennaUpgrade(), "ItemRangeUpgrade");
        //Enderinteract
        if (config.getBoolean("EnderInteractEnabled", "Tools", "En/Disables the Enderinteract. WARNING! this item is not finished and does not work on every Block and might even chrash your game!", false)) {
            // Registered only when EnderInteractEnabled is true, which is false by default.
            itemRegisterer.registerNewItem(itemEnderInteract = new ItemEnderInteract(), "ItemEnderInteract");
        }
        //CaptureBall
        ItemEntityCapture.singleUse = config.getBoolean("CaptureBallSingleUse", "Tools", "set to true to make the Capture Ball single use.", false);
        // Both capture ball statics are set before the item is constructed, so the new item sees
        // the configured values from the start.
        ItemEntityCapture.canPickupNonLiving = config.getBoolean("CaptureBallPickupNLiving", "Tools", "set to true to allow the Capture Ball to pick up not Living Entitys (Falling Sand)", false);
        // Registered under the name "ItemCaptureBall", which differs from the field name.
        itemRegisterer.registerNewItem(itemEntityCapture = new ItemEntityCapture(), "ItemCaptureBall");
        //stabilized MatterCompensationUnit
        itemMatterCompensationUnitStabilzedRange = config.getInt("S.MatterConUnitRange", "Tools", "Range of the Stabilized Matter Compensation Unit ", 15, 1, 10000);
        // The factor sets capacity f*100 and both transfer rates f. The default 1000 gives
        // capacity 100000, with extract and receive at 1000.
        int stabMattConUnitFac = config.getInt("S.MatterConUnitFactor", "Tools", "Sets Capacity, max Extract and max receive. (capacity = f*100, extract/receive = f", 1000, 1, 100000);
        // Energy drawn per tick while active: default 10, range 1..1000.
        int stabMattConUnitRFU = config.getInt("S.MatterConUnitEnergyUsage", "Tools", "Sets the Energy Usage per Tick of the Stabilized Matter Compensation Unit", 10, 1, 1000);
        // Arguments are capacity f*100, then f twice for the two transfer rates, then the per-tick
        // usage.
        itemRegisterer.registerNewItem(itemMatterCompensationUnitStabilized = new ItemStabilisedMatterCompensationUnit(stabMattConUnitFac * 100, stabMattConUnitFac, stabMattConUnitFac, stabMattConUnitRFU), "ItemStabilisedMatterCompensationUnit");
        //********************************************
        //Basic Pocket Generator
        if (config.getBoolean("EnablePocketGenerators", "PocketGenerators", "Set to false to disable Pocket Generators", true)) {
            // The factor is the generation rate per tick; the extract rate is 4f and the capacity
            // 400f. The default 5 gives generation 5, extract 20 and capacity 2000.
            int bPGF = config.getInt("BasicPocketGeneratorFactor", "PocketGenerators", "Sets the Generation Rate, Extract rate and Capacity of the PocketGenerator. (ER = GR*4, C=ER*100)", 5, 1, 1000);
            // bPGF * 400 is (bPGF * 4) * 100, which matches the config text's formula C = ER * 100
            // with ER = GR * 4.
            itemRegisterer.registerNewItem(itemBasicPocketGenerator = new ItemPocketGenerator(bPGF * 400, bPGF * 4, bPGF), "ItemBasicPocketGenerator");
            // Default 10 gives generation 10, extract 40, capacity 4000.
            int rPGF = config.getInt("ReinforcedPocketGeneratorFactor", "PocketGenerators", "", 10, 1, 1000);
            itemRegisterer.registerNewItem(itemReinforcedPocketGenerator = new ItemPocketGenerator(rPGF * 400, rPGF * 4, rPGF), "ItemReinforcedPocketGenerator");
            // Default 20 gives generation 20, extract 80, capacity 8000.
            int aPGF = config.getInt("AdvancedPocketGeneratorFactor", "PocketGenerators", "", 20, 1, 1000);
            itemRegisterer.registerNewItem(itemAdvancedPocketGenerator = new ItemPocketGenerator(aPGF * 400, aPGF * 4, aPGF), "ItemAdvancedPocketGenerator");
            // Default 50 gives generation 50, extract 200, capacity 20000. The largest factor,
            // 1000, gives capacity 400000.
            int uPGF = config.getInt("UltimatePocketGeneratorFactor", "PocketGenerators", "", 50, 1, 1000);
            itemRegisterer.registerNewItem(itemUltimatePocketGenerator = new ItemPocketGenerator(uPGF * 400, uPGF * 4, uPGF), "ItemUltimatePocketGenerator");
        }
        //********************************************
        //Machine Resources
        itemRegisterer.registerNewItem(itemMatterCondenser = new ItemGenericIngot("mattercond.desc"), "ItemMatterCondenser");

        // No description key, unlike the matter condenser above.
        itemRegisterer.registerNewItem(itemBattery = new ItemGenericIngot(), "ItemBattery");

        // Not the same item as the stabilised unit registered earlier; this one is a plain
        // crafting component.
        itemRegisterer.registerNewItem(itemMatterCompensationUnit = new ItemGenericIngot("mattercomuni.desc"), "ItemMatterCompensationUnit");

        // Created without a description key.
        itemRegisterer.registerNewItem(itemDislocationCrystal = new ItemGenericIngot(), "ItemDislocationCrystal");
        //********************************************
        //Machine Additives
        itemRegisterer.registerNewItem(itemLenses = new ItemGenericIngot(), "ItemLenses");

        // Generic component with no description key, registered in the machine additives group.
        itemRegisterer.registerNewItem(itemSolarPane = new ItemGenericIngot(), "ItemSolarPane");

        // Generic component with no description key, registered in the machine additives group.
        itemRegisterer.registerNewItem(itemWheel = new ItemGenericIngot(), "ItemWheel");

        // The only machine additive given a description key.
        itemRegisterer.registerNewItem(itemPeltierElement = new ItemGenericIngot("peltierelem.desc"), "ItemPeltierElement");
        //********************************************
        //Crafting Items
        itemRegisterer.registerNewItem(itemCopperWire = new ItemGenericIngot(), "ItemCopperWire");

        // Generic crafting component registered between the copper wire and the electromagnet.
        itemRegisterer.registerNewItem(itemMagnetiteCore = new ItemGenericIngot(), "ItemMagnetiteCore");

        // Generic crafting component with no description key.
        itemRegisterer.registerNewItem(itemElectroMagnet = new ItemGenericIngot(), "ItemElectroMagnet");
        //********************************************
        //Matter compensation Items
        itemRegisterer.registerNewItem(itemPrositiveContanimatedSiliconPlate = new ItemGenericIngot(), "ItemPrositiveContaminatedSiliconPlate");

        // The negative plate is a separate item from the positive one, with the same constructor
        // and no description key.
        itemRegisterer.registerNewItem(itemNegativeContanimatedSiliconPlate = new ItemGenericIngot(), "ItemNegativeContaminatedSiliconPlate");

        // Gets a description key. Its registry name uses the "Contanimator" spelling as it stands.
        itemRegisterer.registerNewItem(itemContanimator = new ItemGenericIngot("contaminator.desc"), "ItemContanimator");
        //********************************************
        //Energy Transfer Rangeupgrades
        itemRegisterer.registerNewItem(itemAntennaUnit = new ItemGenericIngot(), "ItemAntennaUnit");
        //********************************************
        //Processors
        itemRegisterer.registerNewItem(itemBasicProcessor = new ItemGenericIngot(), "ItemBasicProcessor");
        //********************************************
        //Advanced Make resources

        itemRegisterer.registerNewItem(itemAdvancedElectromagneticCoil = new ItemGenericIngot("emagCoil.desc"), "ItemAdvancedElectromagneticCoil");

        // Generic component with no description key.
        itemRegisterer.registerNewItem(itemDiamondCore = new ItemGenericIngot(), "ItemDiamondCore");
        //********************************************
        //Extreme upgrades
        itemRegisterer.registerNewItem(itemBlackHoleDestroyer = new ItemBlackHoleDestroyer(true), "ItemBlackHoleDestroyer");

        // Same class as the destroyer but with flag false, registered under its own name.
        itemRegisterer.registerNewItem(itemBlackHoleInfo = new ItemBlackHoleDestroyer(false), "ItemBlackHoleInfo");

        // Upgrade item for the time controller. Its per-controller limit comes from
        // TimeControllerMaxUpgrades.
        itemRegisterer.registerNewItem(itemMachineTimeControllerUpgrade = new ItemGenericIngot("timeConUpgrade.desc"), "ItemMachineTimeControllerUpgrade");
        //********************************************
        //Blocks
        //MachineCassis
        itemRegisterer.registerNewBlock(blockMachineCassis = new BlockGenericBlock(Material.field_151573_f), "BlockMachineCassis");
        // Shares its Material and class with the plain machine casing; only the registry name
        // differs.
        itemRegisterer.registerNewBlock(blockMachineCassisAdvanced = new BlockGenericBlock(Material.field_151573_f), "BlockMachineCassisAdvanced");
        //ElectricTeleporter
        int eTeleFactor = config.getInt("ElectricTeleporterFactor", "ElectricTeleporter", "Factor of the Electric teleporter, equal to Receive Rate.(f*1000 = capacity)", 100, 1, 10000);
        // Teleport range: default 300, range 10..10000.
        int eTeleRange = config.getInt("ElectricTeleporterRange", "ElectricTeleporter", "Teleport range of the Electric teleporter. the player can teleport to every surface block in this range", 300, 10, 10000);
        // RF per teleport: default 200, range 1..10000.
        int eTeleUsage = config.getInt("ElectricTeleporterEnergyUsage", "ElectricTeleporter", "How many RF the Electric Teleporter uses per teleport", 200, 1, 10000);
        // The default factor 100 gives capacity 100000, with both transfer arguments at 100. The
        // final false marks the unscoped variant.
        itemRegisterer.registerNewItem(itemElectricTeleporter = new ItemElectricTeleporter(eTeleFactor * 1000, eTeleFactor, eTeleFactor, eTeleRange, eTeleUsage, false), "ItemElectricTeleporter");
        // Identical values to the plain teleporter; only the final flag is true.
        itemRegisterer.registerNewItem(itemElectricTeleporterScoped = new ItemElectricTeleporter(eTeleFactor * 1000, eTeleFactor, eTeleFactor, eTeleRange, eTeleUsage, true), "ItemElectricTeleporterScoped");
        //PowerTool
        config.addCategoryComment("PowerTool", "INFO: Powertool is named \"Monecular Dismantler\" ingame.");
        // When false, itemPowerTool is never assigned and stays null.
        if (config.getBoolean("PowerToolEnabled", "PowerTool", "Set to false to disable the PowerTool (Powertool is now named Monecular dismantler)", true)) {
            // Despite the name, this holds the factor f; the tool's capacity is f*100.
            int capacity = config.getInt("PowerToolFactor", "PowerTool", "Sets the capacity and other values of the PowerTool(capacity = f*100", 10000, 1, 1000000000);
            // Arguments are capacity f*100, then 0, then f. The default 10000 gives capacity
            // 1000000.
            itemRegisterer.registerNewItem(itemPowerTool = new ItemPowerTool(capacity * 100, 0, capacity), "ItemMonecularDismantler");
        }
        //FieldGlasses
        itemRegisterer.registerNewItem(itemFieldGlasses = new ItemFieldGlasses(), "ItemFieldGlasses");
        // Only the client registers these two items on the Forge event bus, so their event methods
        // never run on a dedicated server.
        if (event.getSide() == Side.CLIENT) {
            MinecraftForge.EVENT_BUS.register(itemFieldGlasses);
            MinecraftForge.EVENT_BUS.register(itemElectricTeleporterScoped);
        }
        //ArmorItems
        itemRegisterer.registerNewArmorItem(itemLightHelmet = new ItemArmorLightHelmet(ArmorMaterials.material_LightHelmet, 0), "itemLightHelmet");
        //Other
        //BrightAir
        itemRegisterer.registerNewBlock(blockBrightAir = new BlockBrightAir(), "BlockBrightAir");
        // A null creative tab keeps the block out of every creative listing while it stays
        // registered.
        blockBrightAir.func_149647_a(null);
        //ConfusionArmor
        ItemArmorConfusion.ConfusionArmorValueSet defaultDarkMatterArmor = new ItemArmorConfusion.ConfusionArmorValueSet(10000000, 10000, 5, true, 2500, true, 3000, true, 3000, true, 20, true, 20000, true, 200, true); //default values for Darkmatter Armor
        // Differs from the dark matter defaults in several values and in most of the boolean
        // switches.
        ItemArmorConfusion.ConfusionArmorValueSet defaultMonecularArmor = new ItemArmorConfusion.ConfusionArmorValueSet(1000000, 10000, 50, true, 2500, false, 3000, false, 3000, false, 20, false, 20000, false, 500, true); //default values for Monecular Armor
        // Values are loaded from the armor config under the "DarkMatterArmor" category. Each of
        // the four pieces makes its own load call with the same category and defaults.
        itemRegisterer.registerNewArmorItem(armorSetDarkMatterArmor[3] = new ItemArmorConfusion(ArmorMaterials.material_Confusion, 0, true, ItemArmorConfusion.loadArmorValuesFromConfig(armorConfig, "DarkMatterArmor", defaultDarkMatterArmor)), "itemArmorDarkMatterHelmet");
        // Chestplate, slot argument 1, stored at index 2.
        itemRegisterer.registerNewArmorItem(armorSetDarkMatterArmor[2] = new ItemArmorConfusion(ArmorMaterials.material_Confusion, 1, true, ItemArmorConfusion.loadArmorValuesFromConfig(armorConfig, "DarkMatterArmor", defaultDarkMatterArmor)), "itemArmorDarkMatterChestplate");
        // Leggings, slot argument 2, stored at index 1.
        itemRegisterer.registerNewArmorItem(armorSetDarkMatterArmor[1] = new ItemArmorConfusion(ArmorMaterials.material_Confusion, 2, true, ItemArmorConfusion.loadArmorValuesFromConfig(armorConfig, "DarkMatterArmor", defaultDarkMatterArmor)), "itemArmorDarkMatterLeggins");
        // Boots, slot argument 3, stored at index 0.
        itemRegisterer.registerNewArmorItem(armorSetDarkMatterArmor[0] = new ItemArmorConfusion(ArmorMaterials.material_Confusion, 3, true, ItemArmorConfusion.loadArmorValuesFromConfig(armorConfig, "DarkMatterArmor", defaultDarkMatterArmor)), "itemArmorDarkMatterBoots");
        // The monecular set uses flag false and the "MonecularArmor" category, with the same index
        // layout.
        itemRegisterer.registerNewArmorItem(armorSetMonecularArmor[3] = new ItemArmorConfusion(ArmorMaterials.material_Confusion, 0, false, ItemArmorConfusion.loadArmorValuesFromConfig(armorConfig, "MonecularArmor", defaultMonecularArmor)), "itemArmorMonecularHelmet");
        // Monecular chestplate, slot argument 1, stored at index 2.
        itemRegisterer.registerNewArmorItem(armorSetMonecularArmor[2] = new ItemArmorConfusion(ArmorMaterials.material_Confusion, 1, false, ItemArmorConfusion.loadArmorValuesFromConfig(armorConfig, "MonecularArmor", defaultMonecularArmor)), "itemArmorMonecularChestplate");
        // Monecular leggings, slot argument 2, stored at index 1.
        itemRegisterer.registerNewArmorItem(armorSetMonecularArmor[1] = new ItemArmorConfusion(ArmorMaterials.material_Confusion, 2, false, ItemArmorConfusion.loadArmorValuesFromConfig(armorConfig, "MonecularArmor", defaultMonecularArmor)), "itemArmorMonecularLeggins");
        // Monecular boots, slot argument 3, stored at index 0.
        itemRegisterer.registerNewArmorItem(armorSetMonecularArmor[0] = new ItemArmorConfusion(ArmorMaterials.material_Confusion, 3, false, ItemArmorConfusion.loadArmorValuesFromConfig(armorConfig, "MonecularArmor", defaultMonecularArmor)), "itemArmorMonecularBoots");
        //********************************************
        //TimeController
        TileEntityMachineTimeController.capacity = config.getInt("TimeControllerCapacity", "TimeController", "The Capacity of the Time Controller", 1000000000, 10000, 2000000000);
        // Maximum transfer per tick: default 100000, with a range whose upper bound equals the
        // default.
        TileEntityMachineTimeController.maxTransfer = config.getInt("TimeControllerTransfer", "TimeController", "The maximal Transfer rate of the TimeController (per Tick)", 100000, 1000, 100000);
        // At most this many upgrades can be installed: default 20, range 2..50.
        TileEntityMachineTimeController.maxUpgrades = config.getInt("TimeControllerMaxUpgrades", "TimeController", "The Maximal Number of installed Upgrades", 20, 2, 50);
        // Per the config text, usage is this value times the number of installed upgrades; with
        // the default 10000 and 3 upgrades that is 30000 RF per tick.
        TileEntityMachineTimeController.rfperUpdate = config.getInt("TimeControllerRfUsage", "TimeController", "The RF usage per Tick (this value*upgrades installed = rf Usage)", 10000, 10, 1000000);
        // Extra ticks run per installed upgrade: default 1, range 1..100.
        TileEntityMachineTimeController.upgradeTickMultiplier = config.getInt("TimeControllerTickMultiplier", "TimeController", "How many ticks per Tick should run for each installed Upgrade.", 1, 1, 100);

        // The block is registered after all of its tile entity's statics have been set from the
        // config.
        itemRegisterer.registerNewBlock(blockMachineTimeController = new BlockMachineTimeController(Material.field_151578_c), "BlockMachineTimeController");
        // The registry name string is how saved tile entities of this class are mapped back to it.
        GameRegistry.registerTileEntity(TileEntityMachineTimeController.class, "TileEntityMachineTimeController");
        //********************************************
        //chest
        itemRegisterer.registerNewBlock(blockChestHardened = new BlockHardenedChest(true, false), "BlockHardenedChest");
        // Locked chest with the reverse flags of the hardened chest.
        itemRegisterer.registerNewBlock(blockChestLocked = new BlockHardenedChest(false, true), "BlockLockedChest");
        // Taken out of creative tabs by setting a null tab, like the bright air block.
        blockChestLocked.func_149647_a(null);
        //********************************************
        //Dark matter
        itemRegisterer.registerNewBlock(blockCompressedMatter = new BlockCompressedMatter(Material.field_151578_c), "BlockCompressedMatter");
        // Normal harvester; the next line creates the flag-true "Safe" variant of the same class.
        itemRegisterer.registerNewBlock(blockDarkMatterHarvester = new BlockDarkMatterHarvester(Material.field_151578_c, false), "BlockDarkMatterHarvester");
        // Same Material and class as the normal harvester, with the flag set to true.
        itemRegisterer.registerNewBlock(blockDarkMatterHarvesterSafe = new BlockDarkMatterHarvester(Material.field_151578_c, true), "BlockDarkMatterHarvesterSafe");

        // Ticks between compensations: default 60, range 10..1000.
        TileEntityDarkMatterHarvester.delayBetweenMatterCompensations = config.getInt("DarkMatterHarvesterDelay", "DarkMatterHarvester", "The Delay between the Black Hole Compensations of the Dark Matter Harvester (in Ticks)", 60, 10, 1000);
        // Percent added to the current item per compensation: default 45, range 1..100.
        TileEntityDarkMatterHarvester.itemPercentToAddPerMatterCompensation = config.getInt("DarkMatterHarvesterPercentPerCompensation", "DarkMatterHarvester", "The Percent to add to the current Item each Compensation of the Dark Matter Harvester", 45, 1, 100);
        // Black hole mass removed per compensation: default 0.05, range 0.01..2.0.
        TileEntityDarkMatterHarvester.massToRemovePerCompensation = config.getDouble("DarkMatterHarvesterMassRemove", "DarkMatterHarvester", "The Mass to remove from the Black Hole each Compensation of the Dark Matter Harvester", 0.05D, 0.01D, 2.0D);
        // Maximum distance to the black hole centre: default 200, range 20..1000.
        TileEntityDarkMatterHarvester.searchRange = config.getInt("DarkMatterHarvesterRange", "DarkMatterHarvester", "The Maximum Distance of the Black hole center to the Dark Matter Harvester", 200, 20, 1000);
        //********************************************
        //Black Hole
        itemRegisterer.registerNewBlock(blockBlackHole = new BlockBlackHole(Material.field_151578_c), "BlockBlackHole");
        // Fixed at 125 rather than read from the config.
        TileEntityBlackHole.renderDistanceMax = 125;

        // Critical mass: default 10, range 2..20.
        TileEntityBlackHole.CriticalMass = config.getDouble("BlackHoleCriticalMass", "BlackHole", "The Critical Mass of the Black Hole", 10D, 2D, 20D);
        // Per the config text, the gravitation range is mass times this multiplier; at the default
        // critical mass that is 10 * 2.1 = 21.
        TileEntityBlackHole.SuckRangeMultiplier = config.getDouble("BlackHoleGravitationMultiplier", "BlackHole", "The Gravitation Multiplier of the Black Hole (Mass*multiplier = gravitation range)", 2.1D, 1D, 10D);
        // Mass added per swallowed item or block: default 0.012, range 0.001..10.
        TileEntityBlackHole.MassPerBlockItem = config.getDouble("BlackHoleMassPerItemorBlock", "BlackHole", "The Mass to be added to the Black Hole for each Item or Block ", 0.012D, 0.001D, 10D);
        // Render size: default 1.8, range 0.5..20.
        TileEntityBlackHole.RenderSizeMultiplier = config.getDouble("BlackHoleRenderSize", "BlackHole", "The Render Size of the Black Hole", 1.8D, 0.5D, 20D);
        // Per the config text, the blast range is the gravitation range times this value;
        // continuing the example, 21 * 2.4 = 50.4. The minimum is 2.1.
        TileEntityBlackHole.BlastRadiusMultiplier = config.getDouble("BlackHoleBlastRadiusMultiplier", "BlackHole", "The Blast Radius Multipier of the Black Hole (Gravitation*multiplier = blast Range)", 2.4D, 2.1D, 10D);

        // A static on the block class, so the setting applies to every black hole block at once.
        BlockBlackHole.renderAsBlock = config.getBoolean("RenderBlackHoleBlock", "BlackHole", "Set to true to render the Black Hole Center as a Block (Not Recommed)", false);
        //********************************************
        //Matter Replicator
        int matterRepf = config.getInt("MatterReplicatorFactor", "Matter_Replicator", "The base value of the Matter Replicator. (f*100 = capacity, f = transfer)", 1000000, 10, 100000000);
        // RF per replicated item: default 100000, range 100..10000000.
        int matterRepU = config.getInt("MatterReplicatorEnergyUsage", "Matter_Replicator", "How much RF are used to replicate one Item.", 100000, 100, 10000000);
        // Ticks per replicated item: default 3000, or about 150 seconds at 20 ticks per second.
        int matterRepT = config.getInt("MatterReplicatorCooldown", "Matter_Replicator", "How many ticks it takes to replicate one Item (1 Tick ~ 1/20 second)", 3000, 10, 1000000);
        // When true, item NBT is replicated too, so an item holding energy is copied with that
        // energy, as the config text says.
        boolean matterRepNBT = config.getBoolean("MatterReplicatorNBT", "Matter_Replicator", "Set to true to allow replicating NBT information of Items. This means that, if a item stores Energy, the energy gets replicated too.", false);
        // The replicator block gets capacity f*100 and transfer f. The default f of 1000000 gives
        // capacity 100000000.
        itemRegisterer.registerNewGeneratorBlock(blockMatterReplicator = new BlockMatterReplicator(Material.field_151578_c, 0, matterRepf * 100, matterRepf, 0), "BlockMatterReplicator");
        // The hardened glass tile entity receives the full set of replication settings (capacity,
        // transfer, RF per item, time, NBT flag).
        TileEntityHardenedClearGlass.Capacity = matterRepf * 100;
        TileEntityHardenedClearGlass.maxTransfer = matterRepf;
        // The per-item RF cost is stored only on TileEntityHardenedClearGlass.
        TileEntityHardenedClearGlass.rfperReplication = matterRepU;
        // Replication time in ticks, also stored only on the glass tile entity.
        TileEntityHardenedClearGlass.replicateTime = matterRepT;
        // The NBT switch goes only to the glass tile entity.
        TileEntityHardenedClearGlass.replicateNBT = matterRepNBT;
        // The replicator tile entity gets just the same capacity and transfer as the glass.
        TileEntityMatterReplicator.Capacity = matterRepf * 100;
        TileEntityMatterReplicator.maxTransfer = matterRepf;
        //********************************************
        //Special Glass
        itemRegisterer.registerNewBlock(blockHardenedClearGlass = new BlockHardenedClearGlass(), "BlockHardenedClearGlass");
        // Plain clear glass, BlockClearGlass with flag false.
        itemRegisterer.registerNewBlock(blockClearGlass = new BlockClearGlass(false), "BlockClearGlass");
        // Same class with flag true. Both clear glasses are later registered as
        // "blockGlassColorless".
        itemRegisterer.registerNewBlock(blockEnlightenedClearGlass = new BlockClearGlass(true), "BlockEnlightenedClearGlass");
        //********************************************
        //Wireless Transmission
        //Cables
        int cableFactor = config.getInt("WirelessCableFactor", "Cables", "The factor of the \"cable\" (f*10 = capacity, f = tranfer/tick)", 5600, 1, 100000);
        // Transmitter and receiver get identical values. The default 5600 gives a buffer of 56000
        // and 5600 per tick.
        TileEntityCableTransmitter.bufferCapacity = cableFactor * 10;
        TileEntityCableTransmitter.maxTranferTick = cableFactor;
        // The receiver statics mirror the transmitter statics exactly.
        TileEntityCableReceiver.bufferCapacity = cableFactor * 10;
        TileEntityCableReceiver.maxTranferTick = cableFactor;
        // The block takes the same buffer and rate as the statics, plus true to mark the
        // transmitter.
        itemRegisterer.registerNewGeneratorBlock(blockWirelessCableTransmitter = new BlockWirelessEnergyCable(Material.field_151594_q, cableFactor * 10, cableFactor, true), "BlockWirelessEnergyCableTransmitter");
        // The receiver block passes false for the same flag.
        itemRegisterer.registerNewGeneratorBlock(blockWirelessCableReceiver = new BlockWirelessEnergyCable(Material.field_151594_q, cableFactor * 10, cableFactor, false), "BlockWirelessEnergyCableReceiver");
        // Registered together with the cable blocks it links.
        itemRegisterer.registerNewItem(itemCableLinker = new ItemLinker(), "ItemLinker");
        //Transmitter
        int wetF = config.getInt("WirelessEnergyTransmitterFactor", "Machines", "base value of the Wireless Energy Transmitter ( f*100 = capacity, f = transfer", 1000, 10, 1000000);
        // The block constructor gets literal values of 100000 and 1000; the tile entity statics on
        // the next lines come from the configured factor.
        itemRegisterer.registerNewGeneratorBlock(blockWirelessEnergyTransmitter = new BlockWirelessEnergyTransmitter(Material.field_151578_c, 0, 100000, 1000, 0), "BlockWirelessEnergyTransmitter");
        // The default factor 1000 gives capacity 100000, with receive and transmit rates of 1000
        // per tick.
        TileEntityWirelessEnergyTransmitter.capacity = wetF * 100;
        TileEntityWirelessEnergyTransmitter.maxReceive = wetF;
        TileEntityWirelessEnergyTransmitter.maxTransmitTick = wetF;
        //********************************************
        //Block breaker
        int bbF = config.getInt("BlockBreakerFactor", "Machines", "The base value of the Block breaker. (f*1000 = capacity, f = receive", 100, 1, 100000);
        // Ticks between block breaks: default 100, range 1..100000.
        int bbs = config.getInt("BlockBreakerBreakSpeed", "Machines", "The break speed of the Block Breaker in Ticks", 100, 1, 100000);
        // RF per broken block: default 100, range 1..100000.
        int bbrfu = config.getInt("BlockBreakerEnergyUsage", "Machines", "The RF used by the Block Breaker to break a block.", 100, 1, 100000);
        // The default 100 gives a capacity of 100000.
        itemRegisterer.registerNewGeneratorBlock(blockBlockBreaker = new BlockBlockBreaker(Material.field_151578_c, bbs, bbF * 1000, bbF, bbrfu), "BlockBlockBreaker");
        // The tile entity statics repeat the values passed to the block constructor above.
        TileEntityBlockBreaker.capacity = bbF * 1000;
        // Receive rate is the bare factor: 100 by default.
        TileEntityBlockBreaker.maxReceive = bbF;
        // Break speed in ticks, copied from the config value read above.
        TileEntityBlockBreaker.breakSpeed = bbs;
        // RF per broken block, copied from the config value read above.
        TileEntityBlockBreaker.rfUsageBlock = bbrfu;
        //********************************************
        //Electric Spawner
        int esF = config.getInt("ElectricSpawnerFactor", "Machines", "The base value of the Electric Spawner. (f*1000 = capacity, f = receive", 100, 1, 100000);
        // RF per spawned entity: default 1000, range 1..100000.
        TileEntityElectricSpawner.rfperSpawn = config.getInt("ElectricSpawnerEnergyUsage", "Machines", "How much energy the Spawner consumes per Spawned Entity", 1000, 1, 100000);
        // Ticks per spawned entity: default 1000, range 1..100000.
        TileEntityElectricSpawner.spawnDelay = config.getInt("ElectricSpawnerDelay", "Machines", "How many ticks it takes to spawn one Entity", 1000, 1, 100000);
        // Spawn radius around the block: default 4, range 1..1000.
        TileEntityElectricSpawner.spawnRadius = config.getInt("ElectricSpawnerRadius", "Machines", "The radius around the Spawner Entitys are spawned", 4, 1, 1000);
        // The default factor 100 gives capacity 100000 and receive 100, matching the two statics
        // set next.
        itemRegisterer.registerNewGeneratorBlock(blockElectricSpawner = new BlockElectricSpawner(Material.field_151578_c, esF * 1000, esF), "BlockElectricSpawner");
        // Written after the block is created; the block constructor already received the same
        // numbers.
        TileEntityElectricSpawner.capacity = esF * 1000;
        // The receive rate is the bare factor.
        TileEntityElectricSpawner.maxReceive = esF;
        //********************************************
        //Generators
        int sgF = config.getInt("SolarGeneratorFactor", "Generators", "The base value of the Generator (f*1000=capacity, f=generation)", 600, 1, 10000);
        // Unlike the machines above, generator constructors take the generation rate before the
        // capacity. The default 600 gives 600 RF per generation step and capacity 600000.
        itemRegisterer.registerNewGeneratorBlock(blockSolarGenerator = new BlockSolarGenerator(Material.field_151578_c, sgF, sgF * 1000), "BlockSolarGenerator");
        // Default 110 gives generation 110 and capacity 110000.
        int wgF = config.getInt("WaterMillFactor", "Generators", "The base value of the Generator (f*1000=capacity, f=generation)", 110, 1, 10000);
        itemRegisterer.registerNewGeneratorBlock(blockWaterMill = new BlockWaterMill(Material.field_151578_c, wgF, wgF * 1000), "BlockWaterMill");
        // Default 140 gives generation 140 and capacity 140000.
        int pgF = config.getInt("PeltierGeneratorFactor", "Generators", "The base value of the Generator (f*1000=capacity, f=generation)", 140, 1, 10000);
        // Registered last among the three generators, before their tile entities.
        itemRegisterer.registerNewGeneratorBlock(blockPeltierGenerator = new BlockPeltierGenerator(Material.field_151578_c, pgF, pgF * 1000), "BlockPeltierGenerator");
        // The shared RF machine base class is registered under its own name as well as its
        // subclasses.
        GameRegistry.registerTileEntity(TileEntityRFMachineBase.class, "TileEntityRFMachineBase");
        // Generator tile entities are registered after their blocks.
        GameRegistry.registerTileEntity(TileEntitySolarGenerator.class, "TileEntitySolarGenerator");
        // Water mill tile entity, registered under its class name.
        GameRegistry.registerTileEntity(TileEntityWaterMill.class, "TileEntityWaterMill");
        // Peltier generator tile entity, registered under its class name.
        GameRegistry.registerTileEntity(TileEntityPeltierGenerator.class, "TileEntityPeltierGenerator");
        //TE for machines
        GameRegistry.registerTileEntity(TileEntityBlockBreaker.class, "TileEntityBlockBreaker");
        // Electric spawner tile entity, registered under its class name.
        GameRegistry.registerTileEntity(TileEntityElectricSpawner.class, "TileEntityElectricSpawner");

        // The wireless transmitter and both cable ends each get their own tile entity name.
        GameRegistry.registerTileEntity(TileEntityWirelessEnergyTransmitter.class, "TileEntityWirelessEnergyTransmitter");
        // Cable receiver tile entity, registered under its class name.
        GameRegistry.registerTileEntity(TileEntityCableReceiver.class, "TileEntityCableReceiver");
        // Cable transmitter tile entity, registered under its class name.
        GameRegistry.registerTileEntity(TileEntityCableTransmitter.class, "TileEntityCableTransmitter");

        // The replicator and the hardened glass have separate tile entity classes, matching the
        // split of their statics above.
        GameRegistry.registerTileEntity(TileEntityMatterReplicator.class, "TileEntityMatterReplicator");
        // Hardened clear glass tile entity, registered under its class name.
        GameRegistry.registerTileEntity(TileEntityHardenedClearGlass.class, "TileEntityHardenedClearGlass");

        // Black hole tile entity, paired with the harvester that draws mass from it.
        GameRegistry.registerTileEntity(TileEntityBlackHole.class, "TileEntityBlackHole");
        // Harvester tile entity, registered under its class name.
        GameRegistry.registerTileEntity(TileEntityDarkMatterHarvester.class, "TileEntityDarkMatterHarvester");

        // One tile entity class backs the locked chest registration.
        GameRegistry.registerTileEntity(TileEntityLockableChest.class, "TileEntityLockableChest");

        // Bright air, although hidden from creative tabs, still needs its tile entity registered.
        GameRegistry.registerTileEntity(TileEntityBrightAir.class, "TileEntityBrightAir");
        //********************************************
        //World Gen
        GameRegistry.registerWorldGenerator(new OreGenerator(), 0);
        // Both generators are registered with the same weight of 0.
        GameRegistry.registerWorldGenerator(new StructureGenerator(), 0);
        //********************************************
        //Ores
        BlockOreaMatterInfused.percentageOfDroppingSpecialIngot = config.getInt("OreMatterInfusedChanceofDrop", "Ores", "The chance of dropping the Ore when mining. (100 = always)", 40, 1, 100);
        // Default entries if the config holds none.
        String[] defaultBlacklist = new String[]{"beacon", "endPortalFrame", "netherStar", "dragonEgg"};
        // Returns the configured list, falling back to the four defaults.
        String[] configBlacklist = config.getStrings("OreMatterInfusedBlacklist", "Ores", "the Items that are NOT droppable by mining Matter Infused Ore. The Item will be randomly drawn from all Items. To get the names use \"/getItemName\" ingame", defaultBlacklist);
        // Builds a log string as " / a / b ...". With the defaults the log reads "[ / beacon /
        // endPortalFrame / netherStar / dragonEgg]"; an empty list gives "[]".
        String allBlacklistedItems = "";
        for (String s : configBlacklist) {
            BlockGenericOre.specialBlacklist.add(s);
            allBlacklistedItems += " / " + s;
        }
        // Entries are added to the static specialBlacklist on BlockGenericOre and never removed
        // here.
        logger.logInfo("Applied Blacklist - Items Contained: [" + allBlacklistedItems + "]");
        //********************************************
        //Proxy
        proxy.preInit(event);
        // Set only after proxy.preInit returns, so a proxy failure leaves it false.
        VerVar.didPreInit[1] = true;
    }

    /**
     * Runs after all preinit work. Blocks and items used here must already exist, except the
     * ore/ingot items, which this method creates.
     */
    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        // Logged before the phase flag is set, matching preinit.
        logger.logInfo("Entering Init...");
        // First half of the init flag pair; the second half is set on the last line.
        VerVar.didInit[0] = true;
        // The proxy runs first, before the ore dictionary entries and recipes.
        proxy.init(event);

        //********************************************
        //Ore dictionary
        OreDictionary.registerOre("machineFrame", blockMachineCassis);
        // Ore dictionary name for the advanced casing.
        OreDictionary.registerOre("advancedMachineFrame", blockMachineCassisAdvanced);

        // Basic processor item under "circuitBasic".
        OreDictionary.registerOre("circuitBasic", itemBasicProcessor);

        // Two different blocks share the "blockGlassColorless" name, so ore recipes accept either.
        OreDictionary.registerOre("blockGlassColorless", blockClearGlass);
        // Enlightened clear glass, also under "blockGlassColorless".
        OreDictionary.registerOre("blockGlassColorless", blockEnlightenedClearGlass);
        // Hardened clear glass under its own name, "blockGlassHardened".
        OreDictionary.registerOre("blockGlassHardened", blockHardenedClearGlass);

        // The dense dark matter item, not itemDarkMatter itself, is registered under the name
        // "itemDarkMatter".
        OreDictionary.registerOre("itemDarkMatter", itemDenseDarkMatter);
        //********************************************
        //Recipes
        recipeRegisterer.registerRecipes();
        //********************************************
        //Shapeless
        GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(blockMachineCassis), "thermalexpansion:machineFrame"));
        // The casing itself is registered under "machineFrame", so this recipe accepts any
        // machineFrame item, including the casing, and returns a casing.
        GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(blockMachineCassis), "machineFrame"));
        // The output is a new ItemStack of the linker, so whatever the input stack held is not
        // copied into the result.
        GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(itemCableLinker), itemCableLinker));
        // Logged after all recipes of this method, before the ore/ingot pairs are added.
        logger.logInfo("Finished registering Crafting and Smelting");
        //********************************************
        //Ores and Ingots
        itemIngotCopper = itemRegisterer.registerNewOreIngotPair("Copper", 1, 12, 17, 10, 70, 0.8f, false, 1);
        // The return value is dropped for Tin, Lead, Silver and Magnetite; only Copper, Iridium
        // and Silicon keep their ingot in a field.
        itemRegisterer.registerNewOreIngotPair("Tin", 1, 6, 15, 0, 50, 0.8f, false, 1);
        itemRegisterer.registerNewOreIngotPair("Lead", 1, 8, 16, 0, 70, 0.8f, false, 1);
        itemRegisterer.registerNewOreIngotPair("Silver", 1, 10, 16, 0, 70, 0.8f, false, 1);
        // The Iridium pair uses much smaller numbers than the others in its positional arguments.
        itemIngotIridium = itemRegisterer.registerNewOreIngotPair("Iridium", 1, 2, 1, 0, 4, 0.8f, false, 1);
        // Magnetite pair, with its returned ingot not kept.
        itemRegisterer.registerNewOreIngotPair("Magnetite", 1, 5, 10, 5, 40, 0.8f, false, 1);
        // The only pair with flag true and a final argument of 4; every other pair passes false
        // and 1.
        itemSiliconIngot = itemRegisterer.registerNewOreIngotPair("Silicon", 1, 9, 19, 30, 85, 0.8f, true, 4);
        // Silicon also gets the extra ore dictionary name "itemSilicon".
        OreDictionary.registerOre("itemSilicon", itemSiliconIngot);
        //********************************************
        //Ore config separators
        oreConfig.addSeperators();
        //********************************************
        VerVar.didInit[1] = true;
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {
        // This phase sets its start flag before logging, unlike preinit and init.
        VerVar.didPostInit[0] = true;
        // The proxy runs first in post-init.
        proxy.postInit(event);
        // Achievements are handled in post-init, after the proxy.
        achivementRegisterer.postInit(event);
        // Logged after the proxy and achievement work, so the message appears late in this phase.
        logger.logInfo("Entering PostInit...");
        // Separators are added to the main config here, in post-init.
        config.addSeperators();
        // Set only after every step above has completed.
        VerVar.didPostInit[1] = true;
    }

    /**
     * Runs on each server start, so the commands are registered with every new server instance.
     */
    @Mod.EventHandler
    public void serverLoad(FMLServerStartingEvent e) {
        // Logged before the config check, so it appears even when commands are disabled.
        logger.logInfo("Registering Command...");
        // Casts the server's command manager to ServerCommandManager so commands can be added to
        // it.
        ServerCommandManager cm = (ServerCommandManager) MinecraftServer.func_71276_C().func_71187_D();
        // The CommandsEnabled switch is read at server start, not in preinit.
        if (config.getBoolean("CommandsEnabled", "Misc", "Set to false to disable ingame commands", true)) {
            cm.func_71560_a(new CommandGetItemName());
            cm.func_71560_a(new CommandGetOreDicts());
            cm.func_71560_a(new CommandGetOreDicName());
            cm.func_71560_a(new CommandChangeNBT());
            cm.func_71560_a(new CommandRemoveLockedChest());
            cm.func_71560_a(new CommandSpawnAround());
            // Set only when commands were actually registered.
            VerVar.didCommandRegistry = true;
        }
    }
}
