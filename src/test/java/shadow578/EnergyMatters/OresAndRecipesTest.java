/*
 * Checks, on a server started once by Host with the default config, that the mod's casings, seven
 * ores, ingots, clear glass, crafting recipes and smelting recipes are registered and behave as
 * the game uses them. Helpers do the lookups: breakBlock places a block at one fixed spot and
 * collects the item entities the break spawns. oreHas and recipesFor search the ore dictionary and
 * the crafting list by item, and smelting finds a furnace recipe by its input. All tests share the
 * one Launcher world, so breakBlock clears the world's entity list after reading it, and the
 * generation test builds its own stone column before generating.
 */
package shadow578.EnergyMatters;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cpw.mods.fml.common.registry.GameData;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import launcher.Launcher;

import net.minecraft.block.Block;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;
import net.minecraftforge.oredict.OreDictionary;
import net.minecraftforge.oredict.ShapedOreRecipe;
import net.minecraftforge.oredict.ShapelessOreRecipe;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import shadow578.EnergyMatters.Blocks.Ores.BlockGenericOre;

/** B1 casings, B2 ores and ingots, B3 ore generation, B8 clear glass and R1 recipes, with the default config. */
class OresAndRecipesTest {

    /**
     * Suffixes for registry names such as blockOre<Name> and itemIngot<Name>, and for ore names
     * such as ore<Name>. The array's length is also the number of distinct ore blocks the
     * generator must place in one chunk.
     */
    private static final String[] ORES = {"Copper", "Tin", "Lead", "Silver", "Iridium", "Magnetite", "Silicon"};

    @BeforeAll
    static void load() throws Exception {
        // Boots the mod once for the class on the server side. Every test reads the registries and
        // the world that this call fills.
        Host.start(Side.SERVER, "ores-recipes");
    }

    /** Places the block, breaks it as the game does and returns the dropped stacks. */
    private static List<ItemStack> breakBlock(Block block) {
        World w = Launcher.world;
        // The block always goes to (0, 10, 0). Breaking it with drops on adds one item entity to
        // the world per dropped stack.
        w.func_147449_b(0, 10, 0, block);
        w.func_147480_a(0, 10, 0, true);
        List<ItemStack> drops = new ArrayList<ItemStack>();
        // Each loaded entity is cast to an item entity, so the world must hold no other entities
        // when this runs.
        for (Object e : w.field_72996_f) {
            drops.add(((EntityItem) e).func_92059_d());
        }
        // Clearing the list keeps these drops out of the next call. Otherwise silicon's four
        // stacks would be counted with the next ore's one.
        w.field_72996_f.clear();
        return drops;
    }

    private static boolean oreHas(String name, Object thing) {
        // Blocks are compared through their item form, because ore dictionary stacks hold items.
        // An argument that is neither Block nor Item fails the cast.
        Item item = thing instanceof Block ? Item.func_150898_a((Block) thing) : (Item) thing;
        for (ItemStack s : OreDictionary.getOres(name)) {
            // Only item identity is compared; metadata and stack size are ignored.
            if (s.func_77973_b() == item) {
                return true;
            }
        }
        return false;
    }

    /** Outputs of every crafting recipe with the given output item. */
    private static List<IRecipe> recipesFor(Object thing) {
        Item item = thing instanceof Block ? Item.func_150898_a((Block) thing) : (Item) thing;
        List<IRecipe> found = new ArrayList<IRecipe>();
        for (IRecipe r : GameRegistry.recipes) {
            // Only the output item is compared, so recipes that differ in count or metadata all
            // count. This is how the basic casing reaches three.
            if (r.func_77571_b().func_77973_b() == item) {
                found.add(r);
            }
        }
        return found;
    }

    /**
     * Returns the first furnace recipe whose input item is the block's item, or null when there is
     * none. The silicon case relies on that null.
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
    void machineCasingsAreFramesThatDropThemselvesAndAreCrafted() {
        Block basic = ModEnergyMatters.blockMachineCassis;
        Block advanced = ModEnergyMatters.blockMachineCassisAdvanced;
        // Each registry name must map to the very instance the mod keeps in its static field.
        assertSame(basic, GameData.getBlockRegistry().func_82594_a("BlockMachineCassis"));
        assertSame(advanced, GameData.getBlockRegistry().func_82594_a("BlockMachineCassisAdvanced"));
        assertTrue(oreHas("machineFrame", basic) && oreHas("advancedMachineFrame", advanced));
        // Breaking a casing must drop its own item.
        assertSame(Item.func_150898_a(basic), breakBlock(basic).get(0).func_77973_b());
        // one shaped recipe and the two shapeless conversions; the advanced one is shaped
        assertEquals(3, recipesFor(basic).size());
        assertEquals(1, recipesFor(advanced).size());
    }

    @Test
    void sevenOresDropSmeltAndHaveOreNames() {
        for (String name : ORES) {
            // Builds names from the suffix, e.g. Copper gives blockOreCopper and itemIngotCopper.
            // A missing registration yields null and fails the next check.
            Block ore = GameData.getBlockRegistry().func_82594_a("blockOre" + name);
            Item ingot = GameData.getItemRegistry().func_82594_a("itemIngot" + name);
            assertTrue(ore instanceof BlockGenericOre && ingot != null, name);
            assertTrue(oreHas("ore" + name, ore) && oreHas("ingot" + name, ingot), name);
            // Drops and smelting are read for every ore before branching, because only silicon
            // differs.
            List<ItemStack> drops = breakBlock(ore);
            GameRegistry.SmeltingRecipe smelt = smelting(ore);
            if (name.equals("Silicon")) {
                // drops 4 silicon directly and has no furnace recipe
                assertEquals(4, drops.size());
                assertSame(ingot, drops.get(0).func_77973_b());
                assertEquals(null, smelt);
                assertTrue(oreHas("itemSilicon", ingot));
            } else {
                assertEquals(1, drops.size(), name);
                assertSame(Item.func_150898_a(ore), drops.get(0).func_77973_b(), name);
                assertSame(ingot, smelt.output.func_77973_b(), name);
                // Every smeltable ore gives 0.8 experience, compared within 1e-6 to allow for
                // float rounding.
                assertEquals(0.8f, smelt.experience, 1e-6);
            }
        }
        assertSame(ModEnergyMatters.itemIngotCopper, GameData.getItemRegistry().func_82594_a("itemIngotCopper"));
        BlockGenericOre copper = (BlockGenericOre) GameData.getBlockRegistry().func_82594_a("blockOreCopper");
        // Copper's generation settings under the default config: chance 17, vein size 12, and
        // stone as the block it replaces.
        assertEquals(17, copper.getChance());
        assertEquals(12, copper.getMaxVeinSize());
        assertSame(Blocks.field_150348_b, copper.getGenerateIn());
    }

    @Test
    void oreGeneratorFillsNewOverworldChunkStoneWithinHeights() {
        World w = Launcher.world;
        Block stone = Blocks.field_150348_b;
        Block cobble = Blocks.field_150347_e;
        // Fills chunk (2, 3), x 32..47 and z 48..63, from y 1 to 100 with stone. A cobblestone
        // band at y 50..52 is left in, and ores must not replace it.
        for (int x = 32; x < 48; x++) {
            for (int z = 48; z < 64; z++) {
                for (int y = 1; y <= 100; y++) {
                    w.func_147465_d(x, y, z, y >= 50 && y <= 52 ? cobble : stone, 0, 2);
                }
            }
        }
        // the nether gets no ores
        w.field_73011_w.field_76574_g = -1;
        // Chunk (2, 3) starts at block x 32 and z 48, which is 16 times each chunk coordinate.
        // Seed 42 makes the placement repeat between runs.
        GameRegistry.generateWorld(2, 3, 42L, w, null, null);
        assertTrue(countOres(w).isEmpty());
        // Dimension 0 lets the same chunk be generated again, this time as overworld.
        w.field_73011_w.field_76574_g = 0;
        GameRegistry.generateWorld(2, 3, 42L, w, null, null);
        Map<Block, Integer> counts = countOres(w);
        // The map has one key per distinct ore block, so all seven ores must appear at least once.
        assertEquals(ORES.length, counts.size(), "every ore in the chunk: " + counts);
        int cobbles = 0;
        for (int x = 32; x < 48; x++) {
            for (int z = 48; z < 64; z++) {
                for (int y = 50; y <= 52; y++) {
                    cobbles += w.func_147439_a(x, y, z) == cobble ? 1 : 0;
                }
            }
        }
        // 16 * 16 * 3 = 768 band blocks, so no cobblestone was turned into ore.
        assertEquals(16 * 16 * 3, cobbles);
    }

    /** Ore blocks in and around chunk (2, 3); each must be in the chunk's stone and within its ore's heights. */
    private static Map<Block, Integer> countOres(World w) {
        Map<Block, Integer> counts = new HashMap<Block, Integer>();
        // Scans one chunk of margin on every side (x 16..63, z 32..79), so ore placed outside the
        // prepared chunk fails the bounds assertion.
        for (int x = 16; x < 64; x++) {
            for (int z = 32; z < 80; z++) {
                for (int y = 0; y < 128; y++) {
                    Block b = w.func_147439_a(x, y, z);
                    if (b instanceof BlockGenericOre) {
                        BlockGenericOre ore = (BlockGenericOre) b;
                        String at = b.func_149739_a() + " at " + x + " " + y + " " + z;
                        // y must also be at most 100, the top of the placed stone.
                        assertTrue(x >= 32 && x < 48 && z >= 48 && z < 64 && y <= 100, at);
                        assertTrue(y >= ore.getMinY() && y <= ore.getMaxY(), at);
                        // A block not yet in the map starts at 1.
                        counts.put(b, counts.containsKey(b) ? counts.get(b) + 1 : 1);
                    }
                }
            }
        }
        return counts;
    }

    @Test
    void clearGlassIsSmeltedAndEnlightenedGlassCrafted() {
        Block clear = ModEnergyMatters.blockClearGlass;
        Block lit = ModEnergyMatters.blockEnlightenedClearGlass;
        // The game's own glass block smelts into clear glass.
        GameRegistry.SmeltingRecipe smelt = smelting(Blocks.field_150359_w);
        assertSame(Item.func_150898_a(clear), smelt.output.func_77973_b());
        assertEquals(1.0f, smelt.experience, 1e-6);
        ShapedOreRecipe r = (ShapedOreRecipe) recipesFor(lit).get(0);
        // The enlightened recipe makes 8 blocks. In a 3 by 3 grid stored row by row, index 4 is
        // the centre cell and index 0 is the top left.
        assertEquals(8, r.func_77571_b().field_77994_a);
        // assertSame checks that the recipe holds the ore dictionary's own list for each name.
        assertSame(OreDictionary.getOres("glowstone"), r.getInput()[4]);
        assertSame(OreDictionary.getOres("blockGlassColorless"), r.getInput()[0]);
        assertTrue(oreHas("blockGlassColorless", clear) && oreHas("blockGlassColorless", lit)
                && oreHas("blockGlassColorless", Blocks.field_150359_w));
        // The two glasses differ in this value: 15 for the enlightened one and 0 for the plain
        // one.
        assertEquals(15, lit.func_149750_m());
        assertEquals(0, clear.func_149750_m());
        assertFalse(clear.func_149662_c() || lit.func_149662_c());
        assertEquals(0, clear.func_149717_k());
    }

    @Test
    void everyRecipeHasItsOutputAndResolvedIngredients() {
        // 63 in RecipeRegisterer less the wrench branch not taken, and 3 shapeless in init
        assertEquals(65, GameRegistry.recipes.size());
        // A shaped recipe's cell array may hold null for empty grid cells; these are skipped
        // below.
        for (IRecipe r : GameRegistry.recipes) {
            List<Object> cells = new ArrayList<Object>();
            if (r instanceof ShapedOreRecipe) {
                for (Object o : ((ShapedOreRecipe) r).getInput()) {
                    cells.add(o);
                }
            } else {
                // Any recipe that is not a shaped ore recipe is cast to the shapeless ore type, so
                // every registered recipe must be one of these two types.
                cells.addAll(((ShapelessOreRecipe) r).getInput());
            }
            // The output item's name labels each failure.
            String what = r.func_77571_b().func_77973_b().func_77658_a();
            for (Object cell : cells) {
                if (cell instanceof List) {
                    // an ore name nobody provides is only the foreign "thermalexpansion:machineFrame"
                    assertTrue(!((List<?>) cell).isEmpty()
                            || cell == OreDictionary.getOres("thermalexpansion:machineFrame"), what);
                } else if (cell != null) {
                    // A plain stack cell must name a real item.
                    assertNotNull(((ItemStack) cell).func_77973_b(), what);
                }
            }
        }
        // the solar generator: panes, copper, frame, iron; ore names resolve to live lists
        ShapedOreRecipe solar = (ShapedOreRecipe) recipesFor(ModEnergyMatters.blockSolarGenerator).get(0);
        Object[] in = solar.getInput();
        // Nine cells in row order, so index 3 is the middle row's left cell, 4 the centre and 8
        // the bottom right.
        assertEquals(9, in.length);
        assertSame(ModEnergyMatters.itemSolarPane, ((ItemStack) in[0]).func_77973_b());
        // the copper ingot is registered after the recipes, yet is in the recipe's list
        assertSame(OreDictionary.getOres("ingotCopper"), in[3]);
        assertTrue(oreHas("ingotCopper", ModEnergyMatters.itemIngotCopper));
        assertSame(OreDictionary.getOres("machineFrame"), in[4]);
        // The bottom right cell is a list whose first stack is the iron item.
        assertSame(Items.field_151042_j, ((ItemStack) ((List<?>) in[8]).get(0)).func_77973_b());
        // a vanilla block ingredient takes any metadata
        ShapedOreRecipe chest = (ShapedOreRecipe) recipesFor(ModEnergyMatters.blockChestHardened).get(0);
        // The chest ingredient carries the ore dictionary wildcard as its metadata.
        assertEquals(OreDictionary.WILDCARD_VALUE, ((ItemStack) chest.getInput()[4]).func_77960_j());
        assertSame(Item.func_150898_a(Blocks.field_150486_ae), ((ItemStack) chest.getInput()[4]).func_77973_b());
        // Seven furnace recipes: six smeltable ores, because silicon has none, plus the glass.
        assertEquals(7, GameRegistry.smeltingRecipes.size());
    }
}
