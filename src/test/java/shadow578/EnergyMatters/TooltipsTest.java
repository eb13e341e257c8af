/*
 * Boots the client once and reads tooltips through tip. tip sets the global shift state, asks the
 * item for its lines and strips formatting codes, so the expected strings are plain text. charged
 * fills RF items before their charge lines are read; the teleporter and capture-ball tests spawn a
 * named pig or write NBT to change what the tooltip reports. All tests share one player and world,
 * and each test that puts a stack in inventory slot 0 sets it first. The last tests place a
 * painted block item, post an FOV event for the scoped teleporter and check that a config-disabled
 * item is null.
 */
package shadow578.EnergyMatters;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cpw.mods.fml.relauncher.Side;

import java.util.ArrayList;
import java.util.List;

import launcher.Launcher;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.FOVUpdateEvent;
import net.minecraftforge.common.MinecraftForge;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import shadow578.EnergyMatters.Items.PocketGenerator.InventoryPocketGenerator;
import shadow578.EnergyMatters.Utils.Items.ItemEnergyItemBase;
import shadow578.EnergyMatters.aPaintedBlock.ItemBlockPainted;

/** In the game client: I8 and I17 item tooltips, B19 block item tooltips, the scoped teleporter's zoom (I10), I16 off by default. */
class TooltipsTest {

    static EntityPlayerMP player;

    @BeforeAll
    static void load() throws Exception {
        Host.start(Side.CLIENT, "tooltips");
        player = Host.op("Reader");
    }

    /** The lines the item adds to its tooltip, with or without SHIFT held, joined by " | ". */
    static String tip(ItemStack stack, boolean shift) {
        // Shift state is global, so it is put back to false right after the lines are read, and
        // later calls see non-shift mode.
        GuiScreen.setShiftKeyDown(shift);
        List<String> lines = new ArrayList<String>();
        stack.func_77973_b().func_77624_a(stack, player, lines, false);
        GuiScreen.setShiftKeyDown(false);
        // The section sign followed by any character is a Minecraft formatting code; removing
        // every such pair leaves only the visible text.
        return String.join(" | ", lines).replaceAll("\u00a7.", "");
    }

    static String tip(Object o) {
        // Blocks are read through their item form, always without shift.
        return tip(o instanceof Block ? new ItemStack((Block) o) : new ItemStack((Item) o), false);
    }

    static ItemStack charged(Item item, int rf) {
        // The cast means only ItemEnergyItemBase items can be charged here; any other item throws
        // ClassCastException.
        ItemStack stack = new ItemStack(item);
        ((ItemEnergyItemBase) item).addEnergy(stack, rf);
        return stack;
    }

    @Test
    void craftingItemsShowTheirOneLineDescription() {
        assertEquals("Condenses matter.", tip(ModEnergyMatters.itemMatterCondenser));
        // An empty string means the item adds no lines at all, because joining an empty list gives
        // "".
        assertEquals("", tip(ModEnergyMatters.itemBattery));
        assertEquals("", tip(ModEnergyMatters.itemIngotCopper));
    }

    @Test
    void rfItemsShowTheirChargeAndWithShiftTheirEnergy() {
        ItemStack unit = charged(ModEnergyMatters.itemMatterCompensationUnitStabilized, 25000);
        String shiftHint = "Hold SHIFT for details";
        // 25000 of 100000 RF shows as 25.0%; without shift, the hint takes the place of the energy
        // line.
        assertEquals("Pulls nearby items and experience to you. | Right-Click to switch it on or off | Charge: 25.0% | "
                + shiftHint, tip(unit, false));
        assertTrue(tip(unit, true).endsWith("Charge: 25.0% | Energy: 25000 / 100000 RF"));

        ItemStack scoped = charged(ModEnergyMatters.itemElectricTeleporterScoped, 50000);
        assertTrue(tip(scoped, false).startsWith("Teleports you or a selected entity where you look. Has a scope for zooming."
                + " | Teleports: Reader | Charge: 50.0% | " + shiftHint));
        assertTrue(tip(scoped, true).endsWith("Sneak to leave the scope view"));
        EntityPig pig = new EntityPig(Launcher.world);
        pig.func_94058_c("Bacon");
        // The pig is spawned so that its entity id can be found in the world when the tooltip is
        // built.
        Launcher.world.func_72838_d(pig);
        // Mode 1 with a selected entity id makes the tooltip name that entity instead of the
        // player.
        scoped.field_77990_d.func_74768_a("teleportMode", 1);
        scoped.field_77990_d.func_74768_a("EntitySelectedID", pig.func_145782_y());
        assertTrue(tip(scoped, false).contains("Teleports: Bacon"));

        // Each tier is charged with its rate times 100, a quarter of its capacity (rate times
        // 400), so every tier shows 25.0%. For example, rate 10 gives 1000 / 4000 RF.
        int[] rates = {5, 10, 20, 50};
        Item[] tiers = {ModEnergyMatters.itemBasicPocketGenerator, ModEnergyMatters.itemReinforcedPocketGenerator,
            ModEnergyMatters.itemAdvancedPocketGenerator, ModEnergyMatters.itemUltimatePocketGenerator};
        for (int i = 0; i < 4; i++) {
            ItemStack pg = charged(tiers[i], rates[i] * 100);
            // The inventory is built on the charged stack. The three fuels put in slots 0 to 2 are
            // listed after "Burns:" in slot order.
            InventoryPocketGenerator inventory = new InventoryPocketGenerator(pg);
            inventory.func_70299_a(0, new ItemStack(Items.field_151137_ax));
            inventory.func_70299_a(1, new ItemStack(Items.field_151055_y));
            inventory.func_70299_a(2, new ItemStack(ModEnergyMatters.itemCopperWire));
            assertEquals("Charge: 25.0% | Burns: Redstone, Stick, Copper Wire | Generates " + rates[i] + " RF per tick | Energy: "
                    + rates[i] * 100 + " / " + rates[i] * 400 + " RF", tip(pg, true));
        }
    }

    @Test
    void captureBallNamesTheCreatureInside() {
        ItemStack ball = new ItemStack(ModEnergyMatters.itemEntityCapture);
        assertEquals("Captures a creature and keeps it safe. | Hold SHIFT for details", tip(ball, false));
        // The ball goes in slot 0 so that the player's attack on the pig is made with it.
        player.field_71071_by.field_70462_a[0] = ball;
        EntityPig pig = new EntityPig(Launcher.world);
        pig.func_94058_c("Bacon");
        player.func_71059_n(pig);
        assertTrue(tip(ball, false).contains("Contains: Bacon"));
        // The display name shows the captured creature's type in brackets, not its custom name.
        assertEquals("Capture Ball [Pig]", ball.func_82833_r());
        ball.field_77990_d.func_74778_a("entityName", "Zombie"); // no longer registered: no name line
        assertEquals("Captures a creature and keeps it safe. | Hold SHIFT for details", tip(ball, false));
    }

    @Test
    void blockItemsShowTheirBlocksDescription() {
        assertEquals("Generates power in daylight under open sky. | Generates 600 RF per tick", tip(ModEnergyMatters.blockSolarGenerator));
        assertEquals("Very dense and unstable matter. | It decays over time. | Hold SHIFT for details",
                tip(ModEnergyMatters.blockCompressedMatter));
        assertTrue(tip(new ItemStack(ModEnergyMatters.blockCompressedMatter), true).endsWith("decays over time. | Blown up with TNT it may leave Dark Matter behind"));
        assertTrue(tip(ModEnergyMatters.blockElectricSpawner).startsWith("Spawns the creature from a Capture Ball"));
        // The machine casing adds no lines.
        assertEquals("", tip(ModEnergyMatters.blockMachineCassis));
    }

    /** The painted block's item (nothing registers it): without a paint block it places its block alone. */
    @Test
    void paintedBlockItemWithoutPaintPlacesItsBaseBlock() {
        // An anonymous subclass is used because Block's constructor is protected.
        Block base = new Block(Material.field_151576_e) {
        };
        // Clicking the top face (side 1) of 300,0,300 places into 300,1,300, the spot read below.
        Host.click(player, new ItemStack(new ItemBlockPainted(base)), 300, 0, 300, 1, false);
        assertSame(base, Launcher.world.func_147439_a(300, 1, 300));
    }

    @Test
    void scopedTeleporterZoomsInWhileHeldUnlessSneaking() {
        float[] fov = new float[3];
        Item[] held = {ModEnergyMatters.itemElectricTeleporterScoped, ModEnergyMatters.itemElectricTeleporterScoped,
            ModEnergyMatters.itemElectricTeleporter};
        for (int i = 0; i < 3; i++) {
            player.field_71071_by.field_70462_a[0] = new ItemStack(held[i]);
            // Only the second pass sneaks, and the third holds the plain teleporter, so only the
            // first pass should zoom.
            player.func_70095_a(i == 1);
            player.func_70071_h_();
            FOVUpdateEvent event = new FOVUpdateEvent(player, 1.0F);
            MinecraftForge.EVENT_BUS.post(event);
            // newfov starts at the 1.0 passed in; a handler on the event bus lowers it to 0.1 for
            // the held scoped teleporter.
            fov[i] = event.newfov;
        }
        assertEquals(0.1F, fov[0]);
        assertEquals(1.0F, fov[1]);
        assertEquals(1.0F, fov[2]);
    }

    @Test
    void enderInteractIsNotThereUnlessEnabled() {
        assertNull(ModEnergyMatters.itemEnderInteract);
    }
}
