package shadow578.EnergyMatters.Utils.Items;

import cofh.api.energy.IEnergyContainerItem;

import java.util.List;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

import shadow578.EnergyMatters.Utils.Api.LocalText.LocalText;
import shadow578.EnergyMatters.Utils.util.ColorTexts;

/**
 * Base Class for Armor Items that can store power
 */
public class ItemEnergyArmorItemBase extends ItemArmor implements IEnergyContainerItem {
    /**
     * the max energy storage capacity of the item
     */
    public int capacity;

    /**
     * the max energy extraction per extract call
     */
    public int maxExtract;

    /**
     * the max energy receive per receive call
     */
    public int maxReceive;

    /**
     * Every method reads and writes the stored amount under this one NBT key; renaming it makes
     * existing items read as empty.
     */
    public final String EnergyKey = "Energy";

    //region Constructor and settings
    public ItemEnergyArmorItemBase(ItemArmor.ArmorMaterial armorType, int type, int capacity, int maxExtract,
            int maxReceive) {
        super(armorType, 0, type);
        this.capacity = capacity;
        this.maxExtract = maxExtract;
        this.maxReceive = maxReceive;

        // 100 matches the 0 to 100 scale written in func_77663_a and extractEnergy, where full
        // charge writes 0 and empty writes 100.
        func_77656_e(100);
    }

    /**
     * Adds Energy to the given ItemStack
     *
     * @param container    the energy itemstack
     * @param energyToAdd the amount of energy to add
     */
    public void addEnergy(ItemStack container, int energyToAdd) {
        // Adding is skipped once the stored amount has reached capacity.
        if (getEnergyStored(container) < capacity) {
            if (container.field_77990_d == null) {
                container.field_77990_d = new NBTTagCompound();
            }
            int energy = container.field_77990_d.func_74762_e(EnergyKey);
            energy = Math.min(energy + energyToAdd, capacity);
            container.field_77990_d.func_74768_a(EnergyKey, energy);
        }
    }

    /**
     * One item per stack, so each NBT energy value belongs to a single item.
     */
    public int getItemStackLimit(ItemStack stack) {

        return 1;
    }

    @Override
    public void func_77663_a(ItemStack stack, World world, Entity entity, int slotIndex, boolean isSelected) {
        //sync energy bar to damage bar
        float charge = getEnergyStored(stack) * 100f / capacity;
        // Example: 2500 of capacity 10000 is 25.0, written as 75. Capacity must be above zero for
        // this ratio. Recomputing here also picks up changes from paths that do not resync, such
        // as receiveEnergy.
        stack.func_77964_b(100 - (int) charge);

        //super call after update
        super.func_77663_a(stack, world, entity, slotIndex, isSelected);
    }

    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer playerIn, List list, boolean advanced) {
        float charge = getEnergyStored(stack) * 100f / capacity;
        list.add(LocalText.getLocalStringPlus("itemDescCharge", false, playerIn, charge + "", "NaN", "NaN"));

        //shift for more details
        list.add(ColorTexts.shiftForDetails);
        if (GuiScreen.func_146272_n()) {
            // The hint is added first and removed when the check holds, so the list ends with
            // either the hint or the detail line.
            list.remove(ColorTexts.shiftForDetails);
            list.add(LocalText.getLocalStringPlus("itemDescEnergy", false, playerIn, "" + getEnergyStored(stack), "" + capacity, "NaN"));
        }
    }
    //endregion

    //region RF Support
    @Override
    public int receiveEnergy(ItemStack container, int maxReceive, boolean simulate) {
        // The tag is created even on a simulated call.
        if (container.field_77990_d == null) {
            container.field_77990_d = new NBTTagCompound();
        }
        int energy = container.field_77990_d.func_74762_e(EnergyKey);
        // The parameter shadows the field: this.maxReceive is the item's per-call cap. Example:
        // capacity 1000, stored 950, cap 100, request 80 gives min(50, 80) = 50.
        int energyReceived = Math.min(capacity - energy, Math.min(this.maxReceive, maxReceive));

        if (!simulate) {
            energy += energyReceived;
            container.field_77990_d.func_74768_a(EnergyKey, energy);
        }

        return energyReceived;
    }

    @Override
    public int extractEnergy(ItemStack container, int maxExtract, boolean simulate) {
        // A stack without a tag stays untouched here.
        if (container.field_77990_d == null || !container.field_77990_d.func_74764_b(EnergyKey)) {
            return 0;
        }

        int energy = container.field_77990_d.func_74762_e(EnergyKey);
        // Example: stored 30, cap 100, request 50 gives 30.
        int energyExtracted = Math.min(energy, Math.min(this.maxExtract, maxExtract));

        if (!simulate) {
            energy -= energyExtracted;
            container.field_77990_d.func_74768_a(EnergyKey, energy);

            //sync energy bar
            float charge = getEnergyStored(container) * 100f / capacity;
            // Only a real extraction updates the bar.
            container.func_77964_b(100 - (int) charge);
        }

        return energyExtracted;
    }

    @Override
    public int getEnergyStored(ItemStack container) {
        if (container.field_77990_d == null || !container.field_77990_d.func_74764_b(EnergyKey)) {
            return 0;
        }
        return container.field_77990_d.func_74762_e(EnergyKey);
    }

    /**
     * removes energy from the armor
     *
     * @param container the container to remove energy from
     * @param toRemove  the amount of energy to remove
     * @return true if removing was successful
     */
    public boolean removeEnergy(ItemStack container, int toRemove) {
        // No per-call cap applies. A stack without a tag gains an empty one and reports false.
        if (container.field_77990_d == null) {
            container.field_77990_d = new NBTTagCompound();
            return false;
        }

        if (container.field_77990_d.func_74764_b(EnergyKey)) {
            int energy = container.field_77990_d.func_74762_e(EnergyKey);
            // Less stored than asked for: nothing is removed.
            if (energy < toRemove) {
                return false;
            }
            container.field_77990_d.func_74768_a(EnergyKey, energy - toRemove);
            return true;
        } else
            return false;
    }

    @Override
    public int getMaxEnergyStored(ItemStack container) {
        return capacity;
    }
    //endregion
}
