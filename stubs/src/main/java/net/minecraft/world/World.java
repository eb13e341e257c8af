// Stand-in for net.minecraft.world.World of Minecraft 1.7.10, the host game: a plain stand-in.
// It holds only what the mod calls; see HOST.md and the README.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.command.IEntitySelector;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;

/**
 * One world as a plain map: blocks and metadata by position (unset positions are bedrock at y 0,
 * air above), tile entities, a list of entities with box queries, side, random, time of day, rain,
 * redstone power by position, and ray traces through the blocks. No chunks, light, physics or sounds.
 */
public class World implements IBlockAccess {
    /** isRemote: true on the client side */
    public final boolean field_72995_K;
    /** rand */
    public Random field_73012_v = new Random();
    /** provider: the dimension */
    public WorldProvider field_73011_w = new WorldProvider();
    /** loadedEntityList */
    public final List<Entity> field_72996_f = new ArrayList<Entity>();
    /** loadedTileEntityList */
    public final List<TileEntity> field_147482_g = new ArrayList<TileEntity>();

    private final Map<Long, Block> blocks = new HashMap<Long, Block>();
    private final Map<Long, Integer> metadata = new HashMap<Long, Integer>();
    private final Map<Long, TileEntity> tiles = new HashMap<Long, TileEntity>();
    private final Map<Long, Integer> redstonePower = new HashMap<Long, Integer>();
    private long worldTime;
    private boolean raining;

    /** A stand-in world; isRemote tells whether it is the client's copy. */
    public World(boolean isRemote) {
        this.field_72995_K = isRemote;
    }

    private static long key(int x, int y, int z) {
        return ((long) (x & 0x3FFFFFF) << 38) | ((long) (z & 0x3FFFFFF) << 12) | (y & 0xFFF);
    }

    // ---- blocks and metadata ----

    /** getBlock: where nothing was set, bedrock at y 0 (the world's floor) and air above */
    @Override
    public Block func_147439_a(int x, int y, int z) {
        Block block = blocks.get(key(x, y, z));
        return block != null ? block : y == 0 ? Blocks.field_150357_h : Blocks.field_150350_a;
    }

    /** getBlockMetadata */
    @Override
    public int func_72805_g(int x, int y, int z) {
        Integer meta = metadata.get(key(x, y, z));
        return meta == null ? 0 : meta;
    }

    /** isAirBlock */
    @Override
    public boolean func_147437_c(int x, int y, int z) {
        return func_147439_a(x, y, z) == Blocks.field_150350_a;
    }

    /**
     * setBlock with metadata and flags (1: notify the neighbours, 2: send to clients). The old block's
     * break hook runs (on the server) and its tile entity is invalidated; the new block, if it
     * provides one, gets a new tile entity with this world and the position.
     */
    public boolean func_147465_d(int x, int y, int z, Block block, int meta, int flags) {
        if (y < 0 || y >= 256) {
            return false;
        }
        long k = key(x, y, z);
        Block old = func_147439_a(x, y, z);
        int oldMeta = func_72805_g(x, y, z);
        if (old == block && oldMeta == meta) {
            return false;
        }
        if (block == Blocks.field_150350_a && y != 0) {
            blocks.remove(k);
        } else {
            blocks.put(k, block);
        }
        if (meta == 0) {
            metadata.remove(k);
        } else {
            metadata.put(k, meta & 15);
        }
        if (old != block) {
            if (!field_72995_K) {
                old.func_149749_a(this, x, y, z, old, oldMeta);
            }
            TileEntity oldTile = tiles.remove(k);
            if (oldTile != null) {
                oldTile.func_145843_s();
                field_147482_g.remove(oldTile);
            }
            if (block instanceof ITileEntityProvider) {
                TileEntity tile = ((ITileEntityProvider) block).func_149915_a(this, meta);
                if (tile != null) {
                    placeTile(x, y, z, tile);
                }
            }
            if (!field_72995_K) {
                block.func_149726_b(this, x, y, z);
            }
        }
        if ((flags & 1) != 0) {
            func_147459_d(x, y, z, block);
        }
        return true;
    }

    private void placeTile(int x, int y, int z, TileEntity tile) {
        tile.func_145834_a(this);
        tile.field_145851_c = x;
        tile.field_145848_d = y;
        tile.field_145849_e = z;
        tile.func_145829_t();
        tiles.put(key(x, y, z), tile);
        field_147482_g.add(tile);
    }

    /** setBlock with metadata 0, notifying the neighbours */
    public boolean func_147449_b(int x, int y, int z, Block block) {
        return func_147465_d(x, y, z, block, 0, 3);
    }

    /** setBlockToAir */
    public boolean func_147468_f(int x, int y, int z) {
        return func_147465_d(x, y, z, Blocks.field_150350_a, 0, 3);
    }

    /** setBlockMetadataWithNotify (flag 1 notifies the neighbours) */
    public boolean func_72921_c(int x, int y, int z, int meta, int flags) {
        if (y < 0 || y >= 256) {
            return false;
        }
        long k = key(x, y, z);
        meta &= 15;
        if (func_72805_g(x, y, z) == meta) {
            return false;
        }
        if (meta == 0) {
            metadata.remove(k);
        } else {
            metadata.put(k, meta);
        }
        if ((flags & 1) != 0) {
            func_147459_d(x, y, z, func_147439_a(x, y, z));
        }
        return true;
    }

    /** func_147480_a (destroyBlock): sets air, dropping the block's items when asked */
    public boolean func_147480_a(int x, int y, int z, boolean dropItems) {
        Block block = func_147439_a(x, y, z);
        if (block == Blocks.field_150350_a) {
            return false;
        }
        int meta = func_72805_g(x, y, z);
        if (dropItems) {
            block.func_149697_b(this, x, y, z, meta, 0);
        }
        return func_147465_d(x, y, z, Blocks.field_150350_a, 0, 3);
    }

    /** notifyBlocksOfNeighborChange: each of the six neighbours hears of the change */
    public void func_147459_d(int x, int y, int z, Block changed) {
        func_147439_a(x - 1, y, z).func_149695_a(this, x - 1, y, z, changed);
        func_147439_a(x + 1, y, z).func_149695_a(this, x + 1, y, z, changed);
        func_147439_a(x, y - 1, z).func_149695_a(this, x, y - 1, z, changed);
        func_147439_a(x, y + 1, z).func_149695_a(this, x, y + 1, z, changed);
        func_147439_a(x, y, z - 1).func_149695_a(this, x, y, z - 1, changed);
        func_147439_a(x, y, z + 1).func_149695_a(this, x, y, z + 1, changed);
    }

    /** markBlockForUpdate: sends the block to clients; there are none here */
    public void func_147471_g(int x, int y, int z) {
    }

    /** getTopSolidOrLiquidBlock: one above the highest solid or liquid block, -1 for none */
    public int func_72825_h(int x, int z) {
        for (int y = 255; y >= 0; y--) {
            Block block = func_147439_a(x, y, z);
            if (block.func_149688_o().func_76220_a() || block.func_149688_o().func_76224_d()) {
                return y + 1;
            }
        }
        return -1;
    }

    // ---- tile entities ----

    /** getTileEntity; an invalidated tile is dropped and gives null */
    @Override
    public TileEntity func_147438_o(int x, int y, int z) {
        long k = key(x, y, z);
        TileEntity tile = tiles.get(k);
        if (tile != null && tile.func_145837_r()) {
            tiles.remove(k);
            field_147482_g.remove(tile);
            return null;
        }
        return tile;
    }

    /** updateEntities: one tick of every live entity (dead ones leave the world), then of the tile entities */
    public void func_72939_s() {
        for (Entity e : new ArrayList<Entity>(field_72996_f)) {
            if (!e.field_70128_L) {
                e.func_70071_h_();
            }
            if (e.field_70128_L) {
                field_72996_f.remove(e);
            }
        }
        tickTileEntities();
    }

    /** Not a Minecraft member: runs one update of every loaded, valid tile entity. */
    public void tickTileEntities() {
        for (TileEntity tile : new ArrayList<TileEntity>(field_147482_g)) {
            if (tile.func_145837_r()) {
                field_147482_g.remove(tile);
            } else {
                tile.func_145845_h();
            }
        }
    }

    // ---- entities ----

    /** spawnEntityInWorld; as Forge does, a plain item entity whose item has its own entity is replaced by that one */
    public boolean func_72838_d(Entity entity) {
        if (entity.getClass() == EntityItem.class) {
            ItemStack stack = ((EntityItem) entity).func_92059_d();
            Entity custom = stack == null || stack.func_77973_b() == null || !stack.func_77973_b().hasCustomEntity(stack)
                    ? null : stack.func_77973_b().createEntity(this, entity, stack);
            if (custom != null) {
                entity.func_70106_y();
                func_72838_d(custom);
                return false;
            }
        }
        if (!field_72996_f.contains(entity)) {
            field_72996_f.add(entity);
        }
        return true;
    }

    /** getEntityByID */
    public Entity func_73045_a(int id) {
        for (Entity e : field_72996_f) {
            if (e.func_145782_y() == id) {
                return e;
            }
        }
        return null;
    }

    /** getEntitiesWithinAABB: living (not dead) entities of the class whose box meets the box */
    public List func_72872_a(Class cls, AxisAlignedBB box) {
        return func_82733_a(cls, box, null);
    }

    /** selectEntitiesWithinAABB: as above, and the selector (if any) accepts them */
    public List func_82733_a(Class cls, AxisAlignedBB box, IEntitySelector selector) {
        List<Entity> found = new ArrayList<Entity>();
        for (Entity e : new ArrayList<Entity>(field_72996_f)) {
            if (e.field_70128_L || !cls.isInstance(e)) {
                continue;
            }
            double half = e.field_70130_N / 2.0D;
            double minY = e.field_70163_u - e.field_70129_M;
            AxisAlignedBB eb = AxisAlignedBB.func_72330_a(e.field_70165_t - half, minY, e.field_70161_v - half,
                e.field_70165_t + half, minY + e.field_70131_O, e.field_70161_v + half);
            if (eb.func_72326_a(box) && (selector == null || selector.func_82704_a(e))) {
                found.add(e);
            }
        }
        return found;
    }

    // ---- time, weather, sky, redstone ----

    /** setWorldTime */
    public void func_72877_b(long time) {
        this.worldTime = time;
    }

    /** getWorldTime */
    public long func_72820_D() {
        return worldTime;
    }

    /** isDaytime: the first half of the 24000-tick day */
    public boolean func_72935_r() {
        return worldTime % 24000L < 12000L;
    }

    /** Not a Minecraft member: lets the launcher and tests start or stop rain. */
    public void setRaining(boolean raining) {
        this.raining = raining;
    }

    /** isRaining */
    public boolean func_72896_J() {
        return raining;
    }

    /** canBlockSeeTheSky: no block that stops light at or above the position */
    public boolean func_72937_j(int x, int y, int z) {
        for (int yy = y; yy < 256; yy++) {
            if (func_147439_a(x, yy, z).func_149717_k() != 0) {
                return false;
            }
        }
        return true;
    }

    /** Not a Minecraft member: sets the redstone power (0..15) a block at the position receives. */
    public void setRedstonePower(int x, int y, int z, int power) {
        if (power <= 0) {
            redstonePower.remove(key(x, y, z));
        } else {
            redstonePower.put(key(x, y, z), Math.min(power, 15));
        }
    }

    /** getStrongestIndirectPower: the power the block at the position receives */
    public int func_94577_B(int x, int y, int z) {
        Integer power = redstonePower.get(key(x, y, z));
        return power == null ? 0 : power;
    }

    /** isBlockIndirectlyGettingPowered */
    public boolean func_72864_z(int x, int y, int z) {
        return func_94577_B(x, y, z) > 0;
    }

    // ---- ray trace ----

    /**
     * rayTraceBlocks from start to end: the first block (in the order the segment passes them) that
     * can be hit (liquid sources only when hitLiquids) and whose bounds the segment meets; null if none.
     */
    public MovingObjectPosition func_72901_a(Vec3 start, Vec3 end, boolean hitLiquids) {
        double sx = start.field_72450_a;
        double sy = start.field_72448_b;
        double sz = start.field_72449_c;
        double dx = end.field_72450_a - sx;
        double dy = end.field_72448_b - sy;
        double dz = end.field_72449_c - sz;
        int x = MathHelper.func_76128_c(sx);
        int y = MathHelper.func_76128_c(sy);
        int z = MathHelper.func_76128_c(sz);
        int ex = MathHelper.func_76128_c(end.field_72450_a);
        int ey = MathHelper.func_76128_c(end.field_72448_b);
        int ez = MathHelper.func_76128_c(end.field_72449_c);
        int stepX = dx > 0 ? 1 : -1;
        int stepY = dy > 0 ? 1 : -1;
        int stepZ = dz > 0 ? 1 : -1;
        double tDeltaX = dx == 0 ? Double.MAX_VALUE : Math.abs(1.0D / dx);
        double tDeltaY = dy == 0 ? Double.MAX_VALUE : Math.abs(1.0D / dy);
        double tDeltaZ = dz == 0 ? Double.MAX_VALUE : Math.abs(1.0D / dz);
        double tMaxX = dx == 0 ? Double.MAX_VALUE : ((dx > 0 ? x + 1 - sx : sx - x) * tDeltaX);
        double tMaxY = dy == 0 ? Double.MAX_VALUE : ((dy > 0 ? y + 1 - sy : sy - y) * tDeltaY);
        double tMaxZ = dz == 0 ? Double.MAX_VALUE : ((dz > 0 ? z + 1 - sz : sz - z) * tDeltaZ);
        for (int steps = 0; steps <= 1000; steps++) {
            Block block = func_147439_a(x, y, z);
            if (block.func_149678_a(func_72805_g(x, y, z), hitLiquids)) {
                MovingObjectPosition hit = block.func_149731_a(this, x, y, z, start, end);
                if (hit != null) {
                    return hit;
                }
            }
            if (x == ex && y == ey && z == ez) {
                return null;
            }
            if (tMaxX <= tMaxY && tMaxX <= tMaxZ) {
                if (tMaxX > 1.0D) {
                    return null;
                }
                x += stepX;
                tMaxX += tDeltaX;
            } else if (tMaxY <= tMaxZ) {
                if (tMaxY > 1.0D) {
                    return null;
                }
                y += stepY;
                tMaxY += tDeltaY;
            } else {
                if (tMaxZ > 1.0D) {
                    return null;
                }
                z += stepZ;
                tMaxZ += tDeltaZ;
            }
        }
        return null;
    }

    // ---- effects that only show in the game client ----

    /** Particles spawned in a client world ("name x y z vx vy vz"); nothing is drawn. */
    public final List<String> spawnedParticles = new ArrayList<String>();

    /** spawnParticle: only a client world shows particles; here it records them */
    public void func_72869_a(String name, double x, double y, double z, double vx, double vy, double vz) {
        if (field_72995_K) {
            spawnedParticles.add(name + " " + x + " " + y + " " + z + " " + vx + " " + vy + " " + vz);
        }
    }

    /** playSoundEffect: no sound here */
    public void func_72908_a(double x, double y, double z, String name, float volume, float pitch) {
    }

    /** playSoundAtEntity: no sound here */
    public void func_72956_a(Entity entity, String name, float volume, float pitch) {
    }

    /** createExplosion (newExplosion without fire) */
    public Explosion func_72876_a(Entity exploder, double x, double y, double z, float size, boolean smoke) {
        Explosion explosion = new Explosion(this, exploder, x, y, z, size);
        explosion.func_77278_a();
        explosion.func_77279_a(true);
        return explosion;
    }
}
