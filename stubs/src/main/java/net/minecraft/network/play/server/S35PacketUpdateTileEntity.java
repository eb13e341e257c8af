// Stand-in for net.minecraft.network.play.server.S35PacketUpdateTileEntity of Minecraft 1.7.10, the host game: a plain stand-in.
// It holds only what the mod calls; see HOST.md and the README.
package net.minecraft.network.play.server;

import net.minecraft.nbt.NBTTagCompound;

/** A tile entity's NBT sent from server to client. */
public class S35PacketUpdateTileEntity extends net.minecraft.network.Packet {
    private final int x;
    private final int y;
    private final int z;
    private final int action;
    private final NBTTagCompound tag;

    public S35PacketUpdateTileEntity(int x, int y, int z, int action, NBTTagCompound tag) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.action = action;
        this.tag = tag;
    }

    /** getNbtCompound */
    public NBTTagCompound func_148857_g() {
        return tag;
    }
}
