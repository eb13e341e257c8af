// Stand-in for net.minecraft.stats.AchievementList of Minecraft 1.7.10, the host game: a plain stand-in.
// It holds only what the mod calls; see HOST.md and the README.
package net.minecraft.stats;

import java.util.ArrayList;
import java.util.List;

/** Every registered achievement. */
public class AchievementList {

    public static final List<Achievement> field_76007_e = new ArrayList<Achievement>();
}
