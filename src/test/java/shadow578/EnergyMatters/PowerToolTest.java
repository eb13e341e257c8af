/*
 * Drives the power tool the way a server would: the mode key arrives as a network packet, breaks
 * go through the player's interaction manager, and attacks and right-clicks go through the player.
 * One player, tool and world are set up once for the class. Each test gets a fresh held stack in
 * slot 0 whose NBT holds the energy and the mine mode, and charge writes energy straight into that
 * tag. The tests share the world, so each works in its own region of coordinates.
 */
package shadow578.EnergyMatters;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cpw.mods.fml.relauncher.Side;

import launcher.Launcher;

import net.minecraft.block.Block;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import shadow578.EnergyMatters.Items.Energy.ItemPowerTool;
import shadow578.EnergyMatters.Utils.Network.Packages.Keypress.KeypressPackagePacket;

/** I11: the monecular dismantler, driven by the Y-key packet, block breaks, clicks and attacks. */
class PowerToolTest {

    /**
     * Created once in load and reused by every test.
     */
    static EntityPlayerMP player;
    static ItemPowerTool tool;
    static World world;
    /**
     * Replaced before each test, so energy and mode never carry over.
     */
    ItemStack held;

    @BeforeAll
    static void load() throws Exception {
        Host.start(Side.SERVER, "powertool");
        player = Host.op("Miner");
        tool = (ItemPowerTool) ModEnergyMatters.itemPowerTool;
        world = Launcher.world;
    }

    @BeforeEach
    void hold() {
        held = new ItemStack(tool);
        // With an empty tag, mineMode reads 0 until a key press changes it.
        held.field_77990_d = new NBTTagCompound();
        player.field_71071_by.field_70462_a[0] = held;
        // Each test starts without sneaking; the vein and torch tests set sneaking themselves.
        player.func_70095_a(false);
    }

    private int rf() {
        return tool.getEnergyStored(held);
    }

    private void charge(int rf) {
        // Sets the stored RF directly under the Energy key, which rf reads back through the tool.
        held.field_77990_d.func_74768_a("Energy", rf);
    }

    /** Chat printed by the action, without colour codes. */
    static String said(Runnable action) {
        // Removes every section sign together with the character after it.
        return Host.output(action).replaceAll("\u00a7.", "");
    }

    private String yKey() {
        // Sends the toolModeC key packet through the mod's network wrapper and returns the chat it
        // produces.
        return said(() -> ModEnergyMatters.networkReg.networkWrapper.sendToServer(new KeypressPackagePacket("toolModeC")));
    }

    private void mode(int mineMode) {
        // Presses the key until the tag holds the wanted mode. Modes cycle 0, 1, 2, 3 and back to
        // 0, so callers must pass a value in 0..3.
        while (held.field_77990_d.func_74762_e("mineMode") != mineMode) {
            yKey();
        }
    }

    private boolean harvest(int x, int y, int z) {
        // Returns the interaction manager's result for the break. It is false when the tool takes
        // the break over.
        return player.field_71134_c.func_73084_b(player, world, x, y, z);
    }

    private void fill(Block block, int meta, int x0, int y0, int z0, int x1, int y1, int z1) {
        for (int x = x0; x <= x1; x++)
            for (int y = y0; y <= y1; y++)
                for (int z = z0; z <= z1; z++)
                    world.func_147465_d(x, y, z, block, meta, 3);
    }

    private int count(Block block, int x0, int y0, int z0, int x1, int y1, int z1) {
        int n = 0;
        for (int x = x0; x <= x1; x++)
            for (int y = y0; y <= y1; y++)
                for (int z = z0; z <= z1; z++)
                    if (world.func_147439_a(x, y, z) == block) n++;
        return n;
    }

    private long items() {
        // Counts item entities with z below 18, the area around the player in the plane test.
        return world.field_72996_f.stream().filter(e -> e instanceof EntityItem && e.field_70161_v < 18).count();
    }

    @Test
    void yKeyCyclesMineModesAndCapacityFollowsTheOption() {
        assertEquals(10000 * 100, tool.capacity); // C2: capacity = f*100 with the default factor 10000
        // Four presses go through every mode and back to 0, each press printing the new mode's
        // name.
        String chat = yKey() + yKey() + yKey() + yKey();
        assertTrue(chat.matches("(?s).*2D vein.*3D vein.*off.*single block.*"), chat);
        assertEquals(0, held.field_77990_d.func_74762_e("mineMode"));
        player.field_71071_by.field_70462_a[0] = new ItemStack(ModEnergyMatters.itemFieldGlasses);
        // With another item in slot 0, the key does nothing and prints nothing.
        assertEquals("", yKey());
    }

    @Test
    void singleModeBreaksOneBlockForItsPriceAndOffModeNothing() {
        charge(1000);
        world.func_147449_b(5, 1, 5, Blocks.field_150348_b);
        world.func_147449_b(6, 1, 5, Blocks.field_150348_b);
        // Single-block mode digs stone at speed 120 and costs 20 RF per block: 1000 to 980.
        assertEquals(120F, tool.getDigSpeed(held, Blocks.field_150348_b, 0));
        assertTrue(harvest(5, 1, 5));
        assertSame(Blocks.field_150350_a, world.func_147439_a(5, 1, 5));
        assertEquals(980, rf());
        mode(1); // a vein mode without sneaking breaks one block
        // Mode 1 digs at 16 but, without sneaking, still breaks one block for 20.
        assertEquals(16F, tool.getDigSpeed(held, Blocks.field_150348_b, 0));
        assertTrue(harvest(6, 1, 5));
        assertEquals(960, rf());
        mode(3);
        world.func_147449_b(5, 1, 5, Blocks.field_150348_b);
        // The off mode returns speed 0, refuses the break and takes no RF.
        assertEquals(0F, tool.getDigSpeed(held, Blocks.field_150348_b, 0));
        assertFalse(harvest(5, 1, 5));
        assertSame(Blocks.field_150348_b, world.func_147439_a(5, 1, 5));
        assertEquals(960, rf());
        mode(0);
        charge(20);
        // With only 20 RF stored, the speed returned is 1, and the tool refuses to harvest the
        // block checked last.
        assertEquals(1F, tool.getDigSpeed(held, Blocks.field_150348_b, 0));
        assertFalse(tool.canHarvestBlock(Blocks.field_150357_h, held));
    }

    @Test
    void planeVeinMinesTheHitFaceAndIsPaidFirst() {
        mode(1);
        player.func_70095_a(true);
        player.func_70012_b(0.5, 1, 17.5, 0F, 0F); // looks along +z at (0,2,20), north face
        // A 3 by 3 stone wall at z 20, x -1..1 and y 1..3. The block set to metadata 1 is not part
        // of the vein.
        fill(Blocks.field_150348_b, 0, -1, 1, 20, 1, 3, 20);
        world.func_147465_d(1, 3, 20, Blocks.field_150348_b, 1, 3); // other metadata
        world.func_147449_b(0, 2, 21, Blocks.field_150348_b); // behind the plane
        world.func_147449_b(5, 2, 20, Blocks.field_150348_b); // beyond the radius (offsets -5..4)
        long itemsBefore = items();
        charge(1000);
        assertFalse(harvest(0, 2, 20)); // the tool took the break over
        assertEquals(1, count(Blocks.field_150348_b, -1, 1, 20, 1, 3, 20));
        // 8 blocks at 20 RF each: 1000 - 160 = 840.
        assertEquals(1000 - 8 * 20, rf());
        assertSame(Blocks.field_150348_b, world.func_147439_a(0, 2, 21));
        assertSame(Blocks.field_150348_b, world.func_147439_a(5, 2, 20));
        assertEquals(8, items() - itemsBefore); // the drops spawn at the player

        // too little charge for the whole vein: only the clicked block breaks, free
        fill(Blocks.field_150348_b, 0, -1, 1, 20, 0, 3, 20);
        charge(100);
        assertTrue(harvest(0, 2, 20));
        assertEquals(6, count(Blocks.field_150348_b, -1, 1, 20, 1, 3, 20));
        assertEquals(100, rf());
    }

    @Test
    void cubeVeinMinesAroundTheBlockAtItsOwnPrice() {
        mode(2);
        player.func_70095_a(true);
        player.func_70012_b(30.5, 1.5, 26.5, 0F, 0F); // looks along +z at (30,3,29)
        // A 3 by 3 by 3 cube of 27 stone with one corner set to metadata 2. The other 26 break at
        // 20 each: 5000 - 520 = 4480.
        fill(Blocks.field_150348_b, 0, 29, 2, 29, 31, 4, 31);
        world.func_147465_d(31, 4, 31, Blocks.field_150348_b, 2, 3);
        charge(5000);
        assertFalse(harvest(30, 3, 29));
        assertEquals(1, count(Blocks.field_150348_b, 29, 2, 29, 31, 4, 31));
        assertEquals(5000 - 26 * 20, rf()); // each block broken paid once
    }

    @Test
    void attackModesVaporiseOrSpare() {
        // Using the tool without sneaking switches the attack mode and reports it; the first use
        // selects the harmless mode.
        String chat = Host.output(() -> player.field_71134_c.func_73085_a(player, world, held));
        assertTrue(chat.contains("harmless"), chat);
        EntityPig pig = new EntityPig(world);
        // The pig is added to the world so the hit has a live target.
        world.func_72838_d(pig);
        charge(1000);
        // In harmless mode the hit does no damage and costs nothing.
        player.func_71059_n(pig);
        assertEquals(20F, pig.func_110143_aJ());
        assertEquals(1000, rf());

        assertTrue(Host.output(() -> player.field_71134_c.func_73085_a(player, world, held)).contains("vaporise"));
        charge(150); // 150/20 = 7 HP, paid only for the health lost
        player.func_71059_n(pig);
        assertEquals(13F, pig.func_110143_aJ());
        // 7 HP at 20 RF each is 140, leaving 10 of 150.
        assertEquals(10, rf());
        charge(1000); // enough for all health: 13 * 20
        pig.field_70172_ad = 0; // its hurt immunity has worn off
        player.func_71059_n(pig);
        assertTrue(pig.field_70128_L);
        // 13 HP at 20 each is 260, so 1000 - 260 = 740, and the pig dies.
        assertEquals(740, rf());
    }

    @Test
    void sneakRightClickPlacesTorchesFromEnergyThenFromTheInventory() {
        player.func_70095_a(true);
        world.func_147449_b(50, 1, 50, Blocks.field_150348_b);
        charge(100);
        // Sneak-using on the top face (side 1) of the stone places a torch above it for 50 RF.
        assertTrue(player.field_71134_c.func_73078_a(player, world, held, 50, 1, 50, 1, 0.5F, 1F, 0.5F));
        assertSame(Blocks.field_150478_aa, world.func_147439_a(50, 2, 50));
        assertEquals(50, rf());

        // 10 RF is below the torch price, so the torch comes from inventory slot 5 and the energy
        // is untouched.
        charge(10);
        player.field_71071_by.field_70462_a[5] = new ItemStack(Blocks.field_150478_aa, 1);
        // Side 5 places the torch at x + 1.
        player.field_71134_c.func_73078_a(player, world, held, 50, 1, 50, 5, 1F, 0.5F, 0.5F);
        assertSame(Blocks.field_150478_aa, world.func_147439_a(51, 1, 50));
        assertNull(player.field_71071_by.field_70462_a[5]);
        assertEquals(10, rf());
        // Side 4 would place at x - 1, but there is neither energy to pay nor a torch left, so
        // nothing is placed.
        player.field_71134_c.func_73078_a(player, world, held, 50, 1, 50, 4, 0F, 0.5F, 0.5F);
        assertSame(Blocks.field_150350_a, world.func_147439_a(49, 1, 50));
    }

    /** I12: sneak-use switches the zoom, plain use steps the zoom level 0.9 .. 0.1 and wraps. */
    @Test
    void fieldGlassesToggleZoomAndStepItsLevel() {
        ItemStack glasses = new ItemStack(ModEnergyMatters.itemFieldGlasses);
        player.field_71071_by.field_70462_a[0] = glasses;
        Runnable use = () -> player.field_71134_c.func_73085_a(player, world, glasses);
        player.func_70095_a(true);
        // Sneak-use turns zoom on and sets ZoomActive in the stack's tag.
        assertTrue(said(use).contains("Field Glasses on"));
        assertTrue(glasses.field_77990_d.func_74767_n("ZoomActive"));
        player.func_70095_a(false);
        StringBuilder chat = new StringBuilder();
        // Ten plain uses print 10% up to 90% and then 10% again, after which the stored ZoomValue
        // is 0.9.
        for (int i = 0; i < 10; i++) {
            chat.append(said(use));
        }
        assertTrue(chat.toString().matches("(?s).*: 10%.*: 20%.*: 80%.*: 90%.*: 10%.*"), chat.toString());
        assertEquals(0.9F, glasses.field_77990_d.func_74760_g("ZoomValue"));
        player.func_70095_a(true);
        // A second sneak-use turns zoom off and clears the flag.
        assertTrue(said(use).contains("Field Glasses off"));
        assertFalse(glasses.field_77990_d.func_74767_n("ZoomActive"));
    }
}
