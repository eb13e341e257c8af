// Stand-in for net.minecraft.client.settings.GameSettings of Minecraft 1.7.10, the host game: a plain stand-in.
// It holds only what the mod calls; see HOST.md and the README.
package net.minecraft.client.settings;

/** The client's settings; here only the key bindings the mod reads. */
public class GameSettings {

    /** keyBindJump (space) */
    public KeyBinding field_74314_A = new KeyBinding("key.jump", 57, "key.categories.movement");
}
