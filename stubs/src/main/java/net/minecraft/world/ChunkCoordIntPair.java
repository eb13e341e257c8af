// Stand-in for net.minecraft.world.ChunkCoordIntPair of Minecraft 1.7.10, the host game: a plain stand-in.
// It holds only what the mod calls; see HOST.md and the README.
package net.minecraft.world;

/** A chunk position (block position >> 4). */
public class ChunkCoordIntPair {
    /** chunkXPos */
    public final int field_77276_a;
    /** chunkZPos */
    public final int field_77275_b;

    public ChunkCoordIntPair(int x, int z) {
        this.field_77276_a = x;
        this.field_77275_b = z;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ChunkCoordIntPair)) {
            return false;
        }
        ChunkCoordIntPair p = (ChunkCoordIntPair) o;
        return p.field_77276_a == field_77276_a && p.field_77275_b == field_77275_b;
    }

    @Override
    public int hashCode() {
        return 31 * field_77276_a + field_77275_b;
    }

    @Override
    public String toString() {
        return "[" + field_77276_a + ", " + field_77275_b + "]";
    }
}
