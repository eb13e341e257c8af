// Stand-in for net.minecraft.entity.player.EntityPlayerMP of Minecraft 1.7.10, the host game: a plain stand-in.
// It holds only what the mod calls; see HOST.md and the README.
package net.minecraft.entity.player;

import net.minecraft.server.management.ItemInWorldManager;
import net.minecraft.world.World;

/** A player on the server. Its operator level (0 to 4) decides which commands it may use. */
public class EntityPlayerMP extends EntityPlayer {

    public int opLevel;
    /** theItemInWorldManager: the player's clicks on blocks */
    public final ItemInWorldManager field_71134_c = new ItemInWorldManager();

    public EntityPlayerMP(World world, String username) {
        super(world, username);
        this.field_70129_M = 0.0F;
    }

    @Override
    public boolean func_70003_b(int level, String commandName) {
        return opLevel >= level;
    }
}
