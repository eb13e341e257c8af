package shadow578.EnergyMatters.WorldGen;

import cpw.mods.fml.common.IWorldGenerator;

import java.util.ArrayList;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;

import shadow578.EnergyMatters.Blocks.Ores.BlockGenericOre;
import shadow578.EnergyMatters.Blocks.Ores.BlockOreaMatterInfused;

/**Generation of every ore added with addToOreList*/
public class OreGenerator implements IWorldGenerator {

    /**the ores to generate, in the order they were added*/
    private static ArrayList<OreEntry> oreList = new ArrayList<OreEntry>();

    /**add an ore to the generation, with the generation values it holds*/
    public static void addToOreList(BlockGenericOre ore) {
        oreList.add(new OreEntry(ore, ore.getGenerateIn(), ore.getChance(), ore.getMinY(), ore.getMaxY(), ore.getMinVeinSize(), ore.getMaxVeinSize()));
    }

    /**add a matter infused ore to the generation, with the generation values it holds*/
    public static void addToOreList(BlockOreaMatterInfused ore) {
        oreList.add(new OreEntry(ore, ore.getGenerateIn(), ore.getChance(), ore.getMinY(), ore.getMaxY(), ore.getMinVeinSize(), ore.getMaxVeinSize()));
    }

    @Override
    public void generate(Random random, int chunkX, int chunkZ, World world, IChunkProvider chunkGenerator, IChunkProvider chunkProvider) {
        // Ores only generate in the overworld (dimension 0).
        if (world.field_73011_w.field_76574_g != 0) {
            return;
        }

        for (OreEntry ore : oreList) {
            // chance is the number of veins per chunk
            for (int i = 0; i < ore.chance; i++) {
                // Chunk coordinate times 16 plus 0..15 gives a block inside the chunk.
                int x = chunkX * 16 + random.nextInt(16);
                int z = chunkZ * 16 + random.nextInt(16);
                int y = randomBetween(random, ore.minY, ore.maxY);
                int size = randomBetween(random, ore.minVein, ore.maxVein);
                generateVein(world, random, ore, x, y, z, size);
            }
        }
    }

    /**a random value from min to max, both included; min if max is not larger*/
    private int randomBetween(Random random, int min, int max) {
        if (max <= min) {
            return min;
        }
        return min + random.nextInt(max - min + 1);
    }

    /**
     * generate one vein: a random walk from the start that turns up to size blocks into the ore.
     * Only the ore's generateIn block within its heights is replaced; the walk gives up after 4
     * steps per ore block.
     */
    private void generateVein(World world, Random random, OreEntry ore, int x, int y, int z, int size) {
        int placed = 0;
        for (int step = 0; step < size * 4 && placed < size; step++) {
            if (y >= ore.minY && y <= ore.maxY && ore.generateIn.equals(world.func_147439_a(x, y, z))) {
                world.func_147449_b(x, y, z, ore.ore);
                placed++;
            }

            // move one block in a random direction
            switch (random.nextInt(6)) {
                case 0:
                    x++;
                    break;
                case 1:
                    x--;
                    break;
                case 2:
                    y++;
                    break;
                case 3:
                    y--;
                    break;
                case 4:
                    z++;
                    break;
                default:
                    z--;
                    break;
            }
        }
    }

    /**the generation values of one ore*/
    private static class OreEntry {
        private Block ore;
        private Block generateIn;
        private int chance;
        private int minY;
        private int maxY;
        private int minVein;
        private int maxVein;

        private OreEntry(Block ore, Block generateIn, int chance, int minY, int maxY, int minVein, int maxVein) {
            this.ore = ore;
            this.generateIn = generateIn;
            this.chance = chance;
            this.minY = minY;
            this.maxY = maxY;
            this.minVein = minVein;
            this.maxVein = maxVein;
        }
    }
}
