// Stand-in for net.minecraft.entity.Entity of Minecraft 1.7.10, the host game: a plain stand-in.
// It holds only what the mod calls; see HOST.md and the README.
package net.minecraft.entity;

import java.util.UUID;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.StatCollector;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

/**
 * Anything in the world that is not a block: position, motion, rotation, size and bounding box,
 * the world it is in, an id, death, and its NBT form. Moving simply adds the motion (no physics
 * or collision).
 */
public abstract class Entity {

    private static int nextEntityID;

    private final int field_145783_c;
    public World field_70170_p;
    public double field_70169_q;
    public double field_70167_r;
    public double field_70166_s;
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;
    public double field_70159_w;
    public double field_70181_x;
    public double field_70179_y;
    public float field_70177_z;
    public float field_70125_A;
    public final AxisAlignedBB field_70121_D = AxisAlignedBB.func_72330_a(0.0D, 0.0D, 0.0D, 0.0D, 0.0D, 0.0D);
    public boolean field_70122_E;
    public boolean field_70133_I;
    public boolean field_70128_L;
    public float field_70129_M;
    public float field_70130_N = 0.6F;
    public float field_70131_O = 1.8F;
    public float field_70143_R;
    /** hurtResistantTime: ticks of hurt immunity left after a hit (living entities) */
    public int field_70172_ad;
    public boolean field_70156_m;
    public int field_70173_aa;
    public int field_71093_bK;
    private int air = 300;
    private boolean sneaking;
    private UUID entityUniqueID = UUID.randomUUID();
    private NBTTagCompound customEntityData;

    public Entity(World world) {
        synchronized (Entity.class) {
            this.field_145783_c = nextEntityID++;
        }
        this.field_70170_p = world;
        this.func_70107_b(0.0D, 0.0D, 0.0D);
        if (world != null && world.field_73011_w != null) {
            this.field_71093_bK = world.field_73011_w.field_76574_g;
        }
        this.func_70088_a();
    }

    protected abstract void func_70088_a();

    protected abstract void func_70037_a(NBTTagCompound tag);

    protected abstract void func_70014_b(NBTTagCompound tag);

    public int func_145782_y() {
        return field_145783_c;
    }

    public UUID func_110124_au() {
        return entityUniqueID;
    }

    public void func_70029_a(World world) {
        this.field_70170_p = world;
    }

    public void func_70106_y() {
        this.field_70128_L = true;
    }

    protected void func_70105_a(float width, float height) {
        this.field_70130_N = width;
        this.field_70131_O = height;
        this.func_70107_b(field_70165_t, field_70163_u, field_70161_v);
    }

    /** Sets the position and moves the bounding box with it. */
    public void func_70107_b(double x, double y, double z) {
        this.field_70165_t = x;
        this.field_70163_u = y;
        this.field_70161_v = z;
        double half = field_70130_N / 2.0F;
        double minY = y - field_70129_M;
        AxisAlignedBB bb = field_70121_D;
        bb.field_72340_a = x - half;
        bb.field_72338_b = minY;
        bb.field_72339_c = z - half;
        bb.field_72336_d = x + half;
        bb.field_72337_e = minY + field_70131_O;
        bb.field_72334_f = z + half;
    }

    public void func_70080_a(double x, double y, double z, float yaw, float pitch) {
        this.field_70169_q = x;
        this.field_70167_r = y;
        this.field_70166_s = z;
        this.field_70177_z = yaw % 360.0F;
        this.field_70125_A = pitch % 360.0F;
        this.func_70107_b(x, y, z);
    }

    public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
        this.field_70169_q = x;
        this.field_70167_r = y + field_70129_M;
        this.field_70166_s = z;
        this.field_70177_z = yaw;
        this.field_70125_A = pitch;
        this.func_70107_b(x, y + field_70129_M, z);
    }

    public void func_70024_g(double x, double y, double z) {
        this.field_70159_w += x;
        this.field_70181_x += y;
        this.field_70179_y += z;
    }

    /** Moves by the given amounts; no collision is worked out. */
    public void func_70091_d(double x, double y, double z) {
        this.func_70107_b(field_70165_t + x, field_70163_u + y, field_70161_v + z);
    }

    /** One tick: remembers the previous position and counts the tick. */
    public void func_70071_h_() {
        this.field_70169_q = field_70165_t;
        this.field_70167_r = field_70163_u;
        this.field_70166_s = field_70161_v;
        this.field_70173_aa++;
    }

    /** The box other entities collide with: none by default. */
    public AxisAlignedBB func_70046_E() {
        return null;
    }

    public boolean func_70067_L() {
        return false;
    }

    protected boolean func_70041_e_() {
        return true;
    }

    public float func_70053_R() {
        return field_70131_O / 2.0F;
    }

    /**
     * Every entity gets 0.85 of its height as eye height in this stub; in the game the base entity
     * returns 0 and only living entities use height times 0.85.
     */
    public float func_70047_e() {
        return field_70131_O * 0.85F;
    }

    /** The look vector from the rotation. */
    public Vec3 func_70676_i(float partialTicks) {
        double yaw = -field_70177_z * 0.017453292F - Math.PI;
        double pitch = -field_70125_A * 0.017453292F;
        double cosPitch = -Math.cos(pitch);
        return Vec3.func_72443_a(Math.sin(yaw) * cosPitch, Math.sin(pitch), Math.cos(yaw) * cosPitch);
    }

    /** True while the block at the entity's eyes is water. */
    public boolean func_70090_H() {
        // In the game, isInWater returns a flag that is set each tick when the bounding box
        // touches water. This stub tests only the one block at eye height, so an entity with its
        // feet in water and its head above it counts as dry.
        if (field_70170_p == null) {
            return false;
        }
        int x = (int) Math.floor(field_70165_t);
        int y = (int) Math.floor(field_70163_u + func_70047_e());
        int z = (int) Math.floor(field_70161_v);
        return field_70170_p.func_147439_a(x, y, z) == Blocks.field_150355_j;
    }

    /** Nothing burns here. */
    public boolean func_70027_ad() {
        return false;
    }

    public boolean func_70093_af() {
        return sneaking;
    }

    public void func_70095_a(boolean sneak) {
        this.sneaking = sneak;
    }

    public int func_70086_ai() {
        return air;
    }

    public void func_70050_g(int air) {
        this.air = air;
    }

    public boolean func_70097_a(DamageSource source, float amount) {
        return false;
    }

    public void func_70100_b_(EntityPlayer player) {
    }

    /** "entity.<registered name>.name", translated; "generic" when the class has no name. */
    public String func_70005_c_() {
        String name = EntityList.func_75621_b(this);
        if (name == null) {
            name = "generic";
        }
        return StatCollector.func_74838_a("entity." + name + ".name");
    }

    /** Forge's per-entity data compound, saved with the entity. */
    public NBTTagCompound getEntityData() {
        if (customEntityData == null) {
            customEntityData = new NBTTagCompound();
        }
        return customEntityData;
    }

    public void func_70109_d(NBTTagCompound tag) {
        // Position, motion, yaw and pitch are written here as separate keys and the UUID as one
        // string. The game writes Pos, Motion and Rotation lists and UUIDMost/UUIDLeast longs, so
        // these tags do not match the game's saves.
        tag.func_74780_a("PosX", field_70165_t);
        tag.func_74780_a("PosY", field_70163_u);
        tag.func_74780_a("PosZ", field_70161_v);
        tag.func_74780_a("MotionX", field_70159_w);
        tag.func_74780_a("MotionY", field_70181_x);
        tag.func_74780_a("MotionZ", field_70179_y);
        tag.func_74776_a("Yaw", field_70177_z);
        tag.func_74776_a("Pitch", field_70125_A);
        tag.func_74776_a("FallDistance", field_70143_R);
        tag.func_74768_a("Air", air);
        tag.func_74757_a("OnGround", field_70122_E);
        tag.func_74768_a("Dimension", field_71093_bK);
        tag.func_74778_a("UUID", entityUniqueID.toString());
        if (customEntityData != null) {
            tag.func_74782_a("ForgeData", customEntityData);
        }
        this.func_70014_b(tag);
    }

    public void func_70020_e(NBTTagCompound tag) {
        // Only the key layout that func_70109_d writes is read back here, not the layout the game
        // writes.
        this.field_70159_w = tag.func_74769_h("MotionX");
        this.field_70181_x = tag.func_74769_h("MotionY");
        this.field_70179_y = tag.func_74769_h("MotionZ");
        this.func_70080_a(tag.func_74769_h("PosX"), tag.func_74769_h("PosY"), tag.func_74769_h("PosZ"),
                tag.func_74760_g("Yaw"), tag.func_74760_g("Pitch"));
        this.field_70143_R = tag.func_74760_g("FallDistance");
        this.air = tag.func_74762_e("Air");
        this.field_70122_E = tag.func_74767_n("OnGround");
        this.field_71093_bK = tag.func_74762_e("Dimension");
        if (tag.func_74764_b("UUID")) {
            this.entityUniqueID = UUID.fromString(tag.func_74779_i("UUID"));
        }
        if (tag.func_74764_b("ForgeData")) {
            this.customEntityData = tag.func_74775_l("ForgeData");
        }
        this.func_70037_a(tag);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[id=" + field_145783_c + ", x=" + field_70165_t + ", y=" + field_70163_u
                + ", z=" + field_70161_v + "]";
    }
}
