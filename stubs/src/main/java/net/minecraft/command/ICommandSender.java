// Stand-in for net.minecraft.command.ICommandSender of Minecraft 1.7.10, the host game: a plain stand-in.
// It holds only what the mod calls; see HOST.md and the README.
package net.minecraft.command;

import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

/** Who runs a command: a player or the server console. */
public interface ICommandSender {

    String func_70005_c_();

    void func_145747_a(IChatComponent message);

    /** Whether the sender has the permission level needed for the command. */
    boolean func_70003_b(int level, String commandName);

    ChunkCoordinates func_82114_b();

    World func_130014_f_();
}
