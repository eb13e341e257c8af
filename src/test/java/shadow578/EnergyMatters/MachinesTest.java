/*
 * Runs one server world whose main config turns ToolWrenchRFMode off. It then drives the block
 * breaker, electric spawner, time controller, wrench, chunk loader and marker by placing blocks,
 * feeding RF through receiveEnergy, toggling redstone and ticking tile entities a counted number
 * of times. Assertions sit exactly on the tick where an action should or should not have happened
 * yet, so each count is tied to the timings in the class comment. Helpers find tiles, dropped
 * items and living entities in the shared world, and each test keeps to its own x column.
 */
package shadow578.EnergyMatters;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import launcher.Launcher;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

import org.apache.commons.io.FileUtils;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import shadow578.EnergyMatters.Machines.Machines.BlockChunkLoader;
import shadow578.EnergyMatters.Machines.Machines.BlockMarker;
import shadow578.EnergyMatters.Machines.Machines.TileEntityBlockBreaker;
import shadow578.EnergyMatters.Machines.Machines.TileEntityMarker;
import shadow578.EnergyMatters.Utils.TileEntitys.TileEntityRFMachineBase;

/**
 * Block breaker (100 ticks, 100 RF a block, receives 100 a call), electric spawner (1000 ticks, 1000 RF a
 * spawn, radius 4), time controller (10000 RF an update per upgrade) and, with the config's
 * ToolWrenchRFMode=false, the wrench without RF.
 */
class MachinesTest {

    static World world;
    static EntityPlayerMP player;

    @BeforeAll
    static void load() throws Exception {
        File run = Host.runDir("machines");
        FileUtils.deleteDirectory(run);
        // The config is written into the freshly cleared run folder before Launcher.start, and
        // only the wrench section is given.
        FileUtils.writeStringToFile(new File(run, "config/energymatters/energymatters_main.cfg"),
                "wrench {\n    B:ToolWrenchRFMode=false\n}\n", "UTF-8");
        Launcher.start(Side.SERVER, run);
        world = Launcher.world;
        player = Host.op("Builder");
    }

    static TileEntityRFMachineBase machine(int x, int y, int z) {
        // Fails with a ClassCastException if the tile at the position is not an RF machine.
        return (TileEntityRFMachineBase) world.func_147438_o(x, y, z);
    }

    static void tick(int n) {
        for (int i = 0; i < n; i++) {
            // One pass is one machine update; the breaker's 100-tick and the spawner's 1000-tick
            // delays are counted in these passes.
            world.tickTileEntities();
        }
    }

    /** A redstone signal reaches the block at x, y, z (power 0 takes it away); its neighbours hear of it. */
    static void redstone(int x, int y, int z, int power) {
        world.setRedstonePower(x, y, z, power);
        world.func_147459_d(x, y + 1, z, Blocks.field_150350_a);
    }

    /** The item lying in the world that holds the item. */
    static EntityItem drop(Item item) {
        // Returns the first match in entity-list order, or null if there is none; callers expect
        // only one drop of that item.
        for (Entity e : live(EntityItem.class)) {
            if (((EntityItem) e).func_92059_d().func_77973_b() == item) {
                return (EntityItem) e;
            }
        }
        return null;
    }

    static List<Entity> live(Class<?> cls) {
        List<Entity> found = new ArrayList<Entity>();
        for (Entity e : world.field_72996_f) {
            // Entities flagged by field_70128_L are skipped, so a captured pig or a picked-up item
            // no longer counts.
            if (cls.isInstance(e) && !e.field_70128_L) {
                found.add(e);
            }
        }
        return found;
    }

    @Test
    void blockBreakerBreaksTheBlockInFrontIntoTheChestBehind() {
        Host.place(player, ModEnergyMatters.blockBlockBreaker, 0, 1, 10, 0);
        world.func_147449_b(0, 1, 9, Blocks.field_150348_b);
        world.func_147449_b(0, 1, 11, Blocks.field_150486_ae);
        // Of the 1000 RF offered only 100 is taken, the per-call limit, which is also exactly one
        // block's cost.
        assertEquals(100, machine(0, 1, 10).receiveEnergy(ForgeDirection.UP, 1000, false), "receive rate");
        // After 99 ticks the stone in front is still there; the 100th tick breaks it.
        tick(99);
        assertSame(Blocks.field_150348_b, world.func_147439_a(0, 1, 9));
        tick(1);
        assertTrue(world.func_147437_c(0, 1, 9));
        ItemStack got = ((TileEntityChest) world.func_147438_o(0, 1, 11)).func_70301_a(0);
        assertSame(Item.func_150898_a(Blocks.field_150347_e), got.func_77973_b());
        // The 100 RF stored paid for the one break, so nothing is left.
        assertEquals(0, machine(0, 1, 10).getEnergyStored(null));
    }

    @Test
    void blockBreakerFacesThePlacerDropsIntoTheWorldAndPausesOnRedstone() {
        Host.place(player, ModEnergyMatters.blockBlockBreaker, 10, 1, 10, 90);
        // Placed with yaw 90, the breaker gets metadata 5 and works on x 11.
        assertEquals(5, world.func_72805_g(10, 1, 10));
        world.func_147449_b(11, 1, 10, Blocks.field_150348_b);
        tick(100);
        // With no energy the timer runs out but nothing is broken.
        assertSame(Blocks.field_150348_b, world.func_147439_a(11, 1, 10), "no energy");
        for (int i = 0; i < 2; i++) {
            // Two calls of 100 store 200 RF, enough for two breaks.
            machine(10, 1, 10).receiveEnergy(ForgeDirection.UP, 100, false);
        }
        redstone(10, 1, 10, 15);
        tick(100);
        assertSame(Blocks.field_150348_b, world.func_147439_a(11, 1, 10), "paused");
        // While powered, the break timer stays at 0 instead of counting.
        assertEquals(0, ((TileEntityBlockBreaker) machine(10, 1, 10)).getBreakTimer());
        redstone(10, 1, 10, 0);
        tick(100);
        assertTrue(world.func_147437_c(11, 1, 10));
        // With no inventory behind it at x 9, the item is dropped there, at exactly x 9.0.
        assertEquals(9.0, drop(Item.func_150898_a(Blocks.field_150347_e)).field_70165_t);
        // 200 − 100 for the one break leaves 100.
        assertEquals(100, machine(10, 1, 10).getEnergyStored(null));
    }

    @Test
    void electricSpawnerLoadedByCaptureBallSpawnsForEnergyAndPausesOnRedstone() {
        Host.place(player, ModEnergyMatters.blockElectricSpawner, 20, 1, 10, 0);
        EntityPig pig = new EntityPig(world);
        pig.func_70107_b(22, 1, 10);
        world.func_72838_d(pig);
        ItemStack ball = new ItemStack(ModEnergyMatters.itemEntityCapture);
        player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, ball);
        player.func_71059_n(pig);
        // The func_71059_n call with the ball in hand must capture the pig, leaving it flagged by
        // field_70128_L.
        assertTrue(pig.field_70128_L, "captured");
        Host.click(player, ball, 20, 1, 10, 1, false);
        // The ball's hasEntity flag goes false once the spawner has taken the entity from it.
        assertFalse(ball.field_77990_d.func_74767_n("hasEntity"), "loaded into the spawner");
        for (int i = 0; i < 15; i++) {
            // 15 × 100 = 1500 RF: enough for one 1000 RF spawn but not for a second.
            machine(20, 1, 10).receiveEnergy(ForgeDirection.UP, 100, false);
        }
        redstone(20, 1, 10, 15);
        // 1001 ticks under redstone would be past the delay, yet no pig appears.
        tick(1001);
        assertEquals(0, live(EntityPig.class).size(), "paused");
        redstone(20, 1, 10, 0);
        tick(1000);
        // After power-off, 1000 ticks are not enough and the 1001st spawns, so the timer did not
        // advance while paused.
        assertEquals(0, live(EntityPig.class).size(), "delay");
        tick(1);
        Entity spawned = live(EntityPig.class).get(0);
        int x = (int) spawned.field_70165_t;
        int y = (int) spawned.field_70163_u;
        int z = (int) spawned.field_70161_v;
        assertTrue(Math.abs(x - 20) <= 4 && Math.abs(z - 10) <= 4, "around the spawner");
        // The spawn cell is air, with a non-air block below it.
        assertTrue(world.func_147437_c(x, y, z) && !world.func_147437_c(x, y - 1, z), "on the ground at " + y);
        // 1500 − 1000 = 500 RF left.
        assertEquals(500, machine(20, 1, 10).getEnergyStored(null));
        tick(1001);
        // 500 RF is short of the 1000 a spawn costs, so the count stays at 1.
        assertEquals(1, live(EntityPig.class).size(), "too little energy");
    }

    @Test
    void timeControllerRunsExtraUpdatesOfTheTileInFront() {
        Host.place(player, ModEnergyMatters.blockMachineTimeController, 30, 1, 10, 0);
        // The breaker at z 9 is what a yaw-0 controller at z 10 faces, since yaw 0 works on −z in
        // the breaker tests.
        Host.place(player, ModEnergyMatters.blockBlockBreaker, 30, 1, 9, 0);
        TileEntityBlockBreaker front = (TileEntityBlockBreaker) machine(30, 1, 9);
        TileEntityRFMachineBase controller = machine(30, 1, 10);
        Host.click(player, new ItemStack(ModEnergyMatters.itemMachineTimeControllerUpgrade, 2), 30, 1, 10, 1, false);
        // The click takes one upgrade from the stack of 2.
        assertEquals(1, player.field_71071_by.func_70448_g().field_77994_a);
        assertTrue(Host.output(() -> Host.click(player, null, 30, 1, 10, 1, true)).contains("Upgrades installed: §e2"));
        controller.receiveEnergy(ForgeDirection.UP, 50000, false);
        tick(1);
        // With 50000 RF and 2 upgrades at 10000 each, the breaker gets its own update plus two
        // extra (timer 3), and 20000 RF is spent.
        assertEquals(3, front.getBreakTimer(), "its own update and two more");
        assertEquals(30000, controller.getEnergyStored(null));
        redstone(30, 1, 10, 15);
        tick(1);
        // While powered, the controller adds nothing: only the breaker's own update, 3 to 4.
        assertEquals(4, front.getBreakTimer(), "paused");
        redstone(30, 1, 10, 0);
        tick(2);
        // First tick: 30000 pays for two extra updates, so the timer goes 4 to 7 with 10000 left.
        // Second tick: 10000 is short of the 20000 a batch needs, so only the breaker's own update
        // runs, 7 to 8.
        assertEquals(8, front.getBreakTimer(), "too little energy for a second batch");
        assertEquals(10000, controller.getEnergyStored(null));
    }

    @Test
    void wrenchWithoutRFModeRotatesAndDismantlesForFree() {
        Block breaker = ModEnergyMatters.blockBlockBreaker;
        Host.place(player, breaker, 40, 1, 10, 0);
        ItemStack wrench = new ItemStack(ModEnergyMatters.itemToolWrench);
        // With RF mode off, the wrench accepts no energy.
        assertEquals(0, ModEnergyMatters.itemToolWrench.receiveEnergy(wrench, 1000, false));
        Host.click(player, wrench, 40, 1, 10, 1, false);
        // A plain click turns the breaker to metadata 4.
        assertEquals(4, world.func_72805_g(40, 1, 10));
        Host.click(player, wrench, 40, 1, 10, 1, true);
        assertTrue(world.func_147437_c(40, 1, 10));
        // A sneaking click removes the block and drops one of its item.
        assertEquals(1, drop(Item.func_150898_a(breaker)).func_92059_d().field_77994_a);
        // The wrench stack never receives a tag, since nothing is stored on it.
        assertNull(wrench.field_77990_d);
    }

    /** The chunk loader and markers: built here, as the mod does not register them. */
    @Test
    void brokenChunkLoadersGiveTheirTicketsBack() {
        Block loader = new BlockChunkLoader(Material.field_151576_e);
        Block marker = new BlockMarker(Material.field_151576_e);
        for (int i = 0; i < 200; i++) { // placed and broken again and again, no marker beside it
            world.func_147449_b(50, 1, 30, loader);
            // Each cycle runs the loader's func_149689_a hook with no marker nearby, then removes
            // the block.
            loader.func_149689_a(world, 50, 1, 30, player, null);
            world.func_147468_f(50, 1, 30);
        }
        world.func_147449_b(51, 1, 20, marker);
        world.func_147449_b(51, 1, 22, marker);
        world.func_147449_b(53, 1, 20, marker);
        ((TileEntityMarker) world.func_147438_o(51, 1, 20)).rightClickedBlock(); // links the other two
        // The marker at 51/20 was linked to one partner 2 blocks along z and one 2 blocks along x;
        // the loader goes right beside it.
        world.func_147449_b(50, 1, 20, loader);
        String chat = Host.output(() -> loader.func_149689_a(world, 50, 1, 20, player, null));
        // Placed after the 200 cycles, this loader must still report that it keeps 1 chunk loaded.
        assertTrue(chat.contains("will keep 1 chunks loaded"), chat);
    }

    @Test
    void markerSavedWithoutLinksLoadsWithout() {
        TileEntityMarker marker = new TileEntityMarker();
        marker.func_145839_a(new NBTTagCompound()); // an unlinked marker's save holds no link position
        // Both link positions stay null when the saved compound holds none.
        assertNull(marker.getPosMarkerNS());
        assertNull(marker.getPosMarkerEW());
    }
}
