// Stand-in for net.minecraftforge.fluids.FluidRegistry of Minecraft Forge 1.7.10, the host program: a plain stand-in.
// It holds only what the mod calls; see HOST.md and the README.
package net.minecraftforge.fluids;

/** Water and lava, the fluids the host always has. */
public class FluidRegistry {
    public static final Fluid WATER = new Fluid("water");
    public static final Fluid LAVA = new Fluid("lava");

    public static Fluid getFluid(String name) {
        if (WATER.getName().equals(name)) {
            return WATER;
        }
        if (LAVA.getName().equals(name)) {
            return LAVA;
        }
        return null;
    }
}
