// Stand-in for cpw.mods.fml.common.event.FMLPreInitializationEvent of Forge Mod Loader (FML) of Minecraft 1.7.10, the host program: a plain stand-in.
// It holds only what the mod calls; see HOST.md and the README.
package cpw.mods.fml.common.event;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;

import java.io.File;

/** Pre-initialisation: tells the mod where the config folder is and which side runs. */
public class FMLPreInitializationEvent {

    private final File configDir;

    /** configDir is the game's config folder. */
    public FMLPreInitializationEvent(File configDir) {
        this.configDir = configDir;
    }

    public File getModConfigurationDirectory() {
        return configDir;
    }

    public Side getSide() {
        return FMLCommonHandler.instance().getSide();
    }
}
