// Stand-in for cpw.mods.fml.common.gameevent.InputEvent of Forge Mod Loader (FML) of Minecraft 1.7.10, the host program: a plain stand-in.
// It holds only what the mod calls; see HOST.md and the README.
package cpw.mods.fml.common.gameevent;

import cpw.mods.fml.common.eventhandler.Event;

/** Posted on the FML bus on the client when a key or mouse button changes. */
public class InputEvent extends Event {

    public static class KeyInputEvent extends InputEvent {
    }
}
