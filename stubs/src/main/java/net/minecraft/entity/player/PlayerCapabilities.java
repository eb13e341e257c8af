// Stand-in for net.minecraft.entity.player.PlayerCapabilities of Minecraft 1.7.10, the host game: a plain stand-in.
// It holds only what the mod calls; see HOST.md and the README.
package net.minecraft.entity.player;

/** What a player may do: take damage, fly, is in creative mode, may edit the world. */
public class PlayerCapabilities {

    public boolean field_75102_a;
    public boolean field_75100_b;
    public boolean field_75101_c;
    public boolean field_75098_d;
    public boolean field_75099_e = true;
}
