// Stand-in for net.minecraftforge.common.ForgeChunkManager of Minecraft Forge 1.7.10, the host program: a plain stand-in.
// It holds only what the mod calls; see HOST.md and the README.
package net.minecraftforge.common;

import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.world.ChunkCoordIntPair;
import net.minecraft.world.World;

/** Chunk tickets: chunk loading is not rebuilt, a ticket only records the chunks it forces. */
public class ForgeChunkManager {

    public enum Type {
        NORMAL, ENTITY
    }

    /** Called with a mod's tickets when a world loads; not used by the stand-in. */
    public interface LoadingCallback {
    }

    public static class Ticket {
        public final Object mod;
        public final World world;
        public final Type type;
        private final Set<ChunkCoordIntPair> chunks = new LinkedHashSet<ChunkCoordIntPair>();

        Ticket(Object mod, World world, Type type) {
            this.mod = mod;
            this.world = world;
            this.type = type;
        }

        public Set<ChunkCoordIntPair> getChunkList() {
            return chunks;
        }
    }

    public static void setForcedChunkLoadingCallback(Object mod, LoadingCallback callback) {
    }

    public static Ticket requestTicket(Object mod, World world, Type type) {
        return new Ticket(mod, world, type);
    }

    public static void forceChunk(Ticket ticket, ChunkCoordIntPair chunk) {
        ticket.chunks.add(chunk);
    }

    public static void unforceChunk(Ticket ticket, ChunkCoordIntPair chunk) {
        ticket.chunks.remove(chunk);
    }
}
