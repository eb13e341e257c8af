// Stand-in for net.minecraft.world.WorldProvider of Minecraft 1.7.10, the host game: a plain stand-in.
// It holds only what the mod calls; see HOST.md and the README.
package net.minecraft.world;

/** The kind of a world; only its dimension id (0 is the overworld). */
public class WorldProvider {
    /** dimensionId */
    public int field_76574_g;
}
