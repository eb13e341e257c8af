/*
 * Starts one server against a run directory whose config folder already holds hand-edited main and
 * ores files and a dev file, then checks that those edits take effect. load wipes the run
 * directory and writes the three files before Launcher.start, so the mod finds them on its first
 * read. All four tests share that started server, its world and the global recipe lists. smelting
 * looks up a smelting recipe by input block, and the copper and silicon checks use it. The file
 * contents are read back through ConfigTest.cfg with the same run name.
 */
package shadow578.EnergyMatters;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.registry.GameData;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import java.io.File;

import launcher.Launcher;

import net.minecraft.block.Block;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.IRecipe;

import org.apache.commons.io.FileUtils;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import shadow578.EnergyMatters.Blocks.Ores.BlockGenericOre;
import shadow578.EnergyMatters.Utils.Dev.DevConfig;
import shadow578.EnergyMatters.Utils.util.VerVar;

/** S3 and S4 on a start after an admin edited the config files (and made a dev file). */
class ConfigReloadTest {

    /**
     * Run name handed to Host.runDir here and to ConfigTest.cfg when the main file is read back,
     * so both point at the same directory.
     */
    private static final String RUN = "config-reload";

    @BeforeAll
    static void load() throws Exception {
        File dir = new File(Host.runDir(RUN), "config/energymatters");
        // The whole run directory is deleted before the files are written, so nothing left from an
        // earlier run reaches the start and only the three files below are read.
        FileUtils.deleteDirectory(Host.runDir(RUN));
        // Version 1 is declared, and only these five entries are set. Every other entry is absent,
        // which is what lets the test check that missing entries get added. 500 lies above the 1 ~
        // 120 range ConfigTest expects for timeofPeacefulOnLogin, so the start has to clamp it.
        FileUtils.writeStringToFile(new File(dir, "energymatters_main.cfg"), "~CONFIG_VERSION: 1\n"
                + "misc {\n    I:timeofPeacefulOnLogin=500\n    B:CommandsEnabled=false\n}\n"
                + "pocketgenerators {\n    B:EnablePocketGenerators=false\n}\n"
                + "powertool {\n    B:PowerToolEnabled=false\n}\n"
                + "tools {\n    B:EnderInteractEnabled=true\n}\n", "UTF-8");
        // minY=0 is below copper's range and should come back as 1. xp is written as the string
        // "2.5" and must still become a float experience value. quantityDropped=3 fixes how many
        // drops one break gives.
        FileUtils.writeStringToFile(new File(dir, "energymatters_ores.cfg"),
                "copper {\n    I:minY=0\n    S:xp=2.5\n    I:quantityDropped=3\n}\n"
                + "silicon {\n    B:dropDirectly=false\n}\n", "UTF-8");
        // The dev file exists only in this run. ConfigTest checks that without it the file is
        // neither read nor created.
        FileUtils.writeStringToFile(new File(dir, "energymatters_dev.cfg"), "general {\n    B:EnableDevGeneral=true\n}\n", "UTF-8");
        // The start comes last, after all three files are on disk.
        Launcher.start(Side.SERVER, Host.runDir(RUN));
    }

    /**
     * Compares each recipe's input item by identity with the block's item and returns the first
     * match. When nothing matches it returns null, and the caller's field access then fails with a
     * NullPointerException.
     */
    private static GameRegistry.SmeltingRecipe smelting(Block input) {
        for (GameRegistry.SmeltingRecipe r : GameRegistry.smeltingRecipes) {
            if (r.input.func_77973_b() == Item.func_150898_a(input)) {
                return r;
            }
        }
        return null;
    }

    @Test
    void editedValuesTakeEffectClampedToTheirRange() throws Exception {
        // The 500 written in the file is clamped to the top of its 1 ~ 120 range.
        assertEquals(120, ModEnergyMatters.secondsGrace);
        BlockGenericOre copper = (BlockGenericOre) GameData.getBlockRegistry().func_82594_a("blockOreCopper");
        assertEquals(1, copper.getMinY());
        // The string "2.5" reaches the recipe as 2.5f; the 1e-6 tolerance absorbs float rounding.
        assertEquals(2.5f, smelting(copper).experience, 1e-6);
        Launcher.world.func_147449_b(0, 5, 0, copper);
        Launcher.world.func_147480_a(0, 5, 0, true);
        // quantityDropped=3 should leave exactly three entities after the break. The count covers
        // the whole list, so it also needs no other entity to be in the world at that point.
        assertEquals(3, Launcher.world.field_72996_f.size());
        // silicon now smelts and drops its ore
        Block silicon = GameData.getBlockRegistry().func_82594_a("blockOreSilicon");
        assertSame(ModEnergyMatters.itemSiliconIngot, smelting(silicon).output.func_77973_b());
        // The list is emptied first so that get(0) below can only be silicon's drop.
        Launcher.world.field_72996_f.clear();
        Launcher.world.func_147449_b(0, 5, 0, silicon);
        Launcher.world.func_147480_a(0, 5, 0, true);
        // With dropDirectly=false, the drop is the ore block's own item rather than something made
        // from it.
        assertSame(Item.func_150898_a(silicon), ((EntityItem) Launcher.world.field_72996_f.get(0)).func_92059_d().func_77973_b());
        // the admin's values stay in the file, the missing entries are added
        String main = ConfigTest.cfg(RUN, "main");
        // The file still holds 500, not the clamped 120. ToolWrenchCapacity, which the written
        // file lacked, has been added with its default of 2000.
        assertTrue(main.contains("I:timeofPeacefulOnLogin=500") && main.contains("I:ToolWrenchCapacity=2000"));
    }

    @Test
    void switchesTurnOffCommandsAndItemsAndDevFileIsRead() {
        // With CommandsEnabled=false no command is registered. ConfigTest expects six under the
        // defaults.
        assertTrue(Launcher.server.func_71187_D().func_71555_a().isEmpty());
        assertNull(ModEnergyMatters.itemBasicPocketGenerator);
        assertNull(ModEnergyMatters.itemUltimatePocketGenerator);
        assertNull(ModEnergyMatters.itemPowerTool);
        // The enabled item is registered under the name "ItemEnderInteract" and is the same
        // instance the mod keeps in its field.
        assertSame(ModEnergyMatters.itemEnderInteract, GameData.getItemRegistry().func_82594_a("ItemEnderInteract"));
        assertNotNull(ModEnergyMatters.itemEnderInteract);
        assertTrue(VerVar.didInit[1] && VerVar.didPostInit[1]);
        // 65 recipes less the four pocket generators and the dismantler
        assertEquals(60, GameRegistry.recipes.size());
        // Every remaining recipe has a non-null output item, so the disabled items leave no recipe
        // behind with a null result.
        for (IRecipe r : GameRegistry.recipes) {
            assertNotNull(r.func_77571_b().func_77973_b());
        }
        // The dev config object exists only because the file was present at start. In ConfigTest
        // it is null.
        assertNotNull(ModEnergyMatters.devConfig.getDevConfig());
        assertTrue(DevConfig.enableDevGeneral);
    }

    @Test
    void mainTabHasAnIconWithoutPocketGenerators() {
        // The pocket generators are disabled here, and the main tab's icon is dark matter.
        assertSame(ModEnergyMatters.itemDarkMatter, ModEnergyMatters.tabEnergyMattersMain.func_78016_d());
    }

    /**
     * endsWith skips the game and Java prefix that ConfigTest checks in full. Against ConfigTest's
     * FTTTTTTTF, the first flag turns T because of the version line, and the eighth turns F
     * because no command was registered.
     */
    @Test
    void crashReportSectionAfterAConfigWithItsVersion() throws Exception {
        // the file held version 1 (T); no command was registered (F)
        assertTrue(FMLCommonHandler.instance().getCrashCallables().get(0).call().endsWith("/O:Lin)][TTTTTTTFF](7)"));
    }
}
