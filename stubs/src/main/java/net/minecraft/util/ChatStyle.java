// Stand-in for net.minecraft.util.ChatStyle of Minecraft 1.7.10, the host game: a plain stand-in.
// It holds only what the mod calls; see HOST.md and the README.
package net.minecraft.util;

import net.minecraft.event.ClickEvent;
import net.minecraft.event.HoverEvent;

/** The style of a chat component: here its click and hover events. */
public class ChatStyle {

    private ClickEvent chatClickEvent;
    private HoverEvent chatHoverEvent;

    public ChatStyle func_150241_a(ClickEvent event) {
        this.chatClickEvent = event;
        return this;
    }

    public ChatStyle func_150209_a(HoverEvent event) {
        this.chatHoverEvent = event;
        return this;
    }

    public ClickEvent func_150235_h() {
        return chatClickEvent;
    }

    public HoverEvent func_150210_i() {
        return chatHoverEvent;
    }

    @Override
    public String toString() {
        return "Style{clickEvent=" + chatClickEvent + ", hoverEvent=" + chatHoverEvent + '}';
    }
}
