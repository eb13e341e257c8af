// Stand-in for net.minecraft.world.chunk.IChunkProvider of Minecraft 1.7.10, the host game: a plain stand-in.
// It holds only what the mod calls; see HOST.md and the README.
package net.minecraft.world.chunk;

public interface IChunkProvider {
}
