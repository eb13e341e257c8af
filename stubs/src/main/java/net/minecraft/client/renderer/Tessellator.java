// Stand-in for net.minecraft.client.renderer.Tessellator of Minecraft 1.7.10, the host game: a plain stand-in.
// It holds only what the mod calls; see HOST.md and the README.
package net.minecraft.client.renderer;

/** Vertex batching; drawing does nothing here. */
public class Tessellator {

    /** instance */
    public static final Tessellator field_78398_a = new Tessellator();

    /** startDrawingQuads */
    public void func_78382_b() {
    }

    /** setBrightness: the packed light value of the next vertices */
    public void func_78380_c(int brightness) {
    }

    /** addVertexWithUV */
    public void func_78374_a(double x, double y, double z, double u, double v) {
    }

    /** draw */
    public int func_78381_a() {
        return 0;
    }
}
