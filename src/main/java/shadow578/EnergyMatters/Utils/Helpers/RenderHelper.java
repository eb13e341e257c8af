package shadow578.EnergyMatters.Utils.Helpers;

import net.minecraft.client.renderer.Tessellator;
import net.minecraftforge.common.util.ForgeDirection;

import org.lwjgl.opengl.GL11;

/**
 * Draws simple shapes for the tile renderers with the Tessellator, in whatever texture the caller
 * has bound. x, y and z are the render offsets of the tile's block; both shapes start at the
 * block's centre. Client only: it needs the game's GL context.
 */
public class RenderHelper {

    /** segments of the sphere around and from pole to pole */
    private static final int sphereSlices = 16;
    private static final int sphereStacks = 16;

    /**
     * Draws a square beam from the block centre along dir.
     * @param length length of the beam in blocks, from the centre; 0.5 reaches the block face
     * @param dir the direction of the beam; UNKNOWN draws it upwards
     * @param width edge length of the square cross-section
     * @param brightness packed light value (240 = full brightness)
     */
    public void renderBeam(double x, double y, double z, double length, ForgeDirection dir, double width, int brightness) {
        GL11.glPushMatrix();
        GL11.glTranslated(x + 0.5D, y + 0.5D, z + 0.5D);

        // The beam is built along +Y, then turned onto dir.
        switch (dir) {
            case DOWN:
                GL11.glRotatef(180F, 1F, 0F, 0F);
                break;
            case NORTH:
                GL11.glRotatef(-90F, 1F, 0F, 0F);
                break;
            case SOUTH:
                GL11.glRotatef(90F, 1F, 0F, 0F);
                break;
            case EAST:
                GL11.glRotatef(-90F, 0F, 0F, 1F);
                break;
            case WEST:
                GL11.glRotatef(90F, 0F, 0F, 1F);
                break;
            default:
                break;
        }

        // both sides of every face are drawn, so the beam is also seen from inside
        GL11.glDisable(GL11.GL_CULL_FACE);

        double h = width / 2D;
        Tessellator t = Tessellator.field_78398_a;
        t.func_78382_b();
        t.func_78380_c(brightness);
        // sides: the texture repeats once per block along the beam
        t.func_78374_a(-h, 0D, -h, 0D, 0D);
        t.func_78374_a(h, 0D, -h, 1D, 0D);
        t.func_78374_a(h, length, -h, 1D, length);
        t.func_78374_a(-h, length, -h, 0D, length);

        t.func_78374_a(h, 0D, h, 0D, 0D);
        t.func_78374_a(-h, 0D, h, 1D, 0D);
        t.func_78374_a(-h, length, h, 1D, length);
        t.func_78374_a(h, length, h, 0D, length);

        t.func_78374_a(-h, 0D, h, 0D, 0D);
        t.func_78374_a(-h, 0D, -h, 1D, 0D);
        t.func_78374_a(-h, length, -h, 1D, length);
        t.func_78374_a(-h, length, h, 0D, length);

        t.func_78374_a(h, 0D, -h, 0D, 0D);
        t.func_78374_a(h, 0D, h, 1D, 0D);
        t.func_78374_a(h, length, h, 1D, length);
        t.func_78374_a(h, length, -h, 0D, length);
        // ends: the whole texture
        t.func_78374_a(-h, length, -h, 0D, 0D);
        t.func_78374_a(h, length, -h, 1D, 0D);
        t.func_78374_a(h, length, h, 1D, 1D);
        t.func_78374_a(-h, length, h, 0D, 1D);

        t.func_78374_a(-h, 0D, h, 0D, 0D);
        t.func_78374_a(h, 0D, h, 1D, 0D);
        t.func_78374_a(h, 0D, -h, 1D, 1D);
        t.func_78374_a(-h, 0D, -h, 0D, 1D);
        t.func_78381_a();

        GL11.glEnable(GL11.GL_CULL_FACE);
        GL11.glPopMatrix();
    }

    /**
     * Draws a sphere around the block centre, the texture wrapped once around it.
     * @param radius radius in blocks
     * @param brightness packed light value (240 = full brightness)
     */
    public void renderSpere(double x, double y, double z, double radius, int brightness) {
        GL11.glPushMatrix();
        GL11.glTranslated(x + 0.5D, y + 0.5D, z + 0.5D);
        GL11.glDisable(GL11.GL_CULL_FACE);

        Tessellator t = Tessellator.field_78398_a;
        t.func_78382_b();
        t.func_78380_c(brightness);
        for (int i = 0; i < sphereStacks; i++) {
            // polar angle, 0 at the top
            double phi0 = Math.PI * i / sphereStacks;
            double phi1 = Math.PI * (i + 1) / sphereStacks;
            double v0 = (double) i / sphereStacks;
            double v1 = (double) (i + 1) / sphereStacks;
            for (int j = 0; j < sphereSlices; j++) {
                double theta0 = 2D * Math.PI * j / sphereSlices;
                double theta1 = 2D * Math.PI * (j + 1) / sphereSlices;
                double u0 = (double) j / sphereSlices;
                double u1 = (double) (j + 1) / sphereSlices;
                sphereVertex(t, radius, phi0, theta0, u0, v0);
                sphereVertex(t, radius, phi1, theta0, u0, v1);
                sphereVertex(t, radius, phi1, theta1, u1, v1);
                sphereVertex(t, radius, phi0, theta1, u1, v0);
            }
        }
        t.func_78381_a();

        GL11.glEnable(GL11.GL_CULL_FACE);
        GL11.glPopMatrix();
    }

    private void sphereVertex(Tessellator t, double radius, double phi, double theta, double u, double v) {
        t.func_78374_a(radius * Math.sin(phi) * Math.cos(theta), radius * Math.cos(phi), radius * Math.sin(phi) * Math.sin(theta), u, v);
    }
}
