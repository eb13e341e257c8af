// Stand-in for net.minecraft.command.IEntitySelector of Minecraft 1.7.10, the host game: a plain stand-in.
// It holds only what the mod calls; see HOST.md and the README.
package net.minecraft.command;

import net.minecraft.entity.Entity;

/** A filter for entity queries. */
public interface IEntitySelector {

    boolean func_82704_a(Entity entity);
}
