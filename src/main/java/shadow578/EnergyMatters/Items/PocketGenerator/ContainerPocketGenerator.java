package shadow578.EnergyMatters.Items.PocketGenerator;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * Container of the pocket generator GUI: nine filter slots over the generator's inventory, then
 * the player's 27 inventory slots and 9 hotbar slots, laid out for the 176x133 screen of
 * GUIPocketGenerator.
 */
public class ContainerPocketGenerator extends Container {

    /**
     * Container slots 0 to 8 are the pocket generator's, 9 to 44 the player's.
     */
    private static final int POCKET_SLOTS = 9;

    private InventoryPocketGenerator inventory;

    public ContainerPocketGenerator(final InventoryPlayer playerInv, final InventoryPocketGenerator inventory) {
        this.inventory = inventory;

        // Filter row at y 20. A slot only takes what the pocket inventory accepts: no pocket
        // generator and no item type that is already set.
        for (int i = 0; i < POCKET_SLOTS; i++) {
            final int slot = i;
            func_75146_a(new Slot(inventory, slot, 8 + i * 18, 20) {
                @Override
                public boolean func_75214_a(final ItemStack stack) {
                    return ContainerPocketGenerator.this.inventory.func_94041_b(slot, stack);
                }
            });
        }

        // Player inventory below the label at y 39: three rows from y 51.
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                func_75146_a(new Slot(playerInv, 9 + row * 9 + col, 8 + col * 18, 51 + row * 18));
            }
        }

        // Hotbar at y 109.
        for (int col = 0; col < 9; col++) {
            func_75146_a(new Slot(playerInv, col, 8 + col * 18, 109));
        }
    }

    @Override
    public boolean func_75145_c(final EntityPlayer player) {
        return inventory.func_70300_a(player);
    }

    /**
     * Shift-click: a pocket slot's item goes into the player's inventory, and one item of a
     * player stack goes into the first free pocket slot that accepts it. Returns null when nothing
     * moved, otherwise a copy of the stack as it was before the move.
     */
    @Override
    public ItemStack func_82846_b(final EntityPlayer player, final int index) {
        final Slot slot = (Slot) this.field_75151_b.get(index);
        if (slot == null || !slot.func_75216_d()) {
            return null;
        }

        final ItemStack stack = slot.func_75211_c();
        final ItemStack before = stack.func_77946_l();

        if (index < POCKET_SLOTS) {
            // pocket -> player, hotbar first
            if (!func_75135_a(stack, POCKET_SLOTS, field_75151_b.size(), true)) {
                return null;
            }
        } else {
            // player -> pocket, one item per slot
            boolean moved = false;
            for (int i = 0; i < POCKET_SLOTS && !moved; i++) {
                final Slot target = (Slot) this.field_75151_b.get(i);
                if (!target.func_75216_d() && target.func_75214_a(stack)) {
                    target.func_75215_d(stack.func_77979_a(1));
                    moved = true;
                }
            }
            if (!moved) {
                return null;
            }
        }

        if (stack.field_77994_a <= 0) {
            slot.func_75215_d(null);
        } else {
            slot.func_75218_e();
        }
        return before;
    }
}
