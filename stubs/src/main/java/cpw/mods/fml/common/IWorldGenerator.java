// Stand-in for cpw.mods.fml.common.IWorldGenerator of Forge Mod Loader (FML) of Minecraft 1.7.10, the host program: a plain stand-in.
// It holds only what the mod calls; see HOST.md and the README.
package cpw.mods.fml.common;

import java.util.Random;

import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;

/** Called once for each newly generated chunk. */
public interface IWorldGenerator {

    void generate(Random random, int chunkX, int chunkZ, World world, IChunkProvider chunkGenerator, IChunkProvider chunkProvider);
}
