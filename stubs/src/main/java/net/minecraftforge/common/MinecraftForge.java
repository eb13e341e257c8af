// Stand-in for net.minecraftforge.common.MinecraftForge of Minecraft Forge 1.7.10, the host program: a plain stand-in.
// It holds only what the mod calls; see HOST.md and the README.
package net.minecraftforge.common;

import cpw.mods.fml.common.eventhandler.EventBus;

public class MinecraftForge {

    /** The Forge event bus (entity, world and client events). */
    public static final EventBus EVENT_BUS = new EventBus();
}
