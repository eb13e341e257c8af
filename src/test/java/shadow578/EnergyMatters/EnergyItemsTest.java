/*
 * Tests the capture ball, the matter compensation unit, the electric teleporter, the item charge
 * bar and ender interact, on one server whose main config turns ender interact on. Every test
 * shares the world from load and uses its own operator player from Host.op and its own
 * coordinates. hold puts a fresh, optionally charged stack in the player's current slot and moves
 * the player. use sets sneaking and uses the held item, returning what Host.output collects. spawn
 * positions and adds an entity. rf reads a stack's stored energy. Host.click and Host.place act on
 * blocks for the player.
 */
package shadow578.EnergyMatters;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cpw.mods.fml.relauncher.Side;

import launcher.Launcher;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityFallingBlock;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.passive.EntityHorse;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import shadow578.EnergyMatters.Items.Tools.ItemEntityCapture;
import shadow578.EnergyMatters.Machines.Machines.TileEntityElectricSpawner;
import shadow578.EnergyMatters.Utils.Items.ItemEnergyItemBase;

/** I5 capture ball, I6 matter compensation unit, I10 teleporter, I16 ender interact (enabled here), I17 charge bar. */
class EnergyItemsTest {

    static World world;

    @BeforeAll
    static void load() throws Exception {
        // The extra arguments give the main config a tools section with EnderInteractEnabled=true,
        // which is off under the defaults in ConfigTest.
        Host.start(Side.SERVER, "energyitems", "main", "tools {\n    B:EnderInteractEnabled=true\n}\n");
        world = Launcher.world;
    }

    /** The player at x, y, z holding a new stack of the item (charged with rf when it is an RF item). */
    static ItemStack hold(EntityPlayerMP p, Object item, int rf, double x, double y, double z) {
        // item is taken as Object so mod fields of several declared types can be passed, and it
        // must be an Item.
        ItemStack stack = new ItemStack((net.minecraft.item.Item) item);
        // Only a positive rf casts to ItemEnergyItemBase, so hold works with non-RF items when rf
        // is 0.
        if (rf > 0) {
            ((ItemEnergyItemBase) item).addEnergy(stack, rf);
        }
        // The stack goes into the inventory slot whose index is field_70461_c, which is the slot
        // func_70694_bm reads back in use.
        p.field_71071_by.func_70299_a(p.field_71071_by.field_70461_c, stack);
        p.func_70107_b(x, y, z);
        return stack;
    }

    static String use(EntityPlayerMP p, boolean sneak) {
        p.func_70095_a(sneak);
        // Sneaking is set before the use, so the item sees the flag when it picks its branch. The
        // returned text is what tests match, such as "Selected".
        return Host.output(() -> p.field_71134_c.func_73085_a(p, world, p.func_70694_bm()));
    }

    static <T extends Entity> T spawn(T e, double x, double y, double z) {
        e.func_70107_b(x, y, z);
        world.func_72838_d(e);
        return e;
    }

    static int rf(ItemStack s) {
        return ((ItemEnergyItemBase) s.func_77973_b()).getEnergyStored(s);
    }

    @Test
    void captureBallCatchesACreatureAndReleasesItOnABlockFace() {
        // A capture followed by a release. While the ball holds a creature hasEffect is true, and
        // after the release it is false.
        EntityPlayerMP p = Host.op("Catcher");
        ItemStack ball = hold(p, ModEnergyMatters.itemEntityCapture, 0, 0.5, 1, 0.5);
        EntityPig pig = spawn(new EntityPig(world), 2, 1, 2);
        pig.func_94058_c("Bacon");
        p.func_71059_n(pig);
        assertTrue(pig.field_70128_L);
        assertTrue(ball.func_77973_b().hasEffect(ball, 0));
        // Clicking face 1 of the block at 40, 0, 40 puts the freed pig at x 40.0 and y 2.0: the
        // block's corner, one above the clicked block.
        Host.click(p, ball, 40, 0, 40, 1, false);
        // The freed pig is expected to be the newest entity, at the end of the list. The name
        // check shows the captured name travelled with it.
        Entity freed = world.field_72996_f.get(world.field_72996_f.size() - 1);
        assertTrue(freed instanceof EntityPig && freed != pig && !freed.field_70128_L);
        assertEquals("Bacon", freed.func_70005_c_());
        assertEquals(40.0, freed.field_70165_t);
        assertEquals(2.0, freed.field_70163_u);
        assertFalse(ball.func_77973_b().hasEffect(ball, 0));

        // The NBT is edited by hand so the ball claims to hold a creature that is no longer
        // registered.
        ball.field_77990_d.func_74757_a("hasEntity", true); // holds a creature no longer registered
        ball.field_77990_d.func_74778_a("entityName", "Zombie");
        int count = world.field_72996_f.size();
        // The click still returns true but adds no entity, and the ball keeps its contents.
        assertTrue(Host.click(p, ball, 40, 0, 40, 1, false));
        assertEquals(count, world.field_72996_f.size());
        assertTrue(ball.func_77973_b().hasEffect(ball, 0)); // kept in the ball
    }

    @Test
    void captureBallRefusesHorsesAndThingsLoadsSpawnersAndMayBeSingleUse() {
        EntityPlayerMP p = Host.op("Rancher");
        ItemStack ball = hold(p, ModEnergyMatters.itemEntityCapture, 0, 0.5, 1, 0.5);
        EntityHorse horse = spawn(new EntityHorse(world), 2, 1, 2);
        EntityItem thing = spawn(new EntityItem(world, 2, 1, 3, new ItemStack(Items.field_151078_bh)), 2, 1, 3);
        p.func_71059_n(horse);
        p.func_71059_n(thing);
        assertFalse(horse.field_70128_L || thing.field_70128_L || ball.func_77973_b().hasEffect(ball, 0));
        // canPickupNonLiving and singleUse are static, so they apply to every ball in the JVM.
        // Each is set just for its check and reset straight after, leaving later tests on the
        // defaults.
        ItemEntityCapture.canPickupNonLiving = true;
        EntityFallingBlock sand = spawn(new EntityFallingBlock(world), 3, 1, 3);
        p.func_71059_n(sand);
        assertTrue(sand.field_70128_L);
        ItemEntityCapture.canPickupNonLiving = false;

        // The spawner is placed far from the creatures so the pig can be captured with a fresh
        // ball before that ball is used on the spawner.
        Host.place(p, ModEnergyMatters.blockElectricSpawner, 50, 1, 50, 0);
        TileEntityElectricSpawner spawner = (TileEntityElectricSpawner) world.func_147438_o(50, 1, 50);
        ball = hold(p, ModEnergyMatters.itemEntityCapture, 0, 0.5, 1, 0.5);
        p.func_71059_n(spawn(new EntityPig(world), 2, 1, 2));
        ItemEntityCapture.singleUse = true;
        // With singleUse set, loading the spawner consumes the ball. The stack size drops to 0 and
        // the held slot is emptied.
        Host.click(p, ball, 50, 1, 50, 1, false);
        assertEquals("Pig", spawner.entityName);
        assertTrue(spawner.getEntitySpawning() instanceof EntityPig);
        assertNull(p.func_70694_bm());
        assertEquals(0, ball.field_77994_a);
        ItemEntityCapture.singleUse = false;
    }

    @Test
    void matterCompensationUnitTogglesAndPullsItemsAndXpForRf() {
        EntityPlayerMP p = Host.op("Magnet");
        // The unit starts with 50 RF and the player stands at x 100.5. near is 10 blocks away
        // along x, the orb 8 away along z, and far 20 away along x. The item and the orb are
        // pulled and far is not, so the pull radius lies between 10 and 20.
        ItemStack unit = hold(p, ModEnergyMatters.itemMatterCompensationUnitStabilized, 50, 100.5, 1, 0.5);
        EntityItem near = spawn(new EntityItem(world, 0, 0, 0, new ItemStack(Items.field_151078_bh)), 110.5, 1, 0.5);
        EntityXPOrb orb = spawn(new EntityXPOrb(world, 0, 0, 0, 3), 100.5, 1, 8.5);
        EntityItem far = spawn(new EntityItem(world, 0, 0, 0, new ItemStack(Items.field_151078_bh)), 120.5, 1, 0.5);
        p.func_70071_h_();
        // Before the unit is toggled on, a tick leaves near unmoved.
        assertEquals(0.0, near.field_70159_w);
        use(p, false);
        assertTrue(unit.func_77973_b().func_77636_d(unit));
        p.func_70071_h_();
        // the handler runs once a tick, at its end: 10 RF and one pull
        assertEquals(40, rf(unit));
        // Both pulls point back toward the player: negative x for the item east of it, negative z
        // for the orb south of it.
        assertTrue(near.field_70159_w < -0.03 && orb.field_70179_y < -0.03); // 0.035 a pull
        assertEquals(0.0, far.field_70159_w);
        // Four more ticks at 10 RF each take the unit from 40 to 0.
        for (int i = 0; i < 4; i++) {
            p.func_70071_h_();
        }
        assertEquals(0, rf(unit));
        double pulled = near.field_70159_w;
        // With 0 RF left, this tick leaves near's motion as it was, so an empty unit pulls
        // nothing.
        p.func_70071_h_();
        assertEquals(pulled, near.field_70159_w);
        // A second use toggles the unit off again.
        use(p, false);
        assertFalse(unit.func_77973_b().func_77636_d(unit));
    }

    @Test
    void chargeBarShowsTheMissingChargeAfterEachTick() {
        EntityPlayerMP p = Host.op("Meter");
        // 25000 of the 100000 capacity leaves 75% missing, and after a tick the damage value shows
        // 75.
        ItemStack tele = hold(p, ModEnergyMatters.itemElectricTeleporter, 25000, 0.5, 1, 0.5);
        p.func_70071_h_();
        assertEquals(75, tele.func_77960_j());
        ((ItemEnergyItemBase) tele.func_77973_b()).extractEnergy(tele, 100, false);
        // 24900 stored is 75.1% missing and shows 76, so part-percents round up. The extraction
        // alone updates the value, with no tick in between.
        assertEquals(76, tele.func_77960_j());
        ((ItemEnergyItemBase) tele.func_77973_b()).addEnergy(tele, 75100);
        p.func_70071_h_();
        // 24900 + 75100 fills the item to 100000, and the bar shows 0.
        assertEquals(0, tele.func_77960_j());
    }

    @Test
    void energyStaysBetweenZeroAndCapacity() {
        ItemStack tele = new ItemStack(ModEnergyMatters.itemElectricTeleporter);
        ItemEnergyItemBase item = (ItemEnergyItemBase) tele.func_77973_b();
        item.addEnergy(tele, 99990);
        item.addEnergy(tele, 100); // more than the 10 RF still free
        assertEquals(100000, rf(tele));
        // A removal larger than the stored 100000 is refused as a whole: it returns false and
        // takes nothing.
        assertFalse(item.removeEnergy(tele, 100001));
        assertEquals(100000, rf(tele));
    }

    @Test
    void teleporterMovesThePlayerOrTheSelectedEntityWhereItLooksForRf() {
        EntityPlayerMP p = Host.op("Jumper");
        ItemStack tele = hold(p, ModEnergyMatters.itemElectricTeleporter, 1000, 0.5, 1, 0.5);
        world.func_147449_b(20, 2, 0, Blocks.field_150348_b);
        // A yaw of -90 faces +x, toward the stone at 20, 2, 0. The player lands at x 19.0, the
        // block short of the stone, at the expected height of 2.62.
        p.field_70177_z = -90;
        use(p, false);
        assertEquals(19.0, p.field_70165_t);
        assertEquals(2.62, p.field_70163_u, 1e-9);
        // One jump costs 1000 - 800 = 200 RF.
        assertEquals(800, rf(tele));
        assertTrue(p.hasAchievement(ModEnergyMatters.achivementRegisterer.usedETeleporter));

        p.func_70107_b(0.5, 1, 0.5);
        EntityPig pig = spawn(new EntityPig(world), 5, 1, 5);
        // Hitting the pig selects it as the target instead of the player, and sneaking with the
        // item reports that selection.
        assertTrue(Host.output(() -> p.func_71059_n(pig)).contains("Selected"));
        assertTrue(use(p, true).contains("the selected entity"));
        // The next use moves the pig to x 19.0 while the player stays at 0.5.
        use(p, false);
        assertEquals(19.0, pig.field_70165_t);
        assertEquals(0.5, p.field_70165_t);
        p.func_70095_a(true);
        // A sneaking left click on a block clears the selection and leaves the stone in place.
        assertTrue(Host.output(() -> p.field_71134_c.func_73084_b(p, world, 20, 2, 0)).contains("Selection cleared"));
        assertEquals(Blocks.field_150348_b, world.func_147439_a(20, 2, 0));
        assertTrue(use(p, false).contains("No Target Selected!"));
        assertTrue(use(p, true).contains("you"));

        // 199 RF is one short of the 200 a jump costs, so the next use leaves the player at 0.5.
        tele.field_77990_d.func_74768_a("Energy", 199);
        use(p, false);
        assertEquals(0.5, p.field_70165_t);
    }

    @Test
    void enderInteractUsesTheBlockLookedAtFarAway() {
        EntityPlayerMP p = Host.op("Reacher");
        // The player stands at z 200.5 with the solar generator 250 blocks along +x, well beyond
        // normal reach.
        hold(p, ModEnergyMatters.itemEnderInteract, 0, 0.5, 1, 200.5);
        world.func_147449_b(250, 2, 200, ModEnergyMatters.blockSolarGenerator);
        p.field_70177_z = -90;
        // Facing +x, the item reaches the machine and reports its stored energy.
        assertTrue(use(p, true).contains("This machine stores 0 RF."));
        // Turned to face -x there is no block in the line of sight, and the use produces no
        // output.
        p.field_70177_z = 90;
        assertEquals("", use(p, true));
    }
}
