// Stand-in for net.minecraft.server.MinecraftServer of Minecraft 1.7.10, the host game: a plain stand-in.
// It holds only what the mod calls; see HOST.md and the README.
package net.minecraft.server;

import net.minecraft.command.ICommandSender;
import net.minecraft.command.ServerCommandManager;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

/**
 * The running server: the single instance, its worlds and its command manager. As a command
 * sender it is the console (all permissions; chat printed to standard output).
 */
public class MinecraftServer implements ICommandSender {

    private static MinecraftServer mcServer;

    public World[] field_71305_c;
    private final ServerCommandManager commandManager = new ServerCommandManager();

    public MinecraftServer(World... worlds) {
        this.field_71305_c = worlds;
        mcServer = this;
    }

    public static MinecraftServer func_71276_C() {
        return mcServer;
    }

    public ServerCommandManager func_71187_D() {
        return commandManager;
    }

    @Override
    public String func_70005_c_() {
        return "Server";
    }

    @Override
    public void func_145747_a(IChatComponent message) {
        System.out.println(message.func_150260_c());
    }

    @Override
    public boolean func_70003_b(int level, String commandName) {
        return true;
    }

    @Override
    public ChunkCoordinates func_82114_b() {
        return new ChunkCoordinates(0, 0, 0);
    }

    @Override
    public World func_130014_f_() {
        return field_71305_c != null && field_71305_c.length > 0 ? field_71305_c[0] : null;
    }
}
