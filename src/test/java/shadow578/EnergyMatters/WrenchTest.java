/*
 * Uses a block breaker and a solar generator to check the wrench's RF cost and its two actions. A
 * plain click turns a rotating machine; a sneak click breaks it into an item that keeps its stored
 * energy. charged creates a wrench stack filled through receiveEnergy. Each test builds at its own
 * x, so machines placed by one test don't get in the way of another.
 */
package shadow578.EnergyMatters;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cpw.mods.fml.relauncher.Side;

import launcher.Launcher;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import cofh.api.energy.IEnergyHandler;

import shadow578.EnergyMatters.Items.Tools.ItemToolWrench;

/** The wrench in RF mode (the default): 2000 RF, 50 a use. */
class WrenchTest {

    static World world;
    static EntityPlayerMP player;
    static ItemToolWrench wrench;

    @BeforeAll
    static void load() throws Exception {
        Host.start(Side.SERVER, "wrench");
        world = Launcher.world;
        player = Host.op("Builder");
        wrench = ModEnergyMatters.itemToolWrench;
    }

    static ItemStack charged(int rf) {
        ItemStack stack = new ItemStack(wrench);
        wrench.receiveEnergy(stack, rf, false);
        return stack;
    }

    @Test
    void wrenchRotatesAndSneakDismantlesAMachineForRF() {
        Host.place(player, ModEnergyMatters.blockBlockBreaker, 0, 1, 0, 0);
        ((IEnergyHandler) world.func_147438_o(0, 1, 0)).receiveEnergy(ForgeDirection.UP, 70, false);
        ItemStack stack = charged(2000);
        // Four turns cycle the facing metadata through 4, 3, 5 and 2, back to where it started.
        for (int meta : new int[]{4, 3, 5, 2}) {
            Host.click(player, stack, 0, 1, 0, 1, false);
            assertEquals(meta, world.func_72805_g(0, 1, 0));
        }
        Host.click(player, stack, 0, 1, 0, 1, true);
        assertTrue(world.func_147437_c(0, 1, 0));
        // Four turns and one dismantle at 50 RF each: 2000 minus 250 leaves 1750.
        assertEquals(1750, wrench.getEnergyStored(stack));
        EntityItem drop = null;
        for (Entity e : world.field_72996_f) {
            // Keeps the last EntityItem in the world's entity list, taken to be the dismantled
            // machine's drop.
            drop = e instanceof EntityItem ? (EntityItem) e : drop;
        }
        assertSame(Item.func_150898_a(ModEnergyMatters.blockBlockBreaker), drop.func_92059_d().func_77973_b());
        assertEquals(1, drop.func_92059_d().field_77994_a);
        // The 70 RF given to the machine before it was broken is read back from the drop's
        // "Energy" tag.
        assertEquals(70, drop.func_92059_d().field_77990_d.func_74762_e("Energy"), "machine data kept");
    }

    @Test
    void wrenchNeedsItsUsageAndTurnsOnlyRotatingMachines() {
        Host.place(player, ModEnergyMatters.blockBlockBreaker, 10, 1, 0, 0);
        ItemStack stack = charged(49);
        Host.click(player, stack, 10, 1, 0, 1, false);
        Host.click(player, stack, 10, 1, 0, 1, true);
        // 49 is one below the 50 a use costs, so neither click does anything: the facing stays 2
        // and no RF is taken.
        assertEquals(2, world.func_72805_g(10, 1, 0), "too little RF");
        assertEquals(49, wrench.getEnergyStored(stack));
        // Creative mode lets the turn happen with too little RF.
        player.field_71075_bZ.field_75098_d = true;
        Host.click(player, stack, 10, 1, 0, 1, false);
        player.field_71075_bZ.field_75098_d = false;
        assertEquals(4, world.func_72805_g(10, 1, 0), "creative");
        Host.place(player, ModEnergyMatters.blockSolarGenerator, 20, 1, 0, 0);
        stack = charged(100);
        Host.click(player, stack, 20, 1, 0, 1, false);
        assertEquals(0, world.func_72805_g(20, 1, 0));
        // The solar generator doesn't rotate; its metadata stays 0 and the wrench keeps its 100
        // RF.
        assertEquals(100, wrench.getEnergyStored(stack), "nothing to turn");
    }
}
