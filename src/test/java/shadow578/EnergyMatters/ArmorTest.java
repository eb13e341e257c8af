/*
 * Tests for the light helmet and the confusion armour sets, driven on a server that Host starts
 * once for the class with one opped player. The tests share the static player and world, so reset
 * restores sneaking, health and position, and each test sets armour, energy, effects and motion
 * itself. wear, rf and has set up and read the player's state; key sends a keypress packet as the
 * client would and returns the text PowerToolTest.said gives for it, which the tests search for
 * the armour's replies. Each test then ticks the player, the world's tile entities or a mob by
 * hand and checks blocks, energy, effects, motion or targets.
 */
package shadow578.EnergyMatters;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.PlayerEvent;
import cpw.mods.fml.relauncher.Side;

import launcher.Launcher;

import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import shadow578.EnergyMatters.Items.Armor.ConfusionArmor.ItemArmorConfusion;
import shadow578.EnergyMatters.Utils.Network.Packages.Keypress.KeypressPackagePacket;

/** I13 light helmet and I14 confusion armour: key packets, the armour tick and the mob/attack events. */
class ArmorTest {

    /**
     * Shared by every test, so anything a test leaves behind (worn pieces, effects, mode, placed
     * blocks) is still there in the next one unless that test or reset undoes it.
     */
    static EntityPlayerMP player;
    static World world;

    /**
     * Runs once before all tests; every later call relies on player and world being set here.
     */
    @BeforeAll
    static void load() throws Exception {
        Host.start(Side.SERVER, "armor");
        player = Host.op("Wearer");
        world = Launcher.world;
    }

    @BeforeEach
    void reset() {
        // Only sneaking, health and position are undone here; a test that needs set armour, food,
        // fall distance or motion sets them itself.
        player.func_70095_a(false);
        player.func_70606_j(20);
        player.func_70012_b(0.5, 1, 200.5, 0F, 0F);
    }

    /** Puts the set on (array index = armour slot), each piece holding rf. */
    private static ItemStack[] wear(Item[] set, int rf) {
        // Index i goes to armour slot i, so index 3 is the helmet slot, where the light helmet
        // test also puts its helmet.
        for (int i = 0; i < 4; i++) {
            ItemStack piece = new ItemStack(set[i]);
            // A new tag each call, so wearing again replaces all stored energy rather than adding
            // to it.
            piece.field_77990_d = new NBTTagCompound();
            piece.field_77990_d.func_74768_a("Energy", rf);
            player.field_71071_by.field_70460_b[i] = piece;
        }
        // The live armour array, not a copy: the tests later write into it (set[0] = null, set[3]
        // = ...) to break the full set.
        return player.field_71071_by.field_70460_b;
    }

    private static int rf(ItemStack piece) {
        // Only for pieces that have a tag, as every piece from wear does.
        return piece.field_77990_d.func_74762_e("Energy");
    }

    private static boolean has(int potion) {
        // Matches by potion id, so has(19) is poison and has(2) slowness in these tests.
        return player.func_70651_bq().stream().anyMatch(e -> ((PotionEffect) e).func_76456_a() == potion);
    }

    private static String key(String msg) {
        return PowerToolTest.said(() -> ModEnergyMatters.networkReg.networkWrapper.sendToServer(new KeypressPackagePacket(msg)));
    }

    @Test
    void lightHelmetLightsTheHeadAndTheLightGoesAwayBehind() {
        player.field_71071_by.field_70460_b = new ItemStack[] {null, null, null, new ItemStack(ModEnergyMatters.itemLightHelmet)};
        player.func_70012_b(100.5, 1, 100.5, 0F, 0F);
        // The feet are at y 1, so the head block checked is y 2; the helmet starts switched off.
        player.func_70071_h_();
        assertSame(Blocks.field_150350_a, world.func_147439_a(100, 2, 100)); // off: no light
        assertTrue(key("armorModeC").contains("Light Helmet on"));
        player.func_70071_h_();
        assertSame(ModEnergyMatters.blockBrightAir, world.func_147439_a(100, 2, 100));
        // BlockBrightAir sets 1.0F as its light, which is 1.0 * 15 = 15.
        assertEquals(15, ModEnergyMatters.blockBrightAir.func_149750_m());
        world.tickTileEntities();
        assertSame(ModEnergyMatters.blockBrightAir, world.func_147439_a(100, 2, 100)); // wearer still near

        // Ten blocks away is far enough: the new light appears at 110, and the old one's tile
        // entity removes itself on the next tile tick.
        player.func_70012_b(110.5, 1, 100.5, 0F, 0F);
        player.func_70071_h_();
        world.tickTileEntities();
        assertSame(Blocks.field_150350_a, world.func_147439_a(100, 2, 100));
        assertSame(ModEnergyMatters.blockBrightAir, world.func_147439_a(110, 2, 100));

        assertTrue(key("armorModeC").contains("Light Helmet off"));
        // Switched off, no light is placed at 120, and the light left at 110 is removed since the
        // wearer is again 10 blocks away.
        player.func_70012_b(120.5, 1, 100.5, 0F, 0F);
        player.func_70071_h_();
        world.tickTileEntities();
        assertSame(Blocks.field_150350_a, world.func_147439_a(120, 2, 100));
        assertSame(Blocks.field_150350_a, world.func_147439_a(110, 2, 100));
    }

    @Test
    void armourEnergyStaysBetweenZeroAndCapacity() {
        ItemStack helmet = new ItemStack(ModEnergyMatters.armorSetDarkMatterArmor[3]);
        ItemArmorConfusion item = (ItemArmorConfusion) helmet.func_77973_b();
        // Starts from an empty helmet, so the first call leaves exactly 10 RF free.
        item.addEnergy(helmet, item.capacity - 10);
        item.addEnergy(helmet, 100); // more than the 10 RF still free
        assertEquals(item.capacity, item.getEnergyStored(helmet));
        // A removal larger than what is stored is refused as a whole, and the energy stays at
        // capacity.
        assertFalse(item.removeEnergy(helmet, item.capacity + 1));
        assertEquals(item.capacity, item.getEnergyStored(helmet));
    }

    @Test
    void armourTickBreathesCuresFeedsCapsFallsAndHeals() {
        wear(ModEnergyMatters.armorSetDarkMatterArmor, 1000000);
        // Water at the feet and the head, so the wearer is under water at the reset position.
        world.func_147449_b(0, 1, 200, Blocks.field_150355_j);
        world.func_147449_b(0, 2, 200, Blocks.field_150355_j);
        player.func_70050_g(3);
        player.func_70606_j(10);
        player.func_71024_bL().func_75114_a(15);
        player.field_70143_R = 40;
        player.func_70690_d(new PotionEffect(19, 600, 0)); // poison: bad
        player.func_70690_d(new PotionEffect(1, 600, 0)); // speed: good
        for (int tick = 1; tick <= 6; tick++) {
            player.func_70071_h_();
            if (tick == 1) {
                assertEquals(0F, player.field_70143_R); // 40 capped to 15, then wiped at 10 health
                // One food point per tick: 15 becomes 16 on the first tick.
                assertEquals(16, player.func_71024_bL().func_75116_a());
                assertEquals(1, player.func_70651_bq().size());
                assertEquals(1, ((PotionEffect) player.func_70651_bq().iterator().next()).func_76456_a());
            }
        }
        assertEquals(0, player.func_70086_ai()); // 6 ticks under water with 3 air: no drowning
        // Health rises by one only by the 6th tick, from 10 to 11.
        assertEquals(11F, player.func_110143_aJ()); // one HP on the 6th tick
        // Food gains one per tick, 16 after tick 1, and reaches 20 by tick 5 and stays there.
        assertEquals(20, player.func_71024_bL().func_75116_a());
        // Removed before the no-energy check; later tests start at this spot and would be under
        // water.
        world.func_147449_b(0, 1, 200, Blocks.field_150350_a);
        world.func_147449_b(0, 2, 200, Blocks.field_150350_a);

        player.field_70143_R = 40; // a set without energy caps, feeds and cures nothing
        player.func_71024_bL().func_75114_a(15);
        player.func_70690_d(new PotionEffect(19, 600, 0));
        wear(ModEnergyMatters.armorSetDarkMatterArmor, 0);
        player.func_70071_h_();
        assertEquals(40F, player.field_70143_R);
        assertEquals(15, player.func_71024_bL().func_75116_a());
        assertTrue(has(19));
    }

    @Test
    void eachBadEffectRemovedIsPaidOverTheSet() {
        player.func_70606_j(20);
        player.func_71024_bL().func_75114_a(20);
        // Full health, full food and no fall distance, so the two cures are the only costs
        // expected on this tick.
        player.field_70143_R = 0;
        player.func_70690_d(new PotionEffect(19, 600, 0)); // poison
        player.func_70690_d(new PotionEffect(2, 600, 0)); // slowness
        ItemStack[] set = wear(ModEnergyMatters.armorSetDarkMatterArmor, 10000);
        player.func_70071_h_();
        assertTrue(!has(19) && !has(2));
        for (ItemStack piece : set) {
            // Two effects at 2500 RF each, split over four pieces: 10000 - 5000 / 4 = 8750 in each
            // piece.
            assertEquals(10000 - 2 * 2500 / 4, rf(piece));
        }
    }

    @Test
    void jumpKeyLiftsForEnergySplitOverTheSet() {
        ItemArmorConfusion.ConfusionArmorValueSet v = ModEnergyMatters.armorSetDarkMatterArmor[3].getValues();
        // Read from the helmet's values; each of the four pieces pays this quarter.
        int share = v.rfjetpack / 4;
        ItemStack[] set = wear(ModEnergyMatters.armorSetDarkMatterArmor, 1000);
        player.field_70143_R = 5;
        key("keyJump");
        assertEquals(1.2 - 1 / 210.0, player.field_70181_x, 1e-9);
        assertEquals(0F, player.field_70143_R);
        for (ItemStack piece : set) {
            assertEquals(1000 - share, rf(piece));
        }
        // Not worn again, so the pieces keep what the first lift left them.
        player.func_70095_a(true); // sneaking hovers
        key("keyJump");
        assertEquals(0.0, player.field_70181_x, 1e-9);

        set = wear(ModEnergyMatters.armorSetMonecularArmor, 1000);
        set[1].field_77990_d.func_74768_a("Energy", 1); // one piece short of its share: nothing at all
        player.field_70181_x = 0;
        player.func_70095_a(false);
        key("keyJump");
        assertEquals(0.0, player.field_70181_x);
        // No piece is charged when one of them cannot pay.
        assertEquals(1000, rf(set[0]));
        assertEquals(1, rf(set[1]));
        set[3] = new ItemStack(ModEnergyMatters.itemLightHelmet); // no full set: nothing
        set[1].field_77990_d.func_74768_a("Energy", 1000);
        key("keyJump");
        assertEquals(0.0, player.field_70181_x);
    }

    @Test
    void xKeyModesDecideWhomMobsTarget() {
        ItemStack[] set = wear(ModEnergyMatters.armorSetMonecularArmor, 0);
        // Two presses on the monecular set give No Aggro then Passive, and no third mode.
        String chat = key("armorModeC") + key("armorModeC");
        assertTrue(chat.matches("(?s).*No Aggro.*Passive.*"), chat); // monecular: 0, 1 only
        set = wear(ModEnergyMatters.armorSetDarkMatterArmor, 0);
        FMLCommonHandler.instance().bus().post(new PlayerEvent.PlayerLoggedOutEvent(player)); // forgets the last target
        EntityPig mob = new EntityPig(world);
        EntityPig struck = new EntityPig(world);
        world.func_72838_d(mob);
        world.func_72838_d(struck);

        mob.func_70624_b(player); // mode 0: passive
        assertSame(player, mob.func_70638_az());
        assertTrue(key("armorModeC").contains("No Aggro"));
        mob.func_70071_h_(); // the mob's next update applies the mode
        assertNull(mob.func_70638_az());

        assertTrue(key("armorModeC").contains("Precision"));
        mob.func_70624_b(player);
        assertNull(mob.func_70638_az()); // no last target yet
        // Striking a mob records it as the last target; in Precision mode other mobs are then set
        // on it.
        player.func_71059_n(struck);
        mob.func_70624_b(player);
        assertSame(struck, mob.func_70638_az());
        struck.func_70624_b(player); // the struck mob is not set on itself
        assertNull(struck.func_70638_az());
        // Once the struck mob is dead, the redirect gives no target at all.
        struck.func_70106_y();
        mob.func_70624_b(player);
        assertNull(mob.func_70638_az());

        set[0] = null; // not a full set: mobs behave as usual
        // With the boots slot emptied, the modes no longer apply and the player is targeted again.
        mob.func_70624_b(player);
        assertSame(player, mob.func_70638_az());
    }

    @Test
    void attacksAreAmplifiedForEnergy() {
        ItemStack[] set = wear(ModEnergyMatters.armorSetDarkMatterArmor, 20000);
        player.field_71071_by.field_70462_a[player.field_71071_by.field_70461_c] = null;
        EntityPig pig = new EntityPig(world);
        world.func_72838_d(pig);
        player.func_71059_n(pig); // fist 1 + dark matter 4 x 1: the extra hit's immunity does not stop the fist
        assertEquals(15F, pig.func_110143_aJ());
        // Only the leggings slot is checked; it pays a quarter of rfattackdamage for the extra
        // damage.
        assertEquals(20000 - ModEnergyMatters.armorSetDarkMatterArmor[3].getValues().rfattackdamage / 4, rf(set[2]));
        set[2].field_77990_d.func_74768_a("Energy", 0);
        pig.field_70172_ad = 0; // before each next hit its hurt immunity has worn off
        // With set[2] empty the bonus is gone and the pig loses only the fist's 1 point, 15 to 14.
        player.func_71059_n(pig);
        assertEquals(14F, pig.func_110143_aJ());

        ItemArmorConfusion.ConfusionArmorValueSet m = ModEnergyMatters.armorSetMonecularArmor[3].getValues();
        m.enableattackdamage = true; // off by default for the monecular set
        wear(ModEnergyMatters.armorSetMonecularArmor, 20000);
        pig.field_70172_ad = 0;
        // From 14, the fist's 1 and the monecular bonus of 1 leave 12.
        player.func_71059_n(pig); // fist 1 + monecular 1 x 1
        assertEquals(12F, pig.func_110143_aJ());
        // The values object is shared by all monecular pieces, so it is set back to its default
        // for later tests.
        m.enableattackdamage = false;
    }
}
