// Stand-in for net.minecraftforge.common.AchievementPage of Minecraft Forge 1.7.10, the host program: a plain stand-in.
// It holds only what the mod calls; see HOST.md and the README.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.stats.Achievement;

/** A named page of achievements in the achievements screen. */
public class AchievementPage {

    private static final List<AchievementPage> pages = new ArrayList<AchievementPage>();

    private final String name;
    private final List<Achievement> achievements;

    public AchievementPage(String name, Achievement... achievements) {
        this.name = name;
        this.achievements = new ArrayList<Achievement>(Arrays.asList(achievements));
    }

    public String getName() {
        return name;
    }

    public List<Achievement> getAchievements() {
        return achievements;
    }

    public static void registerAchievementPage(AchievementPage page) {
        for (AchievementPage p : pages) {
            if (p.getName().equals(page.getName())) {
                throw new RuntimeException("Duplicate achievement page name " + page.getName());
            }
        }
        pages.add(page);
    }

    /** The registered pages (read by tests). */
    public static List<AchievementPage> getAchievementPages() {
        return pages;
    }
}
