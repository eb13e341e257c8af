/*
 * Starts one server world for the whole class and checks how much RF the solar generator, water
 * mill and Peltier generator make under set conditions. Each test ticks tile entities a counted
 * number of times, then reads stored energy through IEnergyHandler. Sums over the generator and
 * its neighbour measure output wherever it ended up. All tests share the static world and player,
 * and JUnit fixes no order among them, so each works near its own x (0, 10, 20, 30 or 40) and sets
 * the time or weather it needs.
 */
package shadow578.EnergyMatters;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cpw.mods.fml.relauncher.Side;

import launcher.Launcher;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import cofh.api.energy.IEnergyHandler;

/** Solar generator, water mill and Peltier generator (defaults: 600, 110 and 140 RF per tick). */
class GeneratorsTest {

    static World world;
    static EntityPlayerMP player;

    @BeforeAll
    static void load() throws Exception {
        // Host.start clears target/test-run/generators before launching, so nothing from an
        // earlier run carries over.
        Host.start(Side.SERVER, "generators");
        world = Launcher.world;
        player = Host.op("Builder");
    }

    /**
     * A position without an IEnergyHandler tile fails here with a ClassCastException, or a
     * NullPointerException if there is no tile at all.
     */
    static int stored(int x, int y, int z) {
        return ((IEnergyHandler) world.func_147438_o(x, y, z)).getEnergyStored(null);
    }

    /**
     * n is the number of generator updates that the RF windows below are measured against.
     */
    static void tick(int n) {
        for (int i = 0; i < n; i++) {
            world.tickTileEntities();
        }
    }

    /** A generator with a wireless energy transmitter beside it as the receiver; returns after 10 ticks. */
    static void generatorBesideReceiver(Block generator, int x) {
        // No ticks run here; callers tick for themselves.
        Host.place(player, generator, x, 1, 0, 0);
        Host.place(player, ModEnergyMatters.blockWirelessEnergyTransmitter, x, 1, 1, 0);
    }

    @Test
    void solarGeneratorPushesIntoItsNeighbour() {
        // 1000 is the value this class sets whenever it expects the solar generator to run.
        world.func_72877_b(1000);
        generatorBesideReceiver(ModEnergyMatters.blockSolarGenerator, 0);
        tick(10);
        int pushed = stored(0, 1, 1);
        // Some energy must have crossed to the transmitter at z 1, but never more than 10 ticks ×
        // 600 RF.
        assertTrue(pushed > 0 && pushed <= 6000, "pushed " + pushed);
        int total = pushed + stored(0, 1, 0);
        // 10 × 600 = 6000 RF, and the window 5700–6300 allows a few percent either way.
        assertTrue(total > 5700 && total < 6300, "made " + total);
    }

    @Test
    void solarGeneratorNeedsDaySkyAndGivesASixthInRain() {
        Host.place(player, ModEnergyMatters.blockSolarGenerator, 10, 1, 0, 0);
        Host.place(player, ModEnergyMatters.blockSolarGenerator, 12, 1, 0, 0);
        world.func_147449_b(12, 2, 0, Blocks.field_150348_b);
        world.func_72877_b(13000);
        tick(10);
        assertEquals(0, stored(10, 1, 0));
        world.func_72877_b(1000);
        world.setRaining(true);
        tick(10);
        world.setRaining(false);
        // A sixth of 6000 RF is 1000, hence 800–1200 after 10 rainy ticks.
        assertTrue(stored(10, 1, 0) > 800 && stored(10, 1, 0) < 1200, "rain " + stored(10, 1, 0));
        assertEquals(0, stored(12, 1, 0), "under a roof");
    }

    @Test
    void waterMillCountsStillWaterOnItsFourSides() {
        Host.place(player, ModEnergyMatters.blockWaterMill, 20, 1, 0, 0);
        Host.place(player, ModEnergyMatters.blockWirelessEnergyTransmitter, 20, 2, 0, 0);
        world.func_147449_b(21, 1, 0, Blocks.field_150355_j);
        tick(10);
        int one = stored(20, 2, 0) + stored(20, 1, 0);
        // The four-side window below centres on 10 × 110 = 1100; a quarter of that, 275, lies
        // inside 100–450.
        assertTrue(one > 100 && one < 450, "one side " + one);
        world.func_147449_b(19, 1, 0, Blocks.field_150355_j);
        world.func_147449_b(20, 1, 1, Blocks.field_150355_j);
        world.func_147449_b(20, 1, -1, Blocks.field_150355_j);
        tick(10);
        // Subtracting the first reading leaves only what the second 10 ticks made.
        int four = stored(20, 2, 0) + stored(20, 1, 0) - one;
        assertTrue(four > 900 && four < 1300, "four sides " + four);
    }

    @Test
    void peltierGeneratorNeedsLavaAndWaterTogether() {
        generatorBesideReceiver(ModEnergyMatters.blockPeltierGenerator, 30);
        world.func_147449_b(30, 2, 0, Blocks.field_150355_j);
        tick(10);
        assertEquals(0, stored(30, 1, 0) + stored(30, 1, 1), "water only");
        world.func_147449_b(29, 1, 0, Blocks.field_150353_l);
        tick(10);
        int total = stored(30, 1, 0) + stored(30, 1, 1);
        // 10 × 140 = 1400 falls in 1100–1700, and part of it must have reached the transmitter.
        assertTrue(stored(30, 1, 1) > 0 && total > 1100 && total < 1700, "made " + total);
        // With the water gone only lava remains, so the total must not grow.
        world.func_147449_b(30, 2, 0, Blocks.field_150350_a);
        tick(10);
        assertEquals(total, stored(30, 1, 0) + stored(30, 1, 1), "lava only");
    }

    @Test
    void sneakRightClickShowsTheCharge() {
        world.func_72877_b(1000);
        generatorBesideReceiver(ModEnergyMatters.blockSolarGenerator, 40);
        tick(3);
        String gen = Host.output(() -> Host.click(player, null, 40, 1, 0, 1, true));
        assertTrue(gen.contains("This machine stores " + stored(40, 1, 0) + " RF."), gen);
        String machine = Host.output(() -> Host.click(player, null, 40, 1, 1, 1, true));
        assertTrue(machine.contains("This machine stores " + stored(40, 1, 1) + " RF."), machine);
        // A click without sneaking prints nothing.
        assertEquals("", Host.output(() -> Host.click(player, null, 40, 1, 1, 1, false)));
    }
}
