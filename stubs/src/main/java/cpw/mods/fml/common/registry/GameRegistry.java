// Stand-in for cpw.mods.fml.common.registry.GameRegistry of Forge Mod Loader (FML) of Minecraft 1.7.10, the host program: a plain stand-in.
// It holds only what the mod calls; see HOST.md and the README.
package cpw.mods.fml.common.registry;

import cpw.mods.fml.common.IWorldGenerator;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;

/**
 * Registers items, blocks (each with its ItemBlock), tile-entity ids, world generators, crafting
 * and smelting recipes. The lists and maps are public so the launcher and tests can read them.
 */
public class GameRegistry {

    /** Tile-entity id to class, and back. */
    public static final Map<String, Class<? extends TileEntity>> tileEntityClasses = new HashMap<String, Class<? extends TileEntity>>();
    public static final Map<Class<? extends TileEntity>, String> tileEntityIds = new HashMap<Class<? extends TileEntity>, String>();
    public static final List<IWorldGenerator> worldGenerators = new ArrayList<IWorldGenerator>();
    public static final List<IRecipe> recipes = new ArrayList<IRecipe>();
    public static final List<SmeltingRecipe> smeltingRecipes = new ArrayList<SmeltingRecipe>();

    public static Item registerItem(Item item, String name) {
        if (item == null) {
            throw new IllegalArgumentException("Attempt to register a null item as " + name);
        }
        GameData.getItemRegistry().add(name, item);
        return item;
    }

    public static Block registerBlock(Block block, String name) {
        return registerBlock(block, ItemBlock.class, name);
    }

    /** Registers the block and an instance of itemClass made through its (Block) constructor. */
    public static Block registerBlock(Block block, Class<? extends ItemBlock> itemClass, String name) {
        if (block == null) {
            throw new IllegalArgumentException("Attempt to register a null block as " + name);
        }
        ItemBlock item;
        try {
            Constructor<? extends ItemBlock> c = itemClass.getConstructor(Block.class);
            item = c.newInstance(block);
        } catch (Exception e) {
            throw new RuntimeException("Cannot create " + itemClass.getName() + " for block " + name, e);
        }
        GameData.getBlockRegistry().add(name, block);
        GameData.getItemRegistry().add(name, item);
        return block;
    }

    public static void registerTileEntity(Class<? extends TileEntity> tileEntityClass, String id) {
        if (tileEntityClasses.containsKey(id)) {
            throw new IllegalArgumentException("Duplicate tile entity id " + id);
        }
        tileEntityClasses.put(id, tileEntityClass);
        tileEntityIds.put(tileEntityClass, id);
    }

    public static void registerWorldGenerator(IWorldGenerator generator, int weight) {
        worldGenerators.add(generator);
    }

    /** Runs every world generator for a new chunk, seeded from the world seed and chunk position. */
    public static void generateWorld(int chunkX, int chunkZ, long worldSeed, World world, IChunkProvider chunkGenerator, IChunkProvider chunkProvider) {
        Random seeds = new Random(worldSeed);
        long xSeed = (seeds.nextLong() >> 2) + 1L;
        long zSeed = (seeds.nextLong() >> 2) + 1L;
        long chunkSeed = (xSeed * chunkX + zSeed * chunkZ) ^ worldSeed;
        for (IWorldGenerator generator : worldGenerators) {
            generator.generate(new Random(chunkSeed), chunkX, chunkZ, world, chunkGenerator, chunkProvider);
        }
    }

    public static void addRecipe(IRecipe recipe) {
        if (recipe == null) {
            throw new IllegalArgumentException("Attempt to add a null recipe");
        }
        recipes.add(recipe);
    }

    /** Smelting any metadata of the input block gives output. */
    public static void addSmelting(Block input, ItemStack output, float xp) {
        if (input == null || output == null || output.func_77973_b() == null) {
            throw new IllegalArgumentException("Smelting recipe with a null input or output");
        }
        smeltingRecipes.add(new SmeltingRecipe(new ItemStack(input, 1, 32767), output, xp));
    }

    /** One furnace recipe as registered. */
    public static class SmeltingRecipe {
        public final ItemStack input;
        public final ItemStack output;
        public final float experience;

        public SmeltingRecipe(ItemStack input, ItemStack output, float experience) {
            this.input = input;
            this.output = output;
            this.experience = experience;
        }
    }
}
