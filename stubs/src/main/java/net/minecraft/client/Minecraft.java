// Stand-in for net.minecraft.client.Minecraft of Minecraft 1.7.10, the host game: a plain stand-in.
// It holds only what the mod calls; see HOST.md and the README.
package net.minecraft.client;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.world.World;

/** The game client: its world and settings; the launcher or a test sets the world. */
public class Minecraft {

    private static final Minecraft INSTANCE = new Minecraft();

    /** theWorld: the client's world (null until set). */
    public World field_71441_e;
    /** currentScreen: the open GUI screen (null when none) */
    public GuiScreen field_71462_r;
    /** gameSettings */
    public GameSettings field_71474_y = new GameSettings();

    private final TextureManager textureManager = new TextureManager();

    /** getMinecraft */
    public static Minecraft func_71410_x() {
        return INSTANCE;
    }

    /** getTextureManager */
    public TextureManager func_110434_K() {
        return textureManager;
    }
}
