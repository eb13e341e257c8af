// Stand-in for net.minecraftforge.fluids.FluidContainerRegistry of Minecraft Forge 1.7.10, the host program: a plain stand-in.
// It holds only what the mod calls; see HOST.md and the README.
package net.minecraftforge.fluids;

import net.minecraft.item.ItemStack;

/**
 * Items that hold fluid (buckets, bottles). Nothing registers a container in this stand-in, so no
 * item is one: every question answers "not a container".
 */
public class FluidContainerRegistry {
    public static final int BUCKET_VOLUME = 1000;

    public static boolean isContainer(ItemStack stack) {
        return false;
    }

    public static boolean isFilledContainer(ItemStack stack) {
        return false;
    }

    public static boolean isEmptyContainer(ItemStack stack) {
        return false;
    }

    public static FluidStack getFluidForFilledItem(ItemStack stack) {
        return null;
    }

    public static ItemStack drainFluidContainer(ItemStack stack) {
        return null;
    }

    public static int getContainerCapacity(ItemStack stack) {
        return 0;
    }

    public static ItemStack fillFluidContainer(FluidStack fluid, ItemStack stack) {
        return null;
    }
}
