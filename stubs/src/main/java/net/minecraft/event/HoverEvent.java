// Stand-in for net.minecraft.event.HoverEvent of Minecraft 1.7.10, the host game: a plain stand-in.
// It holds only what the mod calls; see HOST.md and the README.
package net.minecraft.event;

import net.minecraft.util.IChatComponent;

/** What hovering over a chat component shows. */
public class HoverEvent {

    private final Action action;
    private final IChatComponent value;

    public HoverEvent(Action action, IChatComponent value) {
        this.action = action;
        this.value = value;
    }

    public Action func_150701_a() {
        return action;
    }

    public IChatComponent func_150702_b() {
        return value;
    }

    @Override
    public String toString() {
        return "HoverEvent{action=" + action + ", value=" + value + '}';
    }

    public enum Action {
        SHOW_TEXT
    }
}
