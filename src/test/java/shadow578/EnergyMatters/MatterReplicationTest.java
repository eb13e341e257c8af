/*
 * Launches one server world and tests dark matter harvesting from black holes and the matter
 * replicator multiblock. In that multiblock, four replicators around hardened clear glass copy the
 * item put into the glass, for RF, into an inventory or onto the ground on the open side. Blocks
 * are either set directly or placed through the player's right-click with a chosen yaw, so facing
 * comes from placement. The world advances through world.func_72939_s. State is read from tile
 * getters, chest slots, block metadata and counts of nearby dropped items, each test at its own
 * coordinates.
 */
package shadow578.EnergyMatters;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cpw.mods.fml.relauncher.Side;

import java.util.ArrayList;
import java.util.Arrays;

import launcher.Launcher;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import shadow578.EnergyMatters.Machines.BlackHole.TileEntityBlackHole;
import shadow578.EnergyMatters.Machines.MatterReplication.TileEntityDarkMatterHarvester;
import shadow578.EnergyMatters.Machines.MatterReplication.TileEntityHardenedClearGlass;
import shadow578.EnergyMatters.Machines.MatterReplication.TileEntityMatterReplicator;
import shadow578.EnergyMatters.Utils.Helpers.BlockHelper;

class MatterReplicationTest {

    static World world;
    static EntityPlayerMP player;

    @BeforeAll
    static void load() throws Exception {
        // Host.start clears target/test-run/replication first.
        Host.start(Side.SERVER, "replication");
        world = Launcher.world;
        player = Host.op("Builder");
    }

    static void ticks(int n) {
        for (int i = 0; i < n; i++) {
            // One call per tick; the 61-tick harvester periods and replicateTime are counted in
            // these calls.
            world.func_72939_s();
        }
    }

    /** The player, turned to yaw, right-clicks the position with the stack in his hand (a block's item fills the air there). */
    static void rightClick(int x, int y, int z, ItemStack held, float yaw) {
        player.field_70177_z = yaw;
        // Clicks the top face, side 1, without sneaking; with a block's item held, this is how
        // place puts the block at the position.
        Host.click(player, held, x, y, z, 1, false);
    }

    static void place(Block block, int x, int y, int z, float yaw) {
        rightClick(x, y, z, new ItemStack(block), yaw);
    }

    static TileEntityBlackHole hole(int x, int y, int z) {
        // The hole is set directly, not placed, so it starts at its default mass, 0.45 going by
        // the asserts below.
        world.func_147449_b(x, y, z, ModEnergyMatters.blockBlackHole);
        return (TileEntityBlackHole) world.func_147438_o(x, y, z);
    }

    static int itemsAt(double x, double y, double z) {
        int n = 0;
        for (Entity e : world.field_72996_f) {
            // Only live drops within 2 blocks on each axis are counted, so drops from elsewhere
            // are ignored.
            if (e instanceof EntityItem && !e.field_70128_L && Math.abs(e.field_70165_t - x) < 2
                    && Math.abs(e.field_70163_u - y) < 2 && Math.abs(e.field_70161_v - z) < 2) {
                n++;
            }
        }
        return n;
    }

    @Test
    void harvesterDrainsTheHoleInFrontIntoDarkMatterBehindUntilItCollapses() {
        TileEntityBlackHole hole = hole(100, 60, 100);
        // Yaw 90 makes the harvester face +x toward the hole 5 blocks away; the chest at x 94 is
        // behind it.
        place(ModEnergyMatters.blockDarkMatterHarvester, 95, 60, 100, 90); // faces east, to the hole
        world.func_147449_b(94, 60, 100, Blocks.field_150486_ae);
        world.func_147449_b(100, 60, 170, Blocks.field_150348_b); // 70 away: inside the shrink blast (88)
        TileEntityChest chest = (TileEntityChest) world.func_147438_o(94, 60, 100);
        ticks(183);
        // After 183 ticks nothing has arrived yet.
        assertNull(chest.func_70301_a(0));
        ticks(1); // three drains of 45 % make one dark matter
        // The mass shows three drains taken from 0.45.
        assertEquals(0.45 - 3 * TileEntityDarkMatterHarvester.massToRemovePerCompensation, hole.getMass(), 1e-9);
        assertSame(ModEnergyMatters.itemDarkMatter, chest.func_70301_a(0).func_77973_b());
        ticks(200); // drained to 0.2 or less, it collapses
        // After the collapse the tile's func_145837_r check holds, the harvester is untouched and
        // the stone 70 blocks away has been removed by the blast.
        assertTrue(hole.func_145837_r());
        assertSame(ModEnergyMatters.blockDarkMatterHarvester, world.func_147439_a(95, 60, 100));
        assertSame(Blocks.field_150350_a, world.func_147439_a(100, 60, 170));
    }

    @Test
    void safeHarvesterStopsAtItsFloorAndHarvestersFindOnlyAFreeHoleInFrontWithinRange() {
        TileEntityBlackHole hole = hole(300, 60, 300);
        NBTTagCompound tag = new NBTTagCompound();
        // The mass is raised to 1.0 by writing the tile's save, changing Mass and reading it back
        // in.
        hole.func_145841_b(tag);
        tag.func_74780_a("Mass", 1.0D);
        hole.func_145839_a(tag);
        place(ModEnergyMatters.blockDarkMatterHarvesterSafe, 295, 60, 300, 90);
        // Over nine 61-tick periods, the safe harvester must stop between 0.69 and 0.75 instead of
        // draining on.
        ticks(61 * 9);
        assertTrue(hole.getMass() < 0.75 && hole.getMass() > 0.69, "mass " + hole.getMass());

        TileEntityBlackHole other = hole(500, 60, 500);
        // Four harvesters surround the second hole: one facing away, one facing it but blocked,
        // one 201 away and one 200 away.
        place(ModEnergyMatters.blockDarkMatterHarvester, 495, 60, 500, 270); // faces away
        place(ModEnergyMatters.blockDarkMatterHarvester, 500, 60, 490, 180); // faces it, behind stone
        world.func_147449_b(500, 60, 493, Blocks.field_150348_b);
        place(ModEnergyMatters.blockDarkMatterHarvester, 701, 60, 500, 270); // 201 away
        place(ModEnergyMatters.blockDarkMatterHarvester, 500, 60, 700, 0); // 200 away: found
        ticks(61);
        // Exactly one drain over 61 ticks, so only one of the four took from the hole.
        assertEquals(0.45 - TileEntityDarkMatterHarvester.massToRemovePerCompensation, other.getMass(), 1e-9);
    }

    /** Replicators on both ends of the x and z axes around the glass at x, y, z, all placed by the player. */
    static TileEntityHardenedClearGlass multiblock(int x, int y, int z) {
        // Each replicator is placed with yaw 0; placement turns it toward the glass, as the later
        // tests check.
        place(ModEnergyMatters.blockMatterReplicator, x - 1, y, z, 0);
        place(ModEnergyMatters.blockMatterReplicator, x + 1, y, z, 0);
        place(ModEnergyMatters.blockMatterReplicator, x, y, z - 1, 0);
        place(ModEnergyMatters.blockMatterReplicator, x, y, z + 1, 0);
        // The glass goes in last, once all four sides are filled.
        place(ModEnergyMatters.blockHardenedClearGlass, x, y, z, 0);
        return (TileEntityHardenedClearGlass) world.func_147438_o(x, y, z);
    }

    @Test
    void replicatorsCopyTheItemInTheGlassForRfIntoTheOpenSide() {
        // The chest under the glass sits on the open side, where the copies go.
        world.func_147449_b(50, 59, 50, Blocks.field_150486_ae);
        TileEntityHardenedClearGlass glass = multiblock(50, 60, 50);
        ((TileEntityMatterReplicator) world.func_147438_o(49, 60, 50)).receiveEnergy(ForgeDirection.UNKNOWN, 200000, false);
        // Energy given above to the replicator at x 49 is read back from the glass below, so the
        // set's RF is seen through the glass.
        ItemStack diamonds = new ItemStack(Items.field_151045_i, 5);
        rightClick(50, 60, 50, diamonds, 0);
        // Only one diamond is taken from the stack of 5.
        assertEquals(4, diamonds.field_77994_a);
        assertEquals(1, glass.getDuplicatingItem().field_77994_a);

        TileEntityChest chest = (TileEntityChest) world.func_147438_o(50, 59, 50);
        // One tick short of replicateTime the chest is still empty; the next tick brings a copy
        // and costs rfperReplication.
        ticks(TileEntityHardenedClearGlass.replicateTime - 1);
        assertNull(chest.func_70301_a(0));
        ticks(1);
        assertSame(Items.field_151045_i, chest.func_70301_a(0).func_77973_b());
        assertEquals(200000 - TileEntityHardenedClearGlass.rfperReplication, glass.getEnergyStored(null));

        chest.func_70304_b(0);
        world.func_147468_f(50, 59, 50); // no inventory on the open side: the copy drops there
        ticks(TileEntityHardenedClearGlass.replicateTime);
        // One dropped item lies near the open side.
        assertEquals(1, itemsAt(50, 59, 50));

        rightClick(50, 60, 50, null, 0); // empty hand: the item comes back
        // The empty hand gets the single diamond back, and the glass is left empty.
        assertEquals(1, player.func_71045_bC().field_77994_a);
        assertNull(glass.getDuplicatingItem());
    }

    @Test
    void outputIntoAContainerMergesOnlyStacksThatMayMerge() {
        world.func_147449_b(700, 60, 700, Blocks.field_150486_ae);
        TileEntityChest chest = (TileEntityChest) world.func_147438_o(700, 60, 700);
        chest.func_70299_a(0, new ItemStack(Items.field_151035_b)); // a pickaxe: one to a stack
        chest.func_70299_a(1, new ItemStack(Items.field_151045_i));
        ItemStack named = new ItemStack(Items.field_151045_i);
        // The tag makes this diamond differ from the plain one in slot 1.
        named.field_77990_d = new NBTTagCompound();
        named.field_77990_d.func_74778_a("owner", "Builder");
        new BlockHelper().addItemsToContainer(world, 700, 60, 700, new ArrayList<ItemStack>(Arrays.asList(new ItemStack(Items.field_151035_b), named)));
        // The pickaxe is not merged into slot 0, and the named diamond is not merged into slot 1.
        assertEquals(1, chest.func_70301_a(0).field_77994_a);
        assertEquals(1, chest.func_70301_a(1).field_77994_a);
        assertSame(Items.field_151035_b, chest.func_70301_a(2).func_77973_b());
        // The named stack itself sits in slot 3, not a copy; the pickaxe, first in the list, went
        // to slot 2.
        assertSame(named, chest.func_70301_a(3));
    }

    @Test
    void replicatorMarksAndUnmarksOnlyTheGlassItFaces() {
        world.func_147465_d(250, 60, 251, Blocks.field_150344_f, 2, 3); // birch planks
        place(ModEnergyMatters.blockMatterReplicator, 250, 60, 250, 180); // faces the planks, no glass beside it
        // With no glass beside it, the replicator changes no metadata on placing or on removal.
        assertEquals(2, world.func_72805_g(250, 60, 251));
        world.func_147468_f(250, 60, 250);
        assertEquals(2, world.func_72805_g(250, 60, 251));

        world.func_147465_d(260, 59, 250, Blocks.field_150344_f, 2, 3); // under the replicator
        place(ModEnergyMatters.blockHardenedClearGlass, 261, 60, 250, 0);
        place(ModEnergyMatters.blockMatterReplicator, 260, 60, 250, 180); // turns east, to the glass
        // Metadata 1 marks the glass as faced by a replicator.
        assertEquals(1, world.func_72805_g(261, 60, 250));
        world.func_147468_f(260, 60, 250);
        // Removing the replicator resets the glass to 0 and leaves the planks below at 2.
        assertEquals(0, world.func_72805_g(261, 60, 250));
        assertEquals(2, world.func_72805_g(260, 59, 250));
    }

    @Test
    void glassTakesItemsOnlyWhenClosedAndDropsWhatItHoldsOnce() {
        place(ModEnergyMatters.blockMatterReplicator, 149, 60, 150, 0);
        place(ModEnergyMatters.blockMatterReplicator, 151, 60, 150, 0);
        place(ModEnergyMatters.blockMatterReplicator, 150, 60, 149, 0);
        place(ModEnergyMatters.blockHardenedClearGlass, 150, 60, 150, 0);
        ItemStack diamonds = new ItemStack(Items.field_151045_i, 5);
        rightClick(150, 60, 150, diamonds, 0); // three replicators: refused
        assertEquals(5, diamonds.field_77994_a);

        world.func_147449_b(150, 60, 152, Blocks.field_150348_b);
        place(ModEnergyMatters.blockMatterReplicator, 150, 60, 151, 180); // placed facing the stone, turns to the glass
        // The replicator ends with metadata 2, facing the glass.
        assertEquals(2, world.func_72805_g(150, 60, 151));
        assertEquals(1, world.func_72805_g(150, 60, 150));
        // The stone's metadata is left untouched.
        assertEquals(0, world.func_72805_g(150, 60, 152));
        rightClick(150, 60, 150, diamonds, 0);
        // With four replicators, the glass accepts one diamond.
        assertEquals(4, diamonds.field_77994_a);

        rightClick(150, 60, 150, null, 0); // taken back, then the chunk saved and loaded
        TileEntityHardenedClearGlass glass = (TileEntityHardenedClearGlass) world.func_147438_o(150, 60, 150);
        NBTTagCompound tag = new NBTTagCompound();
        glass.func_145841_b(tag);
        glass.func_145839_a(tag);
        world.func_147468_f(150, 60, 150);
        // Emptied glass drops nothing when removed, even after a save and reload.
        assertEquals(0, itemsAt(150, 60, 150));

        place(ModEnergyMatters.blockHardenedClearGlass, 150, 60, 150, 0);
        rightClick(150, 60, 150, diamonds, 0);
        world.func_147468_f(150, 60, 150);
        // Glass holding one diamond drops exactly one item when removed.
        assertEquals(1, itemsAt(150, 60, 150));
    }
}
