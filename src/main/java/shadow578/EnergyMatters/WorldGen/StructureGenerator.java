package shadow578.EnergyMatters.WorldGen;

import cpw.mods.fml.common.IWorldGenerator;

import java.util.Random;

import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;

import shadow578.EnergyMatters.ModEnergyMatters;
import shadow578.EnergyMatters.Utils.Api.Coord.Coord3D;

/**Described Generation for all Structures in this mod*/
public class StructureGenerator implements IWorldGenerator
{

	/**rarity for the Black Hole*/
	public static int probabilityToSpawnBlackhole;
	
	/**the Y Height Borders for the Black Hole*/
	public static StructureHeightHelper BlackholeHeight;
	
	/**Constructor: initialize structure rarity values*/
	public StructureGenerator()
	{
		// Compared against nextInt(1000) below, so the default 2 means 2 in 1000 chunks (0.2%);
		// the maximum 100 gives 10%.
		probabilityToSpawnBlackhole = ModEnergyMatters.structureConfig.getInt("rarity", "BlackHole", "How rare the Black Hole is", 2, 1, 100);
		
		// Nothing enforces minY <= maxY; if minY is larger, isInBound is never true and no Black
		// Hole generates.
		BlackholeHeight = new StructureHeightHelper
				(
						ModEnergyMatters.structureConfig.getInt("minY", "BlackHole", "the Minimal Y coordinate to Generate", 20, 5, 200),
						ModEnergyMatters.structureConfig.getInt("maxY", "BlackHole", "the Maximal Y coordinate to Generate", 110, 10, 210)
				);
		
		// Must run after the getInt calls above, so the BlackHole category already exists when
		// comments are applied.
		ModEnergyMatters.structureConfig.addSeperators();
	}
	
	@Override
	public void generate(Random random, int chunkX, int chunkZ, World world, IChunkProvider chunkGenerator, IChunkProvider chunkProvider) 
	{
		// -1 routes to the nether generator, 0 to the surface, 1 to the end; any other value
		// generates nothing.
		switch (world.field_73011_w.field_76574_g)
		{
		case -1: generateNether(world, chunkX, chunkZ, random);
		break;
		case 0: generateSurface(world, chunkX, chunkZ, random);
		break;
		case 1: generateEnd(world, chunkX, chunkZ, random);
		break;
		default:
		break;
		}
	}

	/**generate nether structures*/
	private void generateNether(World world, int chunkX, int chunkZ, Random rand)
	{
		generateStructureBlackhole(world, chunkX, chunkZ, rand);
	}

	/**generate surface structures*/
	private void generateSurface(World world, int chunkX, int chunkZ, Random rand)
	{
		generateStructureBlackhole(world, chunkX, chunkZ, rand);
	}

	/**generate end structures (i think i will never have something to gen there :P )*/
	private void generateEnd(World world, int chunkX, int chunkZ, Random rand)
	{

	}
	
	
	/**helper method to get a random coordinate for a chunk
	 * @param chunkX x coordinate to generate in
	 * @param chunkZ z coordinate to generate in
	 * @param random generation random instance
	 * @return a random coordinate inside the chunk, with y = 0
	 */
	private Coord3D getRandomCoordInChunk(int chunkX, int chunkZ, Random random)
	{
		// Chunk coordinate times 16 plus 0..15 gives a block inside the chunk, e.g. chunkX 3 gives
		// x 48..63 and chunkX -1 gives -16..-1.
		int xRand = chunkX *16 + random.nextInt(16);
		int zRand = chunkZ *16 + random.nextInt(16);
		
		return new Coord3D(xRand, 0, zRand);
	}
	
	/**generate a Black Hole Structure<br>
	 * <b>Warning<b>: Using dirty and old fashioned Random "generation algorithm"
	 */
	public void generateStructureBlackhole(World world, int chunkX, int chunkZ, Random rand)
	{
		//start in some way RNG
		int spawnRoll = rand.nextInt(1000);
		
		// The random draws run in a fixed order (chance, x, z, depth); reordering them changes
		// what a given seed produces.
		if(spawnRoll < probabilityToSpawnBlackhole)
		{
			Coord3D posXZ = getRandomCoordInChunk(chunkX, chunkZ, rand);
			// nextInt(20) is 0..19, so y ends up 20 to 39 below the value func_72825_h returns for
			// that column.
			int y = world.func_72825_h(posXZ.getX(), posXZ.getZ()) - rand.nextInt(20) - 20;
			// An out-of-band y is dropped, not clamped, so that chunk gets no Black Hole.
			if(BlackholeHeight.isInBound(y))
			{
				world.func_147449_b(posXZ.getX(), y, posXZ.getZ(), ModEnergyMatters.blockBlackHole);
			}
		}
	}
	
	/**Minimum and maximum Y bounds for structure generation*/
	public class StructureHeightHelper
	{
		private int minY;
		private int maxY;
		
		/**Constructor. parameter will be values, then check*/
		public StructureHeightHelper(int minY, int maxY)
		{
			this.minY = minY;
			this.maxY = maxY;
		}
		
		/**is the given value inside the given borders?*/
		public boolean isInBound(int height)
		{
			// Inclusive at both ends.
			return (height <= maxY && height >= minY);
		}
	}

}
