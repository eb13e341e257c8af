/*
 * Server-side tests of the black-hole machine in one shared world. load() starts the host with a
 * structure config and an operator. hole() places a hole and can force its mass by a save-and-load
 * round trip. ticks() then advances the world so each test can check pulling, killing, eating,
 * mass growth, collapse and the tools. Each test works at its own coordinates (100, 200, 400, 600,
 * 700, 800, 1000), and nothing here clears the world between tests.
 */
package shadow578.EnergyMatters;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import launcher.Launcher;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import shadow578.EnergyMatters.Blocks.TinyTNT.BlockTinyTNT;
import shadow578.EnergyMatters.Blocks.TinyTNT.EntityTinyTNTPrimed;
import shadow578.EnergyMatters.Machines.BlackHole.TileEntityBlackHole;
import shadow578.EnergyMatters.Utils.Helpers.BlockHelper;

class BlackHoleTest {

    /**
     * Set once in load() and shared by every test; world is the launcher's world and is only valid
     * after Host.start has run.
     */
    static World world;
    static EntityPlayerMP player;

    @BeforeAll
    static void load() throws Exception {
        // the admin's structure settings: one chunk in ten rolls a hole, kept only from y 45 to 55
        Host.start(Side.SERVER, "blackhole", "structures", "blackhole {\n    I:rarity=100\n    I:minY=45\n    I:maxY=55\n}\n");
        world = Launcher.world;
        player = Host.op("Watcher");
    }

    /**
     * Places the hole block, then fetches its tile entity. For a positive mass it writes the
     * hole's whole state to a tag, replaces only the Mass key and reads the tag back, so every
     * other saved value stays as written. A mass of 0 or less keeps the mass a fresh hole starts
     * with, 0.45 by the assertions below.
     */
    static TileEntityBlackHole hole(int x, int y, int z, double mass) {
        world.func_147449_b(x, y, z, ModEnergyMatters.blockBlackHole);
        TileEntityBlackHole hole = (TileEntityBlackHole) world.func_147438_o(x, y, z);
        if (mass > 0) { // a hole saved with this mass, loaded again
            NBTTagCompound tag = new NBTTagCompound();
            hole.func_145841_b(tag);
            tag.func_74780_a("Mass", mass);
            hole.func_145839_a(tag);
        }
        return hole;
    }

    /**
     * Each loop step is one world update, so ticks(5) gives falling blocks and items five updates
     * to move.
     */
    static void ticks(int n) {
        for (int i = 0; i < n; i++) {
            world.func_72939_s();
        }
    }

    static EntityItem drop(double x, double y, double z, ItemStack stack) {
        EntityItem item = new EntityItem(world, x, y, z, stack);
        world.func_72838_d(item);
        return item;
    }

    static EntityPig pig(double x, double y, double z) {
        EntityPig pig = new EntityPig(world);
        pig.func_70107_b(x, y, z);
        world.func_72838_d(pig);
        return pig;
    }

    @Test
    void structureGeneratorPlacesHolesByDimensionRarityAndHeight() {
        // For each of dimensions -1, 0 and 1, a fresh world gets a flat layer at y 80 across 100
        // chunks in a row and runs the registered generators on each. Every tile entity found must
        // be a hole inside the configured 45..55 with the hole block at its place. found[dim + 1]
        // counts per dimension: index 0 is -1, 1 is 0 and 2 is 1, which must get none.
        int[] found = new int[3];
        for (int dim = -1; dim <= 1; dim++) {
            World w = new World(false);
            w.field_73011_w.field_76574_g = dim;
            for (int cx = 0; cx < 100; cx++) {
                for (int i = 0; i < 256; i++) {
                    // i runs 0..255 over the chunk's 16 by 16 columns: i / 16 steps x and i % 16
                    // steps z, so i = 37 fills x offset 2, z 5.
                    w.func_147449_b(cx * 16 + i / 16, 80, i % 16, Blocks.field_150348_b); // ground at y 80
                }
                // Chunk cx at chunk z 0, always with the fixed seed 42.
                GameRegistry.generateWorld(cx, 0, 42L, w, null, null);
            }
            for (TileEntity t : w.field_147482_g) {
                assertTrue(t instanceof TileEntityBlackHole && t.field_145848_d >= 45 && t.field_145848_d <= 55, "y " + t.field_145848_d);
                assertSame(ModEnergyMatters.blockBlackHole, w.func_147439_a(t.field_145851_c, t.field_145848_d, t.field_145849_e));
                found[dim + 1]++;
            }
        }
        assertTrue(found[0] > 0 && found[1] > 0, "nether " + found[0] + ", overworld " + found[1]);
        assertEquals(0, found[2]);
    }

    @Test
    void holePullsKillsAndEatsAroundItGrowsAndSavesItsMass() {
        // Fresh hole at 100/60/100. The stone 3 east, the block 3 below, the block 3 north and the
        // harvester 3 west all lie at the same distance, so the later checks show which kinds it
        // takes and which it spares. The pigs stand 1, 5 and 7 blocks east of the hole's centre at
        // x 100.5.
        TileEntityBlackHole hole = hole(100, 60, 100, 0);
        world.func_147449_b(103, 60, 100, Blocks.field_150348_b);
        world.func_147449_b(100, 57, 100, Blocks.field_150357_h);
        world.func_147449_b(100, 60, 97, Blocks.field_150355_j);
        world.func_147465_d(97, 60, 100, ModEnergyMatters.blockDarkMatterHarvester, 4, 3); // faces away
        EntityPig near = pig(101.5, 60, 100.5);
        EntityPig inRange = pig(105.5, 60, 100.5);
        EntityPig outOfRange = pig(107.5, 60, 100.5);
        drop(100.5, 61, 101.5, new ItemStack(Items.field_151045_i, 10));
        // After one tick the nearest pig is dead with zero health. The one 5 away moves west
        // (negative x motion, toward the hole) but lives, and the one 7 away gets no motion at
        // all.
        ticks(1);
        assertTrue(near.field_70128_L && near.func_110143_aJ() == 0);
        assertTrue(inRange.field_70159_w < 0 && !inRange.field_70128_L);
        assertEquals(0, outOfRange.field_70159_w, 0);
        assertSame(Blocks.field_150350_a, world.func_147439_a(103, 60, 100)); // now a falling block
        // Five more updates let the falling stone and the items reach the hole and the dead pig
        // leave the entity list.
        ticks(5);
        assertFalse(world.field_72996_f.contains(near));
        // the pig, the 10 items and the stone pulled in as a falling block
        assertEquals(0.45 + 12 * TileEntityBlackHole.MassPerBlockItem, hole.getMass(), 1e-9);
        // Only the stone went: the blocks below and north, and the harvester facing away, stay in
        // place.
        assertSame(Blocks.field_150357_h, world.func_147439_a(100, 57, 100));
        assertSame(Blocks.field_150355_j, world.func_147439_a(100, 60, 97));
        assertSame(ModEnergyMatters.blockDarkMatterHarvester, world.func_147439_a(97, 60, 100));

        // A new tile entity reading the saved tag gets the same mass and recomputes its render
        // size as mass times RenderSizeMultiplier.
        NBTTagCompound tag = new NBTTagCompound();
        hole.func_145841_b(tag);
        TileEntityBlackHole loaded = new TileEntityBlackHole();
        loaded.func_145839_a(tag);
        assertEquals(hole.getMass(), loaded.getMass(), 0);
        assertEquals(hole.getMass() * TileEntityBlackHole.RenderSizeMultiplier, loaded.getRenderSize(), 1e-9);
    }

    @Test
    void heavyHoleReachesFartherAndEatsHarvesters() {
        hole(400, 60, 400, 9.0); // pull range 9 * 2.1 = 18, blocks within 36
        // The harvester 3 along z has facing 2 here, not 4 as in the test above; the stone is 30
        // along z and the pig 40 east.
        world.func_147465_d(400, 60, 403, ModEnergyMatters.blockDarkMatterHarvester, 2, 3);
        world.func_147449_b(400, 60, 430, Blocks.field_150348_b);
        EntityPig far = pig(440.5, 60, 400.5);
        // One tick removes both blocks and gives the far pig negative x motion toward the hole.
        ticks(1);
        assertSame(Blocks.field_150350_a, world.func_147439_a(400, 60, 403));
        assertSame(Blocks.field_150350_a, world.func_147439_a(400, 60, 430));
        assertTrue(far.field_70159_w < 0);
    }

    @Test
    void collapsesAtCriticalMassWithABlastScaledByItsMass() {
        // Mass 9.995 is just under the critical mass of 10.0 that the info tool reports, and the
        // single dropped item adds what brings it over.
        TileEntityBlackHole hole = hole(1000, 100, 1000, 9.995);
        world.func_147449_b(1030, 100, 1030, Blocks.field_150348_b); // 42.4 away: beyond the pull, inside the blast (50)
        world.func_147449_b(1040, 100, 1040, Blocks.field_150348_b); // 56.6 away
        // The override runs when the blast destroys this block and calls back into the explosion,
        // so the blast must answer that call and still clear the block.
        Block explosive = new Block(Material.field_151590_u) { // like TNT, asks the explosion who set it off
            @Override
            public void func_149723_a(World w, int x, int y, int z, Explosion explosion) {
                explosion.func_94613_c();
            }
        };
        world.func_147449_b(1000, 100, 1045, explosive); // beyond the pull, inside the blast
        drop(1000.5, 100.5, 1000.5, new ItemStack(Items.field_151045_i, 1));
        // Ticks until the hole's tile entity reports func_145837_r, at most 20 times, so a hole
        // that never collapses fails the assert below instead of looping on.
        for (int i = 0; i < 20 && !hole.func_145837_r(); i++) {
            ticks(1);
        }
        assertTrue(hole.func_145837_r());
        // The hole's own block is gone, and so are the stone 42.4 away and the custom block 45
        // away. The stone 56.6 away, beyond the blast of 50, is untouched.
        assertSame(Blocks.field_150350_a, world.func_147439_a(1000, 100, 1000));
        assertSame(Blocks.field_150350_a, world.func_147439_a(1030, 100, 1030));
        assertSame(Blocks.field_150348_b, world.func_147439_a(1040, 100, 1040));
        assertSame(Blocks.field_150350_a, world.func_147439_a(1000, 100, 1045));
    }

    @Test
    void stopToolLowersTheMassAndADyingMobIsNotCountedAgain() {
        // A stop tool carries mode 2 in its tag; dropped into a hole of mass 9.5, it leaves the
        // mass at CriticalMass - 0.75.
        TileEntityBlackHole stopped = hole(600, 60, 600, 9.5);
        ItemStack stop = new ItemStack(ModEnergyMatters.itemBlackHoleDestroyer);
        stop.field_77990_d = new NBTTagCompound();
        stop.field_77990_d.func_74768_a("mode", 2); // the stop mode, set with /changeNBT
        drop(600.5, 60.5, 600.5, stop);
        ticks(1);
        assertEquals(TileEntityBlackHole.CriticalMass - 0.75, stopped.getMass(), 1e-9);

        TileEntityBlackHole hole = hole(700, 60, 700, 0);
        pig(701.5, 60, 700.5).func_70606_j(0); // killed beside it, still in its death throes
        // A pig at zero health is already dying when it reaches the hole, so after three updates
        // the fresh hole still has only its starting 0.45.
        ticks(3);
        assertEquals(0.45, hole.getMass(), 1e-9);
    }

    @Test
    void sphereRemovalPrimesTheExplosiveBlocksInItsRadius() {
        // The tiny TNT sits one block from the sphere's centre, inside radius 2; the removal must
        // clear its block and spawn a primed entity.
        world.func_147449_b(800, 60, 801, new BlockTinyTNT());
        new BlockHelper().createSphere(world, 800, 60, 800, 2);
        assertSame(Blocks.field_150350_a, world.func_147439_a(800, 60, 801));
        // removeIf both checks that a primed entity exists and takes it out, so it is not left in
        // the shared world for later ticks.
        assertTrue(world.field_72996_f.removeIf(e -> e instanceof EntityTinyTNTPrimed)); // primed, then taken away
    }

    @Test
    void destroyerRemovesTheHoleAndInfoToolReportsItsMass() {
        TileEntityBlackHole hole = hole(200, 60, 200, 0);
        // The info tool and the destroyer go into the operator's inventory; info and destroyer
        // below are the stacks func_70304_b returns for slots 0 and 1 after the tick.
        player.field_71071_by.func_70441_a(new ItemStack(ModEnergyMatters.itemBlackHoleInfo));
        player.field_71071_by.func_70441_a(new ItemStack(ModEnergyMatters.itemBlackHoleDestroyer));
        ticks(1); // carried, each tool takes its mode
        ItemStack info = player.field_71071_by.func_70304_b(0);
        ItemStack destroyer = player.field_71071_by.func_70304_b(1);

        // A destroyer that was never carried has no mode: it is used up in the hole (dead after
        // one tick), but the hole stays.
        EntityItem unused = drop(200.5, 60.5, 200.5, new ItemStack(ModEnergyMatters.itemBlackHoleDestroyer));
        ticks(1);
        assertTrue(unused.field_70128_L);
        assertFalse(hole.func_145837_r());

        drop(200.5, 60.5, 200.5, info);
        // Host.output collects the chat sent while the tick runs; the report names the hole's
        // x/y/z, its mass 0.45 and the critical mass 10.0.
        String chat = Host.output(() -> ticks(1));
        assertTrue(chat.contains("200/60/200") && chat.contains("mass 0.45,") && chat.contains("critical mass 10.0"), chat);

        // Only the carried destroyer, with its mode, removes the hole and clears its block.
        drop(200.5, 60.5, 200.5, destroyer);
        ticks(1);
        assertTrue(hole.func_145837_r());
        assertSame(Blocks.field_150350_a, world.func_147439_a(200, 60, 200));
    }
}
