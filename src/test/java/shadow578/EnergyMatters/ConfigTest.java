/*
 * Starts a server with no config files present and checks what the mod writes on that first start:
 * the header, the warning under each section, the range comments, the defaults, and the effect of
 * those defaults on the running game. load reads the main file once, straight after start, into
 * main. One test deletes that file, and nothing here fixes the order tests run in. cfg is shared
 * with ConfigReloadTest to read any run's config file by short name.
 */
package shadow578.EnergyMatters;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;

import java.io.File;

import launcher.Launcher;

import org.apache.commons.io.FileUtils;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import shadow578.EnergyMatters.Utils.Dev.DevConfig;

/** S3 and S4 on a first start: the config files are new. */
class ConfigTest {

    /**
     * The two-line block expected directly under each section name in every file. It is
     * package-visible so other tests can match it.
     */
    static final String WARNING = "#--------------------------------------------------------------------------------------------------------#\n"
            + "# Warning! If you DON'T know what you are doing, don't do it!\n";

    private static String main;

    @BeforeAll
    static void load() throws Exception {
        Host.start(Side.SERVER, "config");
        // read before any test, as the start left it
        main = cfg("config", "main");
    }

    /**
     * Builds the path from the run name and a short name. For example, cfg("config", "ores") reads
     * config/energymatters/energymatters_ores.cfg under the config run directory.
     */
    static String cfg(String run, String name) throws Exception {
        return FileUtils.readFileToString(new File(Host.runDir(run), "config/energymatters/energymatters_" + name + ".cfg"), "UTF-8");
    }

    @Test
    void firstStartWritesFourFilesWithDefaultsAndComments() throws Exception {
        // A new file gets the "Configuration file" header followed by the version line, which the
        // crash section reads back.
        assertTrue(main.startsWith("# Configuration file\n\n~CONFIG_VERSION: 1\n"));
        assertTrue(main.contains("# misc\n" + WARNING));
        // Default 10 inside range 1 ~ 120. ConfigReloadTest relies on this range when it expects
        // 500 to become 120.
        assertTrue(main.contains("login Lag) [range: 1 ~ 120, default: 10]\n    I:timeofPeacefulOnLogin=10\n"));
        assertTrue(main.contains("# powertool\n#---"));
        assertTrue(main.contains("\n# INFO: Powertool is named \"Monecular Dismantler\" ingame.\n"));
        String ores = cfg("config", "ores");
        assertTrue(ores.contains("# silicon\n" + WARNING));
        assertTrue(ores.contains("[range: 1 ~ 30, default: 19]\n    I:rarity=19\n"));
        assertTrue(ores.contains("B:dropDirectly=true") && ores.contains("I:quantityDropped=4"));
        String structures = cfg("config", "structures");
        assertTrue(structures.contains("# blackhole\n" + WARNING));
        assertTrue(structures.contains("    # How rare the Black Hole is [range: 1 ~ 100, default: 2]\n    I:rarity=2\n"));
        String armor = cfg("config", "armor");
        assertTrue(armor.contains("    # The RF capacity of all the armor items [range: 10 ~ 10000000, default: 1000000]\n"
                + "    I:Capacity=1000000\n"), armor);
        // the defaults are in effect
        assertEquals(10, ModEnergyMatters.secondsGrace);
        // Six commands are registered under the defaults. ConfigReloadTest expects none once
        // CommandsEnabled is false.
        assertEquals(6, Launcher.server.func_71187_D().func_71555_a().size());
        assertNotNull(ModEnergyMatters.itemBasicPocketGenerator);
        assertNotNull(ModEnergyMatters.itemPowerTool);
        // Ender interact is off by default, so its field stays null. EnergyItemsTest turns it on
        // through its own config.
        assertNull(ModEnergyMatters.itemEnderInteract);
        // no dev file: it is neither read nor made
        assertFalse(new File(Host.runDir("config"), "config/energymatters/energymatters_dev.cfg").exists());
        assertNull(ModEnergyMatters.devConfig.getDevConfig());
        assertFalse(DevConfig.enableDevGeneral);
    }

    @Test
    void aReadWritesTheFileOnlyWhenItAddsAnEntry() throws Exception {
        // The entry is already in the file because it was read during server start.
        assertTrue(main.contains("    B:CommandsEnabled=true\n")); // read last, at server start
        File file = new File(Host.runDir("config"), "config/energymatters/energymatters_main.cfg");
        // Once the file is deleted, asking for an entry the config already holds must not save.
        // The file staying gone shows a save happens only when a read adds an entry.
        assertTrue(file.delete());
        ModEnergyMatters.config.getBoolean("CommandsEnabled", "Misc", "Set to false to disable ingame commands", true);
        assertFalse(file.exists());
    }

    /**
     * Here the whole string is checked, including the game version and the running JVM's version
     * taken from the java.version property. ConfigReloadTest checks only the tail.
     */
    @Test
    void crashReportSectionOnANewConfig() throws Exception {
        // the new file held no version, so the first flag is F; no ore texture was copied
        assertEquals("-MC:[1.7.10]Mod:[0.5b(J:" + System.getProperty("java.version") + "/O:Lin)][FTTTTTTTF](7)",
                FMLCommonHandler.instance().getCrashCallables().get(0).call());
    }
}
