// Stand-in for net.minecraftforge.common.ForgeChunkManager of Minecraft Forge 1.7.10, the host program: a plain stand-in.
// It holds only what the mod calls; see HOST.md and the README.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.world.ChunkCoordIntPair;
import net.minecraft.world.World;

/** Chunk tickets: chunk loading is not rebuilt, a ticket only records the chunks it forces; a mod holds at most 200 at once. */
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

    /** Forge's default allowance of tickets a mod may hold in one world (maximumTicketCount) */
    private static final int maxTicketsPerMod = 200;
    private static final List<Ticket> tickets = new ArrayList<Ticket>();

    /** A new ticket, or null (as Forge does) while the mod holds its whole allowance in that world. */
    public static Ticket requestTicket(Object mod, World world, Type type) {
        int held = 0;
        for (Ticket t : tickets) {
            if (t.mod == mod && t.world == world) {
                held++;
            }
        }
        if (held >= maxTicketsPerMod) {
            return null;
        }
        Ticket ticket = new Ticket(mod, world, type);
        tickets.add(ticket);
        return ticket;
    }

    /** Unforces the ticket's chunks and gives the ticket back to the allowance. */
    public static void releaseTicket(Ticket ticket) {
        if (ticket != null && tickets.remove(ticket)) {
            ticket.chunks.clear();
        }
    }

    public static void forceChunk(Ticket ticket, ChunkCoordIntPair chunk) {
        ticket.chunks.add(chunk);
    }

    public static void unforceChunk(Ticket ticket, ChunkCoordIntPair chunk) {
        ticket.chunks.remove(chunk);
    }
}
