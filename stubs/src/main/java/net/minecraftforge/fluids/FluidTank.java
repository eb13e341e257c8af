// Stand-in for net.minecraftforge.fluids.FluidTank of Minecraft Forge 1.7.10, the host program: a plain stand-in.
// It holds only what the mod calls; see HOST.md and the README.
package net.minecraftforge.fluids;

import net.minecraft.nbt.NBTTagCompound;

/** One fluid up to a capacity (mB). */
public class FluidTank {
    protected FluidStack fluid;
    protected int capacity;

    public FluidTank(int capacity) {
        this.capacity = capacity;
    }

    public FluidTank readFromNBT(NBTTagCompound tag) {
        fluid = tag.func_74764_b("Empty") ? null : FluidStack.loadFluidStackFromNBT(tag);
        return this;
    }

    public NBTTagCompound writeToNBT(NBTTagCompound tag) {
        if (fluid != null) {
            fluid.writeToNBT(tag);
        } else {
            tag.func_74778_a("Empty", "");
        }
        return tag;
    }

    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    public FluidStack getFluid() {
        return fluid;
    }

    public int getFluidAmount() {
        return fluid == null ? 0 : fluid.amount;
    }

    public int getCapacity() {
        return capacity;
    }

    public FluidTankInfo getInfo() {
        return new FluidTankInfo(fluid == null ? null : fluid.copy(), capacity);
    }

    /** fills with as much of the resource as fits; returns the amount taken */
    public int fill(FluidStack resource, boolean doFill) {
        if (resource == null) {
            return 0;
        }
        if (fluid == null) {
            int amount = Math.min(capacity, resource.amount);
            if (doFill && amount > 0) {
                fluid = new FluidStack(resource.getFluid(), amount);
            }
            return amount;
        }
        if (!fluid.isFluidEqual(resource)) {
            return 0;
        }
        int amount = Math.min(capacity - fluid.amount, resource.amount);
        if (doFill) {
            fluid.amount += amount;
        }
        return amount;
    }

    /** takes up to maxDrain; returns what was taken, or null when empty */
    public FluidStack drain(int maxDrain, boolean doDrain) {
        if (fluid == null) {
            return null;
        }
        int amount = Math.min(fluid.amount, maxDrain);
        FluidStack drained = new FluidStack(fluid.getFluid(), amount);
        if (doDrain) {
            fluid.amount -= amount;
            if (fluid.amount <= 0) {
                fluid = null;
            }
        }
        return drained;
    }
}
