// Stand-in for net.minecraft.util.IChatComponent of Minecraft 1.7.10, the host game: a plain stand-in.
// It holds only what the mod calls; see HOST.md and the README.
package net.minecraft.util;

/** A chat message part with a style and following siblings. */
public interface IChatComponent {

    IChatComponent func_150255_a(ChatStyle style);

    ChatStyle func_150256_b();

    IChatComponent func_150257_a(IChatComponent sibling);

    IChatComponent func_150258_a(String text);

    /** The text of this part and its siblings, as written. */
    String func_150260_c();

    /** The text of each part followed by a formatting reset. */
    String func_150254_d();
}
