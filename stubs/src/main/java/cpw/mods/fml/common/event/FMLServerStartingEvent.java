// Stand-in for cpw.mods.fml.common.event.FMLServerStartingEvent of Forge Mod Loader (FML) of Minecraft 1.7.10, the host program: a plain stand-in.
// It holds only what the mod calls; see HOST.md and the README.
package cpw.mods.fml.common.event;

/** Fired when the server starts, before players join; commands are added here. */
public class FMLServerStartingEvent {
}
