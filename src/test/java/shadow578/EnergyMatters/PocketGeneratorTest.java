/*
 * Tests the pocket generator items: opening the filter GUI, moving stacks in and out of the filter
 * with shift-clicks, burning filtered fuel from the player's inventory each tick once toggled on,
 * and passing stored RF to other energy items. open puts a generator in hotbar slot 1, selects it
 * and uses it without sneaking to get the container. toggle uses the held item while sneaking and
 * returns the chat, and rf reads an item's stored energy. A fresh InventoryPocketGenerator built
 * over the same stack sees the filter contents.
 */
package shadow578.EnergyMatters;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cpw.mods.fml.relauncher.Side;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import shadow578.EnergyMatters.Items.PocketGenerator.ContainerPocketGenerator;
import shadow578.EnergyMatters.Items.PocketGenerator.InventoryPocketGenerator;
import shadow578.EnergyMatters.Utils.Items.ItemEnergyItemBase;

/** I7: the pocket generators, their filter GUI (ContainerPocketGenerator), burning fuel and charging. */
class PocketGeneratorTest {

    @BeforeAll
    static void load() throws Exception {
        Host.start(Side.SERVER, "pocketgenerator");
    }

    /**
     * The stack's item must extend the mod's energy item base, or the cast fails.
     */
    static int rf(ItemStack s) {
        return ((ItemEnergyItemBase) s.func_77973_b()).getEnergyStored(s);
    }

    /** A player holding a basic pocket generator in hotbar slot 1 opens its GUI with a right-click. */
    static ContainerPocketGenerator open(EntityPlayerMP p, ItemStack pg) {
        InventoryPlayer inv = p.field_71071_by;
        // Selecting slot 1 first makes the generator the held item for the use call below.
        inv.field_70461_c = 1;
        inv.field_70462_a[1] = pg;
        // Without sneaking, the use opens the GUI rather than toggling.
        p.func_70095_a(false);
        p.field_71134_c.func_73085_a(p, p.field_70170_p, pg);
        // The container is read back from the player, so the use must have opened a
        // ContainerPocketGenerator.
        return (ContainerPocketGenerator) p.field_71070_bA;
    }

    static String toggle(EntityPlayerMP p) {
        // Sneaking makes the use enable or disable burning, and the chat says which.
        p.func_70095_a(true);
        return Host.output(() -> p.field_71134_c.func_73085_a(p, p.field_70170_p, p.func_70694_bm()));
    }

    @Test
    void burnsTheFilteredFuelFromTheInventoryIntoRfAndChargesOtherItems() {
        EntityPlayerMP p = Host.op("Stoker");
        ItemStack pg = new ItemStack(ModEnergyMatters.itemBasicPocketGenerator);
        ItemStack tele = new ItemStack(ModEnergyMatters.itemElectricTeleporter);
        ItemStack fuel = new ItemStack(Items.field_151078_bh, 3);
        ItemStack other = new ItemStack(Items.field_151034_e, 5);
        p.field_71071_by.field_70462_a[0] = tele;
        p.field_71071_by.field_70462_a[5] = fuel;
        p.field_71071_by.field_70462_a[6] = other;
        ContainerPocketGenerator gui = open(p, pg);
        // shift-click the fuel in hotbar slot 5 (container slot 9 + 27 + 5): one goes to the filter
        gui.func_82846_b(p, 41);
        // Only one of the three moves into the filter, leaving 2.
        assertEquals(2, fuel.field_77994_a);
        p.func_70071_h_();
        // Nothing burns while the generator is disabled.
        assertEquals(2, fuel.field_77994_a);
        assertTrue(toggle(p).contains("enabled"));
        p.func_70071_h_();
        // Once enabled, a tick burns one fuel item for 5 RF.
        assertEquals(1, fuel.field_77994_a);
        assertEquals(5, rf(pg));
        // Two more ticks burn the last fuel and pass the RF on: the teleporter holds 10 and the
        // generator 0. The unfiltered stack stays at 5.
        p.func_70071_h_();
        p.func_70071_h_();
        assertNull(p.field_71071_by.field_70462_a[5]);
        assertEquals(5, other.field_77994_a);
        assertEquals(10, rf(tele));
        assertEquals(0, rf(pg));
        assertTrue(toggle(p).contains("disabled"));
    }

    @Test
    void chargesTheOtherItemsAlsoWhenItComesFirstInTheInventory() {
        EntityPlayerMP p = Host.op("Lender");
        ItemStack pg = new ItemStack(ModEnergyMatters.itemBasicPocketGenerator);
        ((ItemEnergyItemBase) pg.func_77973_b()).addEnergy(pg, 100);
        ItemStack tele = new ItemStack(ModEnergyMatters.itemElectricTeleporter);
        p.field_71071_by.field_70462_a[0] = pg;
        p.field_71071_by.field_70462_a[1] = tele;
        // The generator holds 100 RF and sits in slot 0, ahead of the teleporter in slot 1. One
        // tick moves 20, leaving 80, so charging works whichever item comes first.
        p.func_70071_h_();
        assertEquals(20, rf(tele));
        assertEquals(80, rf(pg));
    }

    @Test
    void filterTakesOneOfEachItemButNoPocketGeneratorAndShiftClicksBack() {
        EntityPlayerMP p = Host.op("Sorter");
        ItemStack pg = new ItemStack(ModEnergyMatters.itemUltimatePocketGenerator);
        p.field_71071_by.field_70462_a[9] = new ItemStack(Items.field_151078_bh, 2);
        p.field_71071_by.field_70462_a[10] = new ItemStack(ModEnergyMatters.itemBasicPocketGenerator);
        ContainerPocketGenerator gui = open(p, pg);
        // 45 slots: 9 filter slots, then 27 main inventory slots and 9 hotbar slots.
        assertEquals(45, gui.field_75151_b.size());
        assertTrue(gui.func_75145_c(p));
        // Container slot 9 is the first main inventory slot. The first shift-click moves one item
        // into the filter. A second returns null because that item is already filtered, and slot
        // 10, holding a pocket generator, is refused.
        assertTrue(gui.func_82846_b(p, 9) != null);
        assertNull(gui.func_82846_b(p, 9));
        assertNull(gui.func_82846_b(p, 10));
        assertEquals(1, p.field_71071_by.field_70462_a[9].field_77994_a);
        // A new inventory view over the generator stack finds the filtered item in slot 0.
        assertSame(Items.field_151078_bh, new InventoryPocketGenerator(pg).func_70301_a(0).func_77973_b());
        // Filter slot 1 refuses an item that is already filtered and accepts a different one.
        assertFalse(gui.func_75139_a(1).func_75214_a(new ItemStack(Items.field_151078_bh)));
        assertTrue(gui.func_75139_a(1).func_75214_a(new ItemStack(Items.field_151034_e)));

        // Shift-clicking filter slot 0 returns the item to the player, bringing the stack back to
        // 2.
        assertTrue(gui.func_82846_b(p, 0) != null);
        assertNull(new InventoryPocketGenerator(pg).func_70301_a(0));
        assertEquals(2, p.field_71071_by.field_70462_a[9].field_77994_a);
    }
}
