// Stand-in for cpw.mods.fml.common.FMLCommonHandler of Forge Mod Loader (FML) of Minecraft 1.7.10, the host program: a plain stand-in.
// It holds only what the mod calls; see HOST.md and the README.
package cpw.mods.fml.common;

import cpw.mods.fml.common.eventhandler.EventBus;
import cpw.mods.fml.relauncher.Side;

import java.util.ArrayList;
import java.util.List;

/** The FML event bus, the crash-report sections and the side the game runs on. */
public class FMLCommonHandler {

    private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();

    private final EventBus bus = new EventBus();
    private final List<ICrashCallable> crashCallables = new ArrayList<ICrashCallable>();
    private Side side = Side.SERVER;

    public static FMLCommonHandler instance() {
        return INSTANCE;
    }

    public EventBus bus() {
        return bus;
    }

    public void registerCrashCallable(ICrashCallable callable) {
        crashCallables.add(callable);
    }

    /** The registered crash-report sections, in order (read by tests). */
    public List<ICrashCallable> getCrashCallables() {
        return crashCallables;
    }

    public Side getSide() {
        return side;
    }

    public Side getEffectiveSide() {
        return side;
    }

    /** Set by the launcher before the mod is loaded. */
    public void setSide(Side side) {
        this.side = side;
    }
}
