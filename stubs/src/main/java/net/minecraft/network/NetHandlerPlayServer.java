// Stand-in for net.minecraft.network.NetHandlerPlayServer of Minecraft 1.7.10, the host game: a plain stand-in.
// It holds only what the mod calls; see HOST.md and the README.
package net.minecraft.network;

import net.minecraft.entity.player.EntityPlayerMP;

/** A player's server-side connection; here only the player it belongs to. */
public class NetHandlerPlayServer {

    public EntityPlayerMP field_147369_b;

    public NetHandlerPlayServer(EntityPlayerMP player) {
        this.field_147369_b = player;
    }
}
