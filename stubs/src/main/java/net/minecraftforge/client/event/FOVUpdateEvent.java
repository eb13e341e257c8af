// Stand-in for net.minecraftforge.client.event.FOVUpdateEvent of Minecraft Forge 1.7.10, the host program: a plain stand-in.
// It holds only what the mod calls; see HOST.md and the README.
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Event;

import net.minecraft.entity.player.EntityPlayer;

/** Posted on the client when the field-of-view modifier is computed; handlers set newfov. */
public class FOVUpdateEvent extends Event {

    public final EntityPlayer entity;
    public final float fov;
    public float newfov;

    public FOVUpdateEvent(EntityPlayer entity, float fov) {
        this.entity = entity;
        this.fov = fov;
        this.newfov = fov;
    }
}
