// Stand-in for net.minecraft.client.settings.KeyBinding of Minecraft 1.7.10, the host game: a plain stand-in.
// It holds only what the mod calls; see HOST.md and the README.
package net.minecraft.client.settings;

/**
 * A named key. The keyboard is not read here: setPressed (launcher or test) holds the key down
 * or releases it, and each press is counted for func_151468_f.
 */
public class KeyBinding {

    private final String description;
    private final int keyCode;
    private final String category;
    private boolean pressed;
    private int pressTime;

    public KeyBinding(String description, int keyCode, String category) {
        this.description = description;
        this.keyCode = keyCode;
        this.category = category;
    }

    /** Presses (true) or releases (false) the key. */
    public void setPressed(boolean pressed) {
        if (pressed && !this.pressed) {
            pressTime++;
        }
        this.pressed = pressed;
    }

    /** isPressed: true once for each press not yet taken. */
    public boolean func_151468_f() {
        if (pressTime == 0) {
            return false;
        }
        pressTime--;
        return true;
    }

    /** getIsKeyPressed: whether the key is held down. */
    public boolean func_151470_d() {
        return pressed;
    }

    /** getKeyCode */
    public int func_151463_i() {
        return keyCode;
    }

    /** getKeyDescription */
    public String func_151464_g() {
        return description;
    }

    /** getKeyCategory */
    public String func_151466_e() {
        return category;
    }
}
