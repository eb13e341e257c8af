// Stand-in for net.minecraft.client.resources.I18n of Minecraft 1.7.10, the host game: a plain stand-in.
// It holds only what the mod calls; see HOST.md and the README.
package net.minecraft.client.resources;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.IllegalFormatException;
import java.util.Properties;

/** Client translation: keys from the mod's and the game's en_US.lang; a missing key is returned as is. */
public class I18n {

    private static Properties table;

    /** format */
    public static String func_135052_a(String key, Object... args) {
        String value = lang().getProperty(key);
        if (value == null) {
            return key;
        }
        if (args == null || args.length == 0) {
            return value;
        }
        try {
            return String.format(value, args);
        } catch (IllegalFormatException e) {
            return "Format error: " + value;
        }
    }

    private static synchronized Properties lang() {
        if (table == null) {
            table = new Properties();
            // the game's names first, so that a mod key wins
            for (String domain : new String[] {"minecraft", "energymatters"}) {
                InputStream in = I18n.class.getClassLoader().getResourceAsStream("assets/" + domain + "/lang/en_US.lang");
                if (in != null) {
                    try {
                        try {
                            readLang(in);
                        } finally {
                            in.close();
                        }
                    } catch (IOException e) {
                        throw new RuntimeException("Cannot read the language file", e);
                    }
                }
            }
        }
        return table;
    }

    private static void readLang(InputStream in) throws IOException {
        BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        String line;
        while ((line = r.readLine()) != null) {
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            int eq = line.indexOf('=');
            if (eq > 0) {
                table.setProperty(line.substring(0, eq), line.substring(eq + 1));
            }
        }
    }
}
