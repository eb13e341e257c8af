// Stand-in for net.minecraftforge.fluids.Fluid of Minecraft Forge 1.7.10, the host program: a plain stand-in.
// It holds only what the mod calls; see HOST.md and the README.
package net.minecraftforge.fluids;

import net.minecraft.util.IIcon;
import net.minecraft.util.StatCollector;

/** A kind of fluid, by name. */
public class Fluid {
    protected final String fluidName;
    protected IIcon stillIcon;

    public Fluid(String fluidName) {
        this.fluidName = fluidName.toLowerCase();
    }

    public final String getName() {
        return fluidName;
    }

    public String getUnlocalizedName() {
        return "fluid." + fluidName;
    }

    public String getLocalizedName(FluidStack stack) {
        return StatCollector.func_74838_a(getUnlocalizedName());
    }

    public IIcon getIcon() {
        return stillIcon;
    }
}
