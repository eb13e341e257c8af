/*
 * Runs client and server in one process with a shared operator and the client's world. The helpers
 * put stacks in hotbar or armor slots, press keys, and post input, tick and FOV events on the
 * event buses, while Host.output captures the chat each action sends back. Key presses travel from
 * the client input event to the server as packets, and the tests read the result off the
 * server-side player's items and motion. Every test is reset first because the player and the
 * client world are static and shared.
 */
package shadow578.EnergyMatters;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.InputEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import launcher.Launcher;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.client.event.FOVUpdateEvent;
import net.minecraftforge.common.MinecraftForge;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import shadow578.EnergyMatters.Items.ItemMobStaff;
import shadow578.EnergyMatters.Items.Armor.ConfusionArmor.ItemArmorConfusion;
import shadow578.EnergyMatters.Items.PocketGenerator.ContainerPocketGenerator;
import shadow578.EnergyMatters.Items.PocketGenerator.GUIPocketGenerator;
import shadow578.EnergyMatters.Proxy.ClientProxy;
import shadow578.EnergyMatters.Utils.Network.NetworkCommunicationHelper;
import shadow578.EnergyMatters.Utils.util.ColorTexts;

/** The client side (ClientProxy) with the server side in the same process: keys, particles, zoom, GUI, tooltips. */
class ClientTest {

    /**
     * The server-side operator and the world the client holds; each test changes these same two
     * objects.
     */
    private static EntityPlayerMP player;
    private static World client;

    @BeforeAll
    static void load() throws Exception {
        Host.start(Side.CLIENT, "clienttest");
        player = Host.op("Alex");
        client = Minecraft.func_71410_x().field_71441_e;
    }

    @BeforeEach
    void reset() {
        Arrays.fill(player.field_71071_by.field_70462_a, null);
        Arrays.fill(player.field_71071_by.field_70460_b, null);
        player.func_70107_b(0.5D, 63D, 0.5D);
        player.field_70181_x = 0D;
        player.func_70095_a(false);
        GuiScreen.setShiftKeyDown(false);
        client.spawnedParticles.clear();
    }

    /** Presses and releases the keys, then lets the client handle the key input; returns the chat. */
    private static String press(KeyBinding... keys) {
        // Each key is pressed and released before the event is posted, so the handler must pick up
        // a press that has already ended. Several keys in one call arrive in one input event.
        for (KeyBinding k : keys) {
            k.setPressed(true);
            k.setPressed(false);
        }
        return Host.output(() -> FMLCommonHandler.instance().bus().post(new InputEvent.KeyInputEvent()));
    }

    private static ItemStack hold(ItemStack stack) {
        // Writes into the hotbar slot that the current index field_70461_c points at.
        player.field_71071_by.field_70462_a[player.field_71071_by.field_70461_c] = stack;
        return stack;
    }

    /** A right-click in the air with the held stack. */
    private static void use(ItemStack stack) {
        // Sends the use through the player's field_71134_c against the server's world, not the
        // client's.
        player.field_71134_c.func_73085_a(player, Launcher.world, stack);
    }

    private static ItemStack[] wearChargedDarkMatterSet() {
        // Slots 0 to 3 get the four pieces, each charged with 10000. The armor array itself is
        // returned, so index 3, the helmet in these tests, is the worn stack.
        for (int i = 0; i < 4; i++) {
            ItemArmorConfusion piece = ModEnergyMatters.armorSetDarkMatterArmor[i];
            player.field_71071_by.field_70460_b[i] = new ItemStack(piece);
            piece.receiveEnergy(player.field_71071_by.field_70460_b[i], 10000, false);
        }
        return player.field_71071_by.field_70460_b;
    }

    @Test
    void keysXAndYAndJumpGoToTheServerAsKeypressPackets() {
        // keyBindings[0] is the X key and [1] the Y key, as the startup test checks.
        KeyBinding x = ClientProxy.keyBindings[0];
        KeyBinding y = ClientProxy.keyBindings[1];
        ItemStack helmet = wearChargedDarkMatterSet()[3];
        // With the charged dark-matter helmet, each X press moves to the next mode, first No Aggro
        // and then Precision, leaving mode 2.
        assertTrue(press(x).contains("No Aggro"));
        assertTrue(press(x).contains("Precision"));
        assertEquals(2, ModEnergyMatters.armorSetDarkMatterArmor[3].getMode(helmet));

        // A light helmet in the helmet slot turns X into an on/off switch, stored as the activated
        // flag.
        player.field_71071_by.field_70460_b[3] = new ItemStack(ModEnergyMatters.itemLightHelmet);
        assertTrue(press(x).contains("Light Helmet \u00a7aon"));
        assertTrue(player.field_71071_by.field_70460_b[3].field_77990_d.func_74767_n("activated"));

        // both keys in one input: two packets
        ItemStack tool = hold(new ItemStack(ModEnergyMatters.itemPowerTool));
        // X and Y in one input make the light helmet switch off and the held power tool go to
        // mining mode 1, stored as mineMode.
        String chat = press(x, y);
        assertTrue(chat.contains("Light Helmet \u00a7coff") && chat.contains("Mining mode 1"), chat);
        assertEquals(1, tool.field_77990_d.func_74762_e("mineMode"));

        // jump: the jetpack of the full set lifts and takes RF; without RF nothing happens
        wearChargedDarkMatterSet();
        // The jump key is held through a START client tick: the full charged set sets vertical
        // motion to 0.9 and draws energy from piece 0. Piece 0 is then swapped for an uncharged
        // one and the motion reset, and the END tick leaves the motion at 0.
        KeyBinding jump = Minecraft.func_71410_x().field_71474_y.field_74314_A;
        jump.setPressed(true);
        FMLCommonHandler.instance().bus().post(new TickEvent(TickEvent.Type.CLIENT, Side.CLIENT, TickEvent.Phase.START));
        assertEquals(0.9D, player.field_70181_x, 1e-9);
        assertTrue(ModEnergyMatters.armorSetDarkMatterArmor[0].getEnergyStored(player.field_71071_by.field_70460_b[0]) < 10000);
        player.field_70181_x = 0D;
        player.field_71071_by.field_70460_b[0] = new ItemStack(ModEnergyMatters.armorSetDarkMatterArmor[0]);
        FMLCommonHandler.instance().bus().post(new TickEvent(TickEvent.Type.CLIENT, Side.CLIENT, TickEvent.Phase.END));
        jump.setPressed(false);
        assertEquals(0D, player.field_70181_x);
    }

    @Test
    void particlePacketReachesTheClientWorldInRange() {
        ItemArmorConfusion helmet = ModEnergyMatters.armorSetDarkMatterArmor[3];
        // Calling jumpKeyDown directly spawns one flame with -0.3 vertical speed and three smoke
        // puffs with -0.01 at 0.5/62.5/0.5, half a block below the player's y 63.
        helmet.jumpKeyDown(wearChargedDarkMatterSet()[3], player);
        assertEquals(Arrays.asList("flame 0.5 62.5 0.5 0.0 -0.3 0.0", "smoke 0.5 62.5 0.5 0.0 -0.01 0.0",
                "smoke 0.5 62.5 0.5 0.0 -0.01 0.0", "smoke 0.5 62.5 0.5 0.0 -0.01 0.0"), client.spawnedParticles);

        // out of range, another dimension, a name holding the separator: nothing spawns
        client.spawnedParticles.clear();
        NetworkCommunicationHelper net = new NetworkCommunicationHelper();
        // The first call is centred 200 blocks along x with range 128, the second uses dimension 1
        // and the third a name holding ':'.
        net.spawnParticleOnClients(0, 200, 63, 0, 128, "flame", 200, 63, 0, 0, 0, 0);
        net.spawnParticleOnClients(1, 0, 63, 0, 128, "flame", 0, 63, 0, 0, 0, 0);
        net.spawnParticleOnClients(0, 0, 63, 0, 128, "a:b", 0, 63, 0, 0, 0, 0);
        assertEquals(0, client.spawnedParticles.size());
    }

    private static float fov() {
        // Posts an FOV event starting at 1.0 and returns what the handlers left in newfov.
        FOVUpdateEvent event = new FOVUpdateEvent(player, 1.0F);
        MinecraftForge.EVENT_BUS.post(event);
        return event.newfov;
    }

    @Test
    void fieldGlassesAndScopedTeleporterZoom() {
        // The view only changes while the func_70095_a flag is set and a zoom level exists. The
        // two uses with the flag cleared step the level to 0.8, which shows only once the flag is
        // set again.
        ItemStack glasses = hold(new ItemStack(ModEnergyMatters.itemFieldGlasses));
        player.func_70095_a(true);
        assertEquals(1.0F, fov());
        Host.output(() -> use(glasses)); // zoom on, but no zoom level yet: the view stays
        assertEquals(1.0F, fov());
        player.func_70095_a(false);
        Host.output(() -> use(glasses)); // zoom level 0.9, then 0.8
        Host.output(() -> use(glasses));
        assertEquals(1.0F, fov());
        player.func_70095_a(true);
        assertEquals(0.8F, fov(), 1e-6);

        // The scoped teleporter gives 0.1 only once its stack has a tag, checked with the flag
        // cleared; the plain teleporter with a tag leaves 1.0.
        ItemStack scope = hold(new ItemStack(ModEnergyMatters.itemElectricTeleporterScoped));
        assertEquals(1.0F, fov());
        player.func_70095_a(false);
        assertEquals(1.0F, fov()); // no tag yet
        scope.field_77990_d = new NBTTagCompound();
        assertEquals(0.1F, fov());
        hold(new ItemStack(ModEnergyMatters.itemElectricTeleporter)).field_77990_d = new NBTTagCompound();
        assertEquals(1.0F, fov());
    }

    /** The mob staff (nothing registers it; built here): spawns the tagged mob, on the server only. */
    @Test
    void mobStaffSpawnsTheTaggedMobOnTheGroundOnTheServerOnly() {
        ItemMobStaff staff = new ItemMobStaff(1000, 100, 100, 1, "Pig");
        ItemStack stack = hold(new ItemStack(staff));
        staff.addEnergy(stack, 1000);
        // Hitting a pig stores Pig as the stack's name; hitting a player afterwards leaves it
        // unchanged.
        player.func_71059_n(new EntityPig(Launcher.world)); // tags the pig
        player.func_71059_n(new EntityPlayerMP(Launcher.world, "Bob")); // a player has no entity name
        assertEquals("Pig", stack.field_77990_d.func_74779_i("name"));

        int seen = client.field_72996_f.size();
        // Used on the client world the staff spawns nothing and keeps all 1000 energy.
        staff.func_77648_a(stack, player, client, 500, 62, 500, 1, 0.5F, 0.5F, 0.5F);
        assertEquals(seen, client.field_72996_f.size());
        assertEquals(1000, staff.getEnergyStored(stack));

        // The same use through the server spawns a pig as the last entity in the server list and
        // takes the energy from 1000 to 900.
        Host.click(player, stack, 500, 62, 500, 1, false);
        Object pig = Launcher.world.field_72996_f.get(Launcher.world.field_72996_f.size() - 1);
        assertTrue(pig instanceof EntityPig);
        assertEquals(2.0D, ((EntityPig) pig).field_70163_u); // on the bedrock floor, 2 over it
        assertEquals(900, staff.getEnergyStored(stack));
    }

    @Test
    void pocketGeneratorRightClickOpensContainerAndScreen() {
        ItemStack pg = hold(new ItemStack(ModEnergyMatters.itemBasicPocketGenerator));
        player.field_71071_by.field_70462_a[1] = new ItemStack(Items.field_151137_ax, 5);
        // The screen is cleared first so only this use can set it; with the flag set the use opens
        // nothing.
        Minecraft.func_71410_x().field_71462_r = null;
        player.func_70095_a(true);
        Host.output(() -> use(pg));
        assertNull(Minecraft.func_71410_x().field_71462_r);

        player.func_70095_a(false);
        // With the flag cleared, the server side gets the generator's 45-slot container and the
        // client the matching screen.
        use(pg);
        assertTrue(player.field_71070_bA instanceof ContainerPocketGenerator);
        assertTrue(Minecraft.func_71410_x().field_71462_r instanceof GUIPocketGenerator);
        assertEquals(45, player.field_71070_bA.field_75151_b.size());
        // shift-click the redstone of hotbar slot 1 into the filter: stored in the held generator
        player.field_71070_bA.func_82846_b(player, 37);
        // Hotbar slot 1 drops from 5 to 4, and the held generator's ItemInventory list of compound
        // tags (type 10) holds one entry.
        assertEquals(4, player.field_71071_by.field_70462_a[1].field_77994_a);
        assertEquals(1, pg.field_77990_d.func_150295_c("ItemInventory", 10).func_74745_c());
    }

    private static List<String> tooltip(ItemStack stack, EntityPlayer who) {
        // Collects the item's tooltip lines for the given player into a fresh list.
        List<String> list = new ArrayList<String>();
        stack.func_77973_b().func_77624_a(stack, who, list, false);
        return list;
    }

    @Test
    void tooltipsShowDetailsWithShift() {
        EntityPlayer viewer = new EntityPlayerMP(client, "Alex"); // the player as the client sees it
        ItemStack tool = new ItemStack(ModEnergyMatters.itemPowerTool);
        // Without shift the power tool shows three lines, the last being the shift hint.
        List<String> tip = tooltip(tool, viewer);
        assertEquals(3, tip.size());
        assertEquals(ColorTexts.shiftForDetails, tip.get(2));

        GuiScreen.setShiftKeyDown(true);
        tip = tooltip(tool, viewer);
        assertFalse(tip.contains(ColorTexts.shiftForDetails));
        assertTrue(tip.get(2).startsWith("0RF/"));
        assertEquals("\u00a77Press \u00a7eY\u00a77 to switch the mining mode\u00a77", tip.get(4));
        assertEquals(tip.size() - 1, tooltip(tool, player).size()); // built on the server: no key line

        // The light helmet's second line names its X key.
        assertTrue(tooltip(new ItemStack(ModEnergyMatters.itemLightHelmet), viewer).get(1).contains("X"));
    }
}
