/*
 * Starts a dedicated server once, then checks what the mod's startup left in the registries and on
 * disk. modObjects reflects over ModEnergyMatters' public static fields and collects each Item,
 * each Block and each element of an Item array. Both tests walk that list: one asks the item or
 * block registry for a name, the other looks up each unlocalized name in the English lang file.
 * The exact counts (17 tile entities, 2 world generators, 7 smelting recipes) pin the registry
 * contents, so adding one in the mod means changing them here.
 */
package shadow578.EnergyMatters;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.registry.GameData;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.TreeSet;

import launcher.Launcher;

import net.minecraft.block.Block;
import net.minecraft.item.Item;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import shadow578.EnergyMatters.Utils.util.VerVar;

class ServerStartTest {

    @BeforeAll
    static void load() throws Exception {
        Host.start(Side.SERVER, "server");
    }

    /** Every item and block ModEnergyMatters holds, armour sets included. */
    private static List<Object> modObjects() throws Exception {
        List<Object> all = new ArrayList<Object>();
        for (Field f : ModEnergyMatters.class.getFields()) {
            // Instance fields give null, and null fails both instanceof checks below. A static
            // field left null, such as an item switched off in config, is skipped the same way.
            Object v = Modifier.isStatic(f.getModifiers()) ? f.get(null) : null;
            if (v instanceof Item || v instanceof Block) {
                all.add(v);
            } else if (v instanceof Item[]) {
                // Item arrays are flattened one element at a time; Block arrays are not looked
                // for.
                all.addAll(Arrays.asList((Item[]) v));
            }
        }
        return all;
    }

    @Test
    void registersEveryItemBlockTileRecipeCommandAndConfig() throws Exception {
        for (Object o : modObjects()) {
            // func_148750_c gives the registered name of the object, or null when it was never
            // registered, and that null is what the assertion catches.
            String name = o instanceof Item ? GameData.getItemRegistry().func_148750_c((Item) o)
                    : GameData.getBlockRegistry().func_148750_c((Block) o);
            assertNotNull(name, "not registered: " + o);
        }
        assertNotNull(ModEnergyMatters.itemIngotCopper);
        assertNotNull(GameData.getBlockRegistry().func_82594_a("blockOreCopper"));
        assertEquals(17, GameRegistry.tileEntityClasses.size());
        assertEquals(2, GameRegistry.worldGenerators.size());
        assertTrue(GameRegistry.recipes.size() > 60, "recipes: " + GameRegistry.recipes.size());
        assertEquals(7, GameRegistry.smeltingRecipes.size());
        // Set.equals ignores order, so a TreeSet can be compared with the key set. The command map
        // must hold exactly these six names, and any other registered command fails the test.
        assertEquals(new TreeSet<String>(Arrays.asList("changeNBT", "getItemName", "getOreDictionaryName",
                "getOreDicts", "spawnEntityGroup", "unlockLockedChest")),
                Launcher.server.func_71187_D().func_71555_a().keySet());
        for (String cfg : new String[]{"main", "ores", "structures", "armor"}) {
            assertTrue(new File(Host.runDir("server"), "config/energymatters/energymatters_" + cfg + ".cfg").isFile(), cfg);
        }
        // Only the first crash callable is checked, so the mod's must be registered before any
        // other.
        assertEquals("EnergyMatters", FMLCommonHandler.instance().getCrashCallables().get(0).getLabel());
        assertTrue(VerVar.didPostInit[1] && VerVar.didCommandRegistry);
    }

    @Test
    void langFileNamesEveryItemAndBlock() throws Exception {
        Properties lang = new Properties();
        try (InputStream in = getClass().getResourceAsStream("/assets/energymatters/lang/en_US.lang")) {
            lang.load(in);
        }
        for (Object o : modObjects()) {
            // Items and blocks use different getters for their unlocalized name; the lang key is
            // that name with ".name" appended.
            String key = (o instanceof Item ? ((Item) o).func_77658_a() : ((Block) o).func_149739_a()) + ".name";
            assertTrue(lang.containsKey(key), "missing " + key);
        }
    }
}
