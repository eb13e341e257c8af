// Stand-in for net.minecraft.client.renderer.entity.RenderManager of Minecraft 1.7.10, the host game: a plain stand-in.
// It holds only what the mod calls; see HOST.md and the README.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;

/** Entity rendering; drawing does nothing here. */
public class RenderManager {

    /** instance */
    public static final RenderManager field_78727_a = new RenderManager();

    /** playerViewY */
    public float field_78735_i;
    /** playerViewX */
    public float field_78732_j;

    /** renderEntityWithPosYaw: does nothing. */
    public boolean func_147940_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
        return true;
    }
}
