// Stand-in for net.minecraft.server.management.ItemInWorldManager of Minecraft 1.7.10, the host game: a plain stand-in.
// It holds only what the launcher and tests need to drive a player's clicks; see HOST.md and the README.
package net.minecraft.server.management;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;

/** A server player's clicks on blocks, in the game's order. */
public class ItemInWorldManager {

    /**
     * activateBlockOrUseItem: a right-click on a block face. The block is activated first, unless the
     * player sneaks with an item whose doesSneakBypassUse is false; when that did not use up the
     * click, the held item is used on the block. An emptied held stack leaves the hand.
     */
    public boolean func_73078_a(EntityPlayer player, World world, ItemStack stack, int x, int y, int z, int side,
            float hitX, float hitY, float hitZ) {
        boolean useBlock = !player.func_70093_af() || player.func_70694_bm() == null
                || player.func_70694_bm().func_77973_b().doesSneakBypassUse(world, x, y, z, player);
        boolean used = useBlock && world.func_147439_a(x, y, z).func_149727_a(world, x, y, z, player, side, hitX, hitY, hitZ);
        if (stack != null && !used) {
            used = stack.func_77973_b().func_77648_a(stack, player, world, x, y, z, side, hitX, hitY, hitZ);
            ItemStack held = player.field_71071_by.func_70448_g(); // an item may put a copy in the hand
            if (held != null && held.field_77994_a <= 0) {
                player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, null);
            }
        }
        return used;
    }

    /**
     * tryHarvestBlock: the player breaks the block. Forge's BreakEvent is posted (cancelled: the block
     * stays), then the held item's onBlockStartBreak may take over (true: the normal break is
     * cancelled); else the block is removed and, out of creative mode, drops its items.
     */
    public boolean func_73084_b(EntityPlayer player, World world, int x, int y, int z) {
        Block block = world.func_147439_a(x, y, z);
        int meta = world.func_72805_g(x, y, z);
        if (MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(x, y, z, world, block, meta, player))) {
            return false;
        }
        ItemStack stack = player.func_71045_bC();
        if (stack != null && stack.func_77973_b().onBlockStartBreak(stack, x, y, z, player)) {
            return false;
        }
        world.func_147468_f(x, y, z);
        block.func_149664_b(world, x, y, z, meta);
        if (!player.field_71075_bZ.field_75098_d) {
            block.func_149697_b(world, x, y, z, meta, 0);
        }
        return true;
    }

    /**
     * tryUseItem: a right-click in the air. The held item's onItemRightClick runs and its result
     * becomes the held stack (none once emptied).
     */
    public boolean func_73085_a(EntityPlayer player, World world, ItemStack stack) {
        ItemStack result = stack.func_77973_b().func_77659_a(stack, world, player);
        player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c,
                result == null || result.field_77994_a <= 0 ? null : result);
        return result != stack || result.field_77994_a != stack.field_77994_a;
    }
}
