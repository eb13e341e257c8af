// Stand-in for net.minecraft.util.MovingObjectPosition of Minecraft 1.7.10, the host game: a plain stand-in.
// It holds only what the mod calls; see HOST.md and the README.
package net.minecraft.util;

/** What a ray trace hit: a block (position, side, hit point). */
public class MovingObjectPosition {
    /** typeOfHit */
    public MovingObjectType field_72313_a;
    /** blockX */
    public int field_72311_b;
    /** blockY */
    public int field_72312_c;
    /** blockZ */
    public int field_72309_d;
    /** sideHit: 0 down, 1 up, 2 north, 3 south, 4 west, 5 east */
    public int field_72310_e;
    /** hitVec */
    public Vec3 field_72307_f;

    public MovingObjectPosition(int x, int y, int z, int side, Vec3 hit) {
        this.field_72313_a = MovingObjectType.BLOCK;
        this.field_72311_b = x;
        this.field_72312_c = y;
        this.field_72309_d = z;
        this.field_72310_e = side;
        this.field_72307_f = Vec3.func_72443_a(hit.field_72450_a, hit.field_72448_b, hit.field_72449_c);
    }

    public static enum MovingObjectType {
        MISS,
        BLOCK,
        ENTITY;
    }
}
