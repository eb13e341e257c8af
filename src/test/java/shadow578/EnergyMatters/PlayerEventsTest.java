/*
 * Tests the mod's player event handlers on a server whose config turns the login grace period on
 * for 2 seconds. It covers the chat sent at login, attacks cancelled during the grace period, and
 * achievements granted for items held or crafted. Players come from Host.op and chat is captured
 * with Host.output. The grace flag on ModEnergyMatters is a static setting shared by all tests, so
 * the test that clears it sets it back.
 */
package shadow578.EnergyMatters;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.net.httpserver.HttpServer;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.PlayerEvent;
import cpw.mods.fml.relauncher.Side;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;

import launcher.Launcher;

import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.Achievement;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import shadow578.EnergyMatters.Utils.Registering.AchivementRegisterer;
import shadow578.EnergyMatters.Utils.util.VersionChecker;

/** E1 login messages, E2 grace period (enabled here for 2 seconds), E3 achievements. */
class PlayerEventsTest {

    @BeforeAll
    static void load() throws Exception {
        // The last two arguments supply a config named main whose misc section enables
        // peaceful-on-login with a time of 2. The login text and the tick counts below depend on
        // that 2.
        Host.start(Side.SERVER, "playerevents", "main",
                "misc {\n    B:enablePeacefulOnLogin=true\n    I:timeofPeacefulOnLogin=2\n}\n");
    }

    @Test
    void loginWelcomesAndTellsOfTheGraceAndOfANewerVersion() throws Exception {
        // The one-element array lets the lambda hand back the player it creates.
        EntityPlayerMP[] joined = new EntityPlayerMP[1];
        String out = Host.output(() -> joined[0] = Host.op("Newcomer"));
        assertTrue(out.contains("Welcome, Newcomer!"));
        assertTrue(out.contains("protected from attacks for the first 2 seconds"));
        // No version check has run yet, so no update message is sent.
        assertFalse(out.contains("new version"));
        assertTrue(joined[0].hasAchievement(ModEnergyMatters.achivementRegisterer.heyYouWelcome));

        // the update server of the README, on this machine
        byte[] file = Files.readAllBytes(Paths.get("stubs/updates/energymatters/version.txt"));
        // Answers the checker's request from this test on loopback port 80. The finally block
        // stops the server even if the check throws.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        server.createContext("/energymatters/version.txt", ex -> {
            ex.sendResponseHeaders(200, file.length);
            ex.getResponseBody().write(file);
            ex.close();
        });
        server.start();
        try {
            // run is called on this thread, so the result is in place before the next login.
            new VersionChecker().run();
        } finally {
            server.stop(0);
        }
        // A later login now reports the newer version. Each update line carries a link and a hover
        // text naming the installed and latest versions.
        out = Host.output(() -> Host.op("Returner"));
        String style = " [link: https://forum.example/threads/mod-release] [hover: Installed version: 0.5b, latest version: 0.6b]";
        assertTrue(out.contains("Click here to get it." + style), out);
        assertTrue(out.contains("Changes: New version available: bug fixes and balance changes." + style), out);
    }

    @Test
    void attacksOnAPlayerAreCancelledForTheGraceSecondsAfterLogin() {
        EntityPlayerMP p = Host.op("Fresh");
        EntityPlayerMP foe = Host.op("Foe");
        EntityPig pig = new EntityPig(Launcher.world);
        // Hitting a pig first shows that a normal hit takes 1 health, from 20 to 19.
        foe.func_71059_n(pig);
        assertEquals(19.0F, pig.func_110143_aJ());
        // 2 seconds at 20 ticks per second is 40 ticks. After 39 ticks the hit is still cancelled
        // and health stays 20; one more tick and the next hit lands.
        for (int t = 0; t < 39; t++) {
            p.func_70071_h_();
        }
        foe.func_71059_n(p);
        assertEquals(20.0F, p.func_110143_aJ());
        p.func_70071_h_();
        foe.func_71059_n(p);
        assertEquals(19.0F, p.func_110143_aJ());

        // With the flag off, a new player takes the hit at once. The flag is restored because the
        // other tests share it.
        ModEnergyMatters.enableGracePeriod = false;
        EntityPlayerMP unguarded = Host.op("Unguarded");
        foe.func_71059_n(unguarded);
        assertEquals(19.0F, unguarded.func_110143_aJ());
        ModEnergyMatters.enableGracePeriod = true;
    }

    @Test
    void achievementsForIngotsInTheInventoryAndForCraftedItems() {
        EntityPlayerMP p = Host.op("Finder");
        AchivementRegisterer a = ModEnergyMatters.achivementRegisterer;
        p.field_71071_by.field_70462_a[3] = new ItemStack(ModEnergyMatters.itemSiliconIngot);
        p.field_71071_by.field_70462_a[20] = new ItemStack(ModEnergyMatters.itemIngotIridium);
        assertFalse(p.hasAchievement(a.foundSilicon) || p.hasAchievement(a.foundIridium));
        // One tick finds both ingots, wherever they sit in the inventory (slots 3 and 20 here).
        p.func_70071_h_();
        assertTrue(p.hasAchievement(a.foundSilicon) && p.hasAchievement(a.foundIridium));

        Achievement[] crafted = {a.craftedSolarPanel, a.craftedPocketGenerator, a.craftedFieldGlasses};
        // results is offset by one from crafted. The first result grants nothing, and result i
        // grants crafted[i-1], so after step i only the achievements with j < i are held. For
        // example, after the pocket generator (i = 2) the solar panel and pocket generator
        // achievements are held.
        Object[] results = {Items.field_151034_e, ModEnergyMatters.blockSolarGenerator,
            ModEnergyMatters.itemBasicPocketGenerator, ModEnergyMatters.itemFieldGlasses};
        for (int i = 0; i < results.length; i++) {
            ItemStack made = results[i] instanceof net.minecraft.block.Block ? new ItemStack((net.minecraft.block.Block) results[i])
                    : new ItemStack((net.minecraft.item.Item) results[i]);
            // Posts the craft event directly on the FML bus, with no crafting inventory.
            FMLCommonHandler.instance().bus().post(new PlayerEvent.ItemCraftedEvent(p, made, null));
            for (int j = 0; j < crafted.length; j++) {
                assertEquals(j < i, p.hasAchievement(crafted[j]), "after crafting " + made + ": " + crafted[j]);
            }
        }
    }
}
