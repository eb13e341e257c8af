// Stand-in for cpw.mods.fml.common.event.FMLPostInitializationEvent of Forge Mod Loader (FML) of Minecraft 1.7.10, the host program: a plain stand-in.
// It holds only what the mod calls; see HOST.md and the README.
package cpw.mods.fml.common.event;

/** Post-initialisation, after every mod has run init. */
public class FMLPostInitializationEvent {
}
