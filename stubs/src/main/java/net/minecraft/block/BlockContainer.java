// Stand-in for net.minecraft.block.BlockContainer of Minecraft 1.7.10, the host game: a plain stand-in.
// It holds only what the mod calls; see HOST.md and the README.
package net.minecraft.block;

import net.minecraft.block.material.Material;

/** A block with a tile entity (ITileEntityProvider); the world creates and removes the tile. */
public abstract class BlockContainer extends Block implements ITileEntityProvider {
    protected BlockContainer(Material material) {
        super(material);
    }
}
