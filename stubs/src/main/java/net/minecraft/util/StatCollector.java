// Stand-in for net.minecraft.util.StatCollector of Minecraft 1.7.10, the host game: a plain stand-in.
// It holds only what the mod calls; see HOST.md and the README.
package net.minecraft.util;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/** Translation: keys are looked up in the mod's and the game's en_US.lang; a missing key comes back as itself. */
public class StatCollector {

    private static final String GAME_LANG_FILE = "/assets/minecraft/lang/en_US.lang";
    private static final String LANG_FILE = "/assets/energymatters/lang/en_US.lang";
    private static Map<String, String> table;

    private static synchronized Map<String, String> table() {
        if (table == null) {
            Map<String, String> map = new HashMap<String, String>();
            // the game's names first, so that a mod key wins
            for (String file : new String[] {GAME_LANG_FILE, LANG_FILE}) {
                InputStream in = StatCollector.class.getResourceAsStream(file);
                if (in != null) {
                    try {
                        BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
                        try {
                            String line;
                            while ((line = reader.readLine()) != null) {
                                if (line.startsWith("#")) {
                                    continue;
                                }
                                int eq = line.indexOf('=');
                                if (eq > 0) {
                                    map.put(line.substring(0, eq), line.substring(eq + 1));
                                }
                            }
                        } finally {
                            reader.close();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            table = map;
        }
        return table;
    }

    public static String func_74838_a(String key) {
        String value = table().get(key);
        return value != null ? value : key;
    }
}
