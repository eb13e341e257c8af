// Stand-in for cpw.mods.fml.common.event.FMLInitializationEvent of Forge Mod Loader (FML) of Minecraft 1.7.10, the host program: a plain stand-in.
// It holds only what the mod calls; see HOST.md and the README.
package cpw.mods.fml.common.event;

/** Initialisation: recipes, ore-dictionary names and handlers are registered here. */
public class FMLInitializationEvent {
}
