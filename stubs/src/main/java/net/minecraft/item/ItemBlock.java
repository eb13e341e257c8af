// Stand-in for net.minecraft.item.ItemBlock of Minecraft 1.7.10, the host game: a plain stand-in.
// It holds only what the mod calls; see HOST.md and the README.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/** The item of a block; using it places the block. Creating one makes it the block's item. */
public class ItemBlock extends Item {

    public final Block field_150939_a;

    public ItemBlock(Block block) {
        this.field_150939_a = block;
        synchronized (BLOCK_ITEMS) {
            BLOCK_ITEMS.put(block, this);
        }
    }

    /** The block's unlocalized name, with or without a stack. */
    @Override
    public String func_77658_a() {
        return field_150939_a.func_149739_a();
    }

    /** Places the block next to the clicked face (or in it, when it is air). */
    @Override
    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side,
            float hitX, float hitY, float hitZ) {
        if (stack == null || stack.field_77994_a == 0) {
            return false;
        }
        if (!world.func_147437_c(x, y, z)) {
            switch (side) {
                case 0: y--; break;
                case 1: y++; break;
                case 2: z--; break;
                case 3: z++; break;
                case 4: x--; break;
                case 5: x++; break;
                default: break;
            }
        }
        if (y < 0 || y > 255 || !world.func_147437_c(x, y, z)) {
            return false;
        }
        if (player != null && !player.func_82247_a(x, y, z, side, stack)) {
            return false;
        }
        int meta = field_150939_a.func_149660_a(world, x, y, z, side, hitX, hitY, hitZ, 0);
        if (placeBlockAt(stack, player, world, x, y, z, side, hitX, hitY, hitZ, meta)) {
            stack.field_77994_a--;
        }
        return true;
    }

    /** Sets the block with its metadata and tells it who placed it. */
    public boolean placeBlockAt(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side,
            float hitX, float hitY, float hitZ, int metadata) {
        world.func_147449_b(x, y, z, field_150939_a);
        if (world.func_147439_a(x, y, z) != field_150939_a) {
            return false;
        }
        world.func_72921_c(x, y, z, metadata, 3);
        if (player != null) {
            field_150939_a.func_149689_a(world, x, y, z, player, stack);
        }
        return true;
    }
}
