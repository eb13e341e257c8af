package shadow578.EnergyMatters;

import cpw.mods.fml.relauncher.Side;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import launcher.Launcher;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;

import org.apache.commons.io.FileUtils;

/** Loads the mod through the launcher, once per test JVM, in a fresh run folder; captures chat lines. */
final class Host {

    private Host() {
    }

    static File runDir(String name) {
        return new File("target/test-run/" + name);
    }

    static void start(Side side, String name) throws Exception {
        FileUtils.deleteDirectory(runDir(name));
        Launcher.start(side, runDir(name));
    }

    /** As start, with the config file energymatters_{cfg}.cfg edited to the text first. */
    static void start(Side side, String name, String cfg, String text) throws Exception {
        FileUtils.deleteDirectory(runDir(name));
        FileUtils.writeStringToFile(new File(runDir(name), "config/energymatters/energymatters_" + cfg + ".cfg"), text, "UTF-8");
        Launcher.start(side, runDir(name));
    }

    static EntityPlayerMP op(String name) {
        return Launcher.join(name, 4);
    }

    /** Runs the action and returns what it printed (chat goes to standard output). */
    static String output(Runnable action) {
        PrintStream old = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buf, true));
        try {
            action.run();
        } finally {
            System.setOut(old);
        }
        System.out.print(buf);
        return buf.toString();
    }

    static String command(EntityPlayerMP player, String line) {
        return output(() -> Launcher.server.func_71187_D().func_71556_a(player, line));
    }

    /** The player right-clicks a face of the block at x, y, z, holding the stack (or nothing), sneaking or not. */
    static boolean click(EntityPlayerMP player, ItemStack held, int x, int y, int z, int side, boolean sneak) {
        player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, held);
        player.func_70095_a(sneak);
        return player.field_71134_c.func_73078_a(player, player.field_70170_p, held, x, y, z, side, 0.5F, 0.5F, 0.5F);
    }

    /** The player, turned to the yaw, places the block at x, y, z with its item, clicking the top of the block below. */
    static void place(EntityPlayerMP player, Block block, int x, int y, int z, float yaw) {
        player.field_70177_z = yaw;
        click(player, new ItemStack(block), x, y - 1, z, 1, false);
    }
}
