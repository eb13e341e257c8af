package shadow578.EnergyMatters;

import cpw.mods.fml.relauncher.Side;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import launcher.Launcher;

import net.minecraft.entity.player.EntityPlayerMP;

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
}
