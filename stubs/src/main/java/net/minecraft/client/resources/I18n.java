// Stand-in for net.minecraft.client.resources.I18n of Minecraft 1.7.10, the host game: a plain stand-in.
// It holds only what the mod calls; see HOST.md and the README.
package net.minecraft.client.resources;

import java.util.IllegalFormatException;

import net.minecraft.util.StatCollector;

/** Client translation: the same table as StatCollector's; a missing key is returned as is. */
public class I18n {

    /** format */
    public static String func_135052_a(String key, Object... args) {
        String value = StatCollector.func_74838_a(key);
        if (value.equals(key) || args == null || args.length == 0) {
            return value;
        }
        try {
            return String.format(value, args);
        } catch (IllegalFormatException e) {
            return "Format error: " + value;
        }
    }
}
