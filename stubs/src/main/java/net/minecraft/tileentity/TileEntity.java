// Stand-in for net.minecraft.tileentity.TileEntity of Minecraft 1.7.10, the host game: a plain stand-in.
// It holds only what the mod calls; see HOST.md and the README.
package net.minecraft.tileentity;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.world.World;

/** The data and ticking of one block: world, position, NBT save/load, invalidation. */
public class TileEntity {
    static {
        GameRegistry.registerTileEntity(TileEntityChest.class, "Chest");
    }

    /** worldObj */
    protected World field_145850_b;
    /** xCoord */
    public int field_145851_c;
    /** yCoord */
    public int field_145848_d;
    /** zCoord */
    public int field_145849_e;
    /** tileEntityInvalid */
    protected boolean field_145846_f;

    /** getWorldObj */
    public World func_145831_w() {
        return field_145850_b;
    }

    /** setWorldObj */
    public void func_145834_a(World world) {
        this.field_145850_b = world;
    }

    /** readFromNBT */
    public void func_145839_a(NBTTagCompound tag) {
        this.field_145851_c = tag.func_74762_e("x");
        this.field_145848_d = tag.func_74762_e("y");
        this.field_145849_e = tag.func_74762_e("z");
    }

    /** writeToNBT; like the game, a class without an id (GameRegistry.registerTileEntity) cannot be saved */
    public void func_145841_b(NBTTagCompound tag) {
        String id = GameRegistry.tileEntityIds.get(getClass());
        if (id == null) {
            throw new RuntimeException(getClass() + " is missing a mapping! This is a bug!");
        }
        tag.func_74778_a("id", id);
        tag.func_74768_a("x", field_145851_c);
        tag.func_74768_a("y", field_145848_d);
        tag.func_74768_a("z", field_145849_e);
    }

    /** updateEntity: called each tick while loaded (World.tickTileEntities) */
    public void func_145845_h() {
    }

    /** markDirty */
    public void func_70296_d() {
    }

    /** isInvalid */
    public boolean func_145837_r() {
        return field_145846_f;
    }

    /** invalidate */
    public void func_145843_s() {
        this.field_145846_f = true;
    }

    /** validate */
    public void func_145829_t() {
        this.field_145846_f = false;
    }

    /** getMaxRenderDistanceSquared */
    public double func_145833_n() {
        return 4096.0D;
    }

    /** getDescriptionPacket: the client-sync packet, none by default */
    public Packet func_145844_m() {
        return null;
    }

    /** onDataPacket (Forge) */
    public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity packet) {
    }

    /** onChunkUnload (Forge) */
    public void onChunkUnload() {
    }
}
