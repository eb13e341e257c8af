// Stand-in for net.minecraft.network.Packet of Minecraft 1.7.10, the host game: a plain stand-in.
// It holds only what the mod calls; see HOST.md and the README.
package net.minecraft.network;

public abstract class Packet {
}
