/*
 * Tests compressed matter decay, dark matter drops from TNT, and the merging and blast conversion
 * of dropped dark matter, all in one server world started by load. rolling swaps in a Random whose
 * nextInt returns a fixed value, so chance-based code takes a chosen branch. drop spawns an item
 * entity. items collects live item entities of one item near a point. Each test works at its own
 * distant coordinates (10 to 70, near 200, near 300), so one test's entities stay outside the
 * 3-block window of another test's checks.
 */
package shadow578.EnergyMatters;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cpw.mods.fml.relauncher.Side;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import launcher.Launcher;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.item.EntityTNTPrimed;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import shadow578.EnergyMatters.Items.DarkMatter.EntityItemDarkMatter;

class DarkMatterTest {

    /**
     * Set once in load and shared by every test, so blocks and entities left by one test stay in
     * the world for the next.
     */
    static World world;

    @BeforeAll
    static void load() throws Exception {
        Host.start(Side.SERVER, "darkmatter");
        world = Launcher.world;
    }

    /** A random source whose every roll out of n gives the same value. */
    static Random rolling(int value) {
        // Only nextInt(int) is overridden: it returns value whatever n is, even when value is not
        // below n. Every other Random method stays random.
        return new Random() {
            @Override
            public int nextInt(int n) {
                return value;
            }
        };
    }

    /**
     * Returns the entity that was spawned, which the mod may replace at once, as the merge test
     * shows. Callers that need the live entity look it up again through items.
     */
    static EntityItem drop(double x, double y, double z, Item item, int count) {
        EntityItem e = new EntityItem(world, x, y, z, new ItemStack(item, count));
        world.func_72838_d(e);
        return e;
    }

    /** Live item entities of the item within 3 blocks of x, y, z. */
    static List<EntityItem> items(Item item, double x, double y, double z) {
        // A match needs field_70128_L unset, the same item by identity, and each axis strictly
        // within 3. The window is therefore a cube: a stack 5 blocks away along x is outside it.
        List<EntityItem> found = new ArrayList<EntityItem>();
        for (Entity e : world.field_72996_f) {
            if (e instanceof EntityItem && !e.field_70128_L && ((EntityItem) e).func_92059_d().func_77973_b() == item
                    && Math.abs(e.field_70165_t - x) < 3 && Math.abs(e.field_70163_u - y) < 3 && Math.abs(e.field_70161_v - z) < 3) {
                found.add((EntityItem) e);
            }
        }
        return found;
    }

    @Test
    void compressedMatterDecaysOnRandomTicksAndTntMayGiveDarkMatter() {
        Block matter = ModEnergyMatters.blockCompressedMatter;
        assertTrue(matter.func_149653_t());
        world.func_147449_b(10, 50, 10, matter);
        // A roll of 65 leaves the block and a roll of 64 removes it, so the decay threshold sits
        // between 64 and 65.
        matter.func_149674_a(world, 10, 50, 10, rolling(65));
        assertSame(matter, world.func_147439_a(10, 50, 10));
        matter.func_149674_a(world, 10, 50, 10, rolling(64));
        assertSame(Blocks.field_150350_a, world.func_147439_a(10, 50, 10));

        // The world's random is saved here and put back in finally, so the fixed rolls cannot leak
        // into later blasts or tests even if an explosion throws.
        Random old = world.field_73012_v;
        try {
            world.func_147449_b(30, 50, 30, matter);
            world.func_147449_b(50, 50, 50, matter);
            world.func_147449_b(70, 50, 70, matter);
            // Three blasts probe the rule. A TNT blast with roll 69 should yield dark matter. A
            // blast with no exploding entity and the same roll should not. A TNT blast with roll
            // 70 should not either. Together they place the cut between 69 and 70 and show it
            // applies only to TNT.
            world.field_73012_v = rolling(69);
            world.func_72876_a(new EntityTNTPrimed(world, 31.5, 50.5, 30.5, null), 31.5, 50.5, 30.5, 4.0F, true);
            world.func_72876_a(null, 51.5, 50.5, 50.5, 4.0F, true); // not TNT
            world.field_73012_v = rolling(70);
            world.func_72876_a(new EntityTNTPrimed(world, 71.5, 50.5, 70.5, null), 71.5, 50.5, 70.5, 4.0F, true);
        } finally {
            world.field_73012_v = old;
        }
        // p takes the values 30, 50 and 70, so all three compressed matter blocks are checked as
        // destroyed whatever came of them.
        for (int p = 30; p <= 70; p += 20) {
            assertSame(Blocks.field_150350_a, world.func_147439_a(p, 50, p));
        }
        List<EntityItem> dark = items(ModEnergyMatters.itemDarkMatter, 30, 50, 30);
        assertEquals(1, dark.size());
        // The dark matter from the TNT blast is the mod's own entity class, not a plain item
        // entity.
        assertTrue(dark.get(0) instanceof EntityItemDarkMatter);
        assertEquals(0, items(ModEnergyMatters.itemDarkMatter, 50, 50, 50).size());
        assertEquals(0, items(ModEnergyMatters.itemDarkMatter, 70, 50, 70).size());
    }

    @Test
    void droppedDarkMatterMergesAndAnExplosionTurnsEveryNineIntoOneDense() {
        // a and b are 2 blocks apart. far sits 4 blocks from b and 6 from a. Seen from 201.5, the
        // window holds a and b but not far, which is 5 away.
        EntityItem a = drop(200.5, 50.5, 200.5, ModEnergyMatters.itemDarkMatter, 5);
        EntityItem b = drop(202.5, 50.5, 200.5, ModEnergyMatters.itemDarkMatter, 15);
        EntityItem far = drop(206.5, 50.5, 200.5, ModEnergyMatters.itemDarkMatter, 8);
        assertTrue(a.field_70128_L && b.field_70128_L && far.field_70128_L); // replaced by their own entities
        List<EntityItem> near = items(ModEnergyMatters.itemDarkMatter, 201.5, 50.5, 200.5);
        assertEquals(2, near.size());
        assertTrue(near.get(0) instanceof EntityItemDarkMatter);
        // After 80 ticks the two stacks are still separate, and after 85 they are one, so merging
        // starts somewhere between ticks 81 and 85. 5 + 15 gives the 20 checked below.
        for (int i = 0; i < 80; i++) {
            world.func_72939_s();
        }
        assertEquals(2, items(ModEnergyMatters.itemDarkMatter, 201.5, 50.5, 200.5).size()); // still too young
        for (int i = 0; i < 5; i++) {
            world.func_72939_s();
        }
        near = items(ModEnergyMatters.itemDarkMatter, 201.5, 50.5, 200.5);
        assertEquals(1, near.size());
        assertEquals(20, near.get(0).func_92059_d().field_77994_a);
        // The far stack keeps its 8 and is not pulled into the merge.
        assertEquals(8, items(ModEnergyMatters.itemDarkMatter, 206.5, 50.5, 200.5).get(0).func_92059_d().field_77994_a);

        // Blasts of 2.0 at the merged stack and 1.0 at the far one. The 20-stack gives 20 / 9 = 2
        // dense, and the 8-stack, below nine, gives none. The window around 204 spans both spots,
        // so no plain dark matter is left near either.
        world.func_72876_a(null, 201.5, 50.5, 200.5, 2.0F, true);
        world.func_72876_a(null, 206.5, 50.5, 200.5, 1.0F, true);
        world.func_72939_s();
        assertEquals(0, items(ModEnergyMatters.itemDarkMatter, 204, 50.5, 200.5).size());
        List<EntityItem> dense = items(ModEnergyMatters.itemDenseDarkMatter, 204, 50.5, 200.5);
        assertEquals(1, dense.size());
        assertEquals(2, dense.get(0).func_92059_d().field_77994_a);
        assertFalse(dense.get(0) instanceof EntityItemDarkMatter);
    }

    @Test
    void weakBlastsTurnTheNineIntoDenseDarkMatterOnce() {
        // 11 is one stack of nine plus a remainder of 2.
        drop(300.5, 50.5, 300.5, ModEnergyMatters.itemDarkMatter, 11);
        EntityItem dark = items(ModEnergyMatters.itemDarkMatter, 300.5, 50.5, 300.5).get(0);
        // The first 1.0 hit turns nine into one dense and leaves 2. With fewer than nine left, the
        // second hit converts nothing. The dense count is summed over all nearby entities in case
        // the result is spread across several.
        dark.func_70097_a(DamageSource.func_94539_a(null), 1.0F); // two blasts too weak to destroy it
        dark.func_70097_a(DamageSource.func_94539_a(null), 1.0F);
        assertEquals(2, dark.func_92059_d().field_77994_a);
        List<EntityItem> dense = items(ModEnergyMatters.itemDenseDarkMatter, 300.5, 50.5, 300.5);
        assertEquals(1, dense.stream().mapToInt(e -> e.func_92059_d().field_77994_a).sum());
    }
}
