// Stand-in for net.minecraft.block.BlockTNT of Minecraft 1.7.10, the host game: a plain stand-in.
// It holds only what the mod calls; see HOST.md and the README.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockTNT extends Block {
    public BlockTNT() {
        super(Material.field_151590_u);
    }
}
