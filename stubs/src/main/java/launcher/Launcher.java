// The launcher of the stand-in host: it does the game's part of loading the mod, as FML and a
// Minecraft 1.7.10 server (or client) would, and no more. The README's start command and the tests use it.
package launcher;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.gameevent.PlayerEvent;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.relauncher.Side;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.core.config.Configurator;

import shadow578.EnergyMatters.ModEnergyMatters;

public final class Launcher {

    public static Side side;
    public static ModEnergyMatters mod;
    public static World world;
    public static MinecraftServer server;

    private Launcher() {
    }

    /** Usage: server|client [run folder]. Loads the mod, lets one operator join, then runs each input line as his command. */
    public static void main(String[] args) throws Exception {
        Set<Thread> before = new HashSet<Thread>(Thread.getAllStackTraces().keySet());
        start("client".equalsIgnoreCase(args.length > 0 ? args[0] : "") ? Side.CLIENT : Side.SERVER,
                new File(args.length > 1 ? args[1] : "run"));
        // A player joins well after loading: let the threads the mod started (the update check) end first.
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (!before.contains(t) && !t.isDaemon()) {
                t.join(5000);
            }
        }
        EntityPlayerMP player = join("Player", 4);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            if (!line.trim().isEmpty()) {
                server.func_71187_D().func_71556_a(player, line.trim());
            }
        }
    }

    /** Loads the mod for the side with its config folder in runDir/config, then starts the server. Once per process. */
    public static synchronized void start(Side loadSide, File runDir) throws Exception {
        if (mod != null) {
            return;
        }
        Configurator.setRootLevel(Level.INFO);
        side = loadSide;
        FMLCommonHandler.instance().setSide(side);
        mod = new ModEnergyMatters();
        for (Field f : ModEnergyMatters.class.getDeclaredFields()) {
            if (f.isAnnotationPresent(Mod.Instance.class)) {
                f.set(null, mod);
            }
            SidedProxy sp = f.getAnnotation(SidedProxy.class);
            if (sp != null) {
                f.set(null, Class.forName(side == Side.CLIENT ? sp.clientSide() : sp.serverSide()).newInstance());
            }
        }
        world = new World(false);
        if (side == Side.CLIENT) {
            Minecraft.func_71410_x().field_71441_e = new World(true);
        }
        fire(new FMLPreInitializationEvent(new File(runDir, "config")));
        fire(new FMLInitializationEvent());
        fire(new FMLPostInitializationEvent());
        server = new MinecraftServer(world);
        fire(new FMLServerStartingEvent());
    }

    /** A player joins the world with the given operator level; the login event fires. */
    public static EntityPlayerMP join(String name, int opLevel) {
        EntityPlayerMP player = new EntityPlayerMP(world, name);
        player.opLevel = opLevel;
        world.func_72838_d(player);
        SimpleNetworkWrapper.serverPlayer = player;
        if (side == Side.CLIENT) {
            SimpleNetworkWrapper.clientPlayer = player;
        }
        FMLCommonHandler.instance().bus().post(new PlayerEvent.PlayerLoggedInEvent(player));
        return player;
    }

    private static void fire(Object event) throws Exception {
        for (Method m : ModEnergyMatters.class.getMethods()) {
            if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes()[0] == event.getClass()) {
                m.invoke(mod, event);
            }
        }
    }
}
