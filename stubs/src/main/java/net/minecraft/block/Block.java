// Stand-in for net.minecraft.block.Block of Minecraft 1.7.10, the host game: a plain stand-in.
// It holds only what the mod calls; see HOST.md and the README.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.Random;

import cpw.mods.fml.common.registry.FMLControlledNamespacedRegistry;
import cpw.mods.fml.common.registry.GameData;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.IIcon;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.StatCollector;
import net.minecraft.util.Vec3;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * A kind of block: material, hardness, resistance, names, light, bounds, and the hooks the world
 * calls (placed, activated, neighbour changed, broken, ...), which do nothing by default.
 */
public class Block {
    /** blockRegistry: as in Forge, FML's block registry (the vanilla blocks and those GameRegistry registers) */
    public static final FMLControlledNamespacedRegistry<Block> field_149771_c = GameData.getBlockRegistry();

    static {
        // as the game's bootstrap does, the vanilla blocks exist before any other block
        Object air = Blocks.field_150350_a;
    }

    protected final Material field_149764_J;
    /** blockHardness */
    protected float field_149782_v;
    /** blockResistance */
    protected float field_149781_w;
    /** textureName */
    protected String field_149768_d;
    /** blockIcon */
    protected IIcon field_149761_L;
    /** lightValue, 0..15 */
    protected int field_149784_t;
    /** lightOpacity, 0..255 */
    protected int field_149786_r;
    /** needsRandomTick */
    protected boolean field_149789_z;
    protected double field_149759_B;
    protected double field_149760_C;
    protected double field_149754_D;
    protected double field_149755_E;
    protected double field_149756_F;
    protected double field_149757_G;
    private String unlocalizedName;
    private CreativeTabs creativeTab;

    protected Block(Material material) {
        this.field_149764_J = material;
        func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
        this.field_149786_r = func_149662_c() ? 255 : 0;
    }

    /** getIdFromBlock */
    public static int func_149682_b(Block block) {
        return field_149771_c.func_148757_b(block);
    }

    /** getBlockFromName */
    public static Block func_149684_b(String name) {
        return field_149771_c.func_82594_a(name);
    }

    /** getBlockFromItem: the block of an ItemBlock, air for any other item */
    public static Block func_149634_a(Item item) {
        if (item instanceof ItemBlock) {
            return ((ItemBlock) item).field_150939_a;
        }
        return Blocks.field_150350_a;
    }

    // ---- setters chained in constructors ----

    /** setHardness; resistance is at least five times the hardness */
    public Block func_149711_c(float hardness) {
        this.field_149782_v = hardness;
        if (this.field_149781_w < hardness * 5.0F) {
            this.field_149781_w = hardness * 5.0F;
        }
        return this;
    }

    /** setResistance */
    public Block func_149752_b(float resistance) {
        this.field_149781_w = resistance * 3.0F;
        return this;
    }

    /** setLightLevel, 0..1 of full light */
    public Block func_149715_a(float level) {
        this.field_149784_t = (int) (15.0F * level);
        return this;
    }

    /** setBlockName */
    public Block func_149663_c(String name) {
        this.unlocalizedName = name;
        return this;
    }

    /** setBlockTextureName */
    public Block func_149658_d(String name) {
        this.field_149768_d = name;
        return this;
    }

    /** setCreativeTab */
    public Block func_149647_a(CreativeTabs tab) {
        this.creativeTab = tab;
        return this;
    }

    /** setTickRandomly */
    public Block func_149675_a(boolean ticks) {
        this.field_149789_z = ticks;
        return this;
    }

    /** getTickRandomly: whether the world's random ticks reach this block (updateTick) */
    public boolean func_149653_t() {
        return field_149789_z;
    }

    /** setBlockBounds */
    public final void func_149676_a(float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {
        this.field_149759_B = minX;
        this.field_149760_C = minY;
        this.field_149754_D = minZ;
        this.field_149755_E = maxX;
        this.field_149756_F = maxY;
        this.field_149757_G = maxZ;
    }

    // ---- getters ----

    /** getMaterial */
    public Material func_149688_o() {
        return field_149764_J;
    }

    /** getBlockHardness */
    public float func_149712_f(World world, int x, int y, int z) {
        return field_149782_v;
    }

    /** getExplosionResistance */
    public float func_149638_a(Entity exploder) {
        return field_149781_w / 5.0F;
    }

    /** getLightValue */
    public int func_149750_m() {
        return field_149784_t;
    }

    /** getLightOpacity */
    public int func_149717_k() {
        return field_149786_r;
    }

    /** getUnlocalizedName */
    public String func_149739_a() {
        return "tile." + unlocalizedName;
    }

    /** getLocalizedName */
    public String func_149732_F() {
        return StatCollector.func_74838_a(func_149739_a() + ".name");
    }

    /** getTextureName */
    public String func_149641_N() {
        return field_149768_d == null ? "MISSING_ICON_BLOCK_" + func_149682_b(this) + "_" + unlocalizedName
            : field_149768_d;
    }

    // ---- hooks ----

    /** registerBlockIcons */
    public void func_149651_a(IIconRegister reg) {
        this.field_149761_L = reg.func_94245_a(func_149641_N());
    }

    /** getIcon(side, meta) */
    public IIcon func_149691_a(int side, int meta) {
        return field_149761_L;
    }

    /** getIcon(world, x, y, z, side) */
    public IIcon func_149673_e(IBlockAccess world, int x, int y, int z, int side) {
        return func_149691_a(side, world.func_72805_g(x, y, z));
    }

    /** isOpaqueCube */
    public boolean func_149662_c() {
        return true;
    }

    /** renderAsNormalBlock */
    public boolean func_149686_d() {
        return true;
    }

    /** getRenderType */
    public int func_149645_b() {
        return 0;
    }

    /** tickRate */
    public int func_149738_a(World world) {
        return 10;
    }

    /** canCollideCheck: whether a ray trace can hit this block */
    public boolean func_149678_a(int meta, boolean hitLiquids) {
        return true;
    }

    /** setBlockBoundsBasedOnState */
    public void func_149719_a(IBlockAccess world, int x, int y, int z) {
    }

    /** setBlockBoundsForItemRender */
    public void func_149683_g() {
    }

    /** getCollisionBoundingBoxFromPool: the block bounds at the position, null for no collision */
    public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
        return AxisAlignedBB.func_72330_a(x + field_149759_B, y + field_149760_C, z + field_149754_D,
            x + field_149755_E, y + field_149756_F, z + field_149757_G);
    }

    /** collisionRayTrace: where the segment from start to end enters this block's bounds, or null */
    public MovingObjectPosition func_149731_a(World world, int x, int y, int z, Vec3 start, Vec3 end) {
        func_149719_a(world, x, y, z);
        double[] s = {start.field_72450_a - x, start.field_72448_b - y, start.field_72449_c - z};
        double[] d = {end.field_72450_a - start.field_72450_a, end.field_72448_b - start.field_72448_b,
            end.field_72449_c - start.field_72449_c};
        double[] min = {field_149759_B, field_149760_C, field_149754_D};
        double[] max = {field_149755_E, field_149756_F, field_149757_G};
        double tEnter = 0.0D;
        double tExit = 1.0D;
        int axis = -1;
        boolean fromMin = false;
        for (int i = 0; i < 3; i++) {
            if (d[i] == 0.0D) {
                if (s[i] < min[i] || s[i] > max[i]) {
                    return null;
                }
                continue;
            }
            double t1 = (min[i] - s[i]) / d[i];
            double t2 = (max[i] - s[i]) / d[i];
            boolean minFirst = t1 <= t2;
            double near = minFirst ? t1 : t2;
            double far = minFirst ? t2 : t1;
            if (near > tEnter) {
                tEnter = near;
                axis = i;
                fromMin = minFirst;
            }
            if (far < tExit) {
                tExit = far;
            }
            if (tEnter > tExit) {
                return null;
            }
        }
        if (axis < 0) {
            // the start lies inside the bounds: the face is the one the ray leaves the start cell by
            axis = Math.abs(d[0]) >= Math.abs(d[1]) && Math.abs(d[0]) >= Math.abs(d[2]) ? 0
                : Math.abs(d[1]) >= Math.abs(d[2]) ? 1 : 2;
            fromMin = d[axis] < 0.0D;
        }
        // sides: 0 down, 1 up, 2 north (-z), 3 south (+z), 4 west (-x), 5 east (+x)
        int side;
        if (axis == 0) {
            side = fromMin ? 4 : 5;
        } else if (axis == 1) {
            side = fromMin ? 0 : 1;
        } else {
            side = fromMin ? 2 : 3;
        }
        Vec3 hit = Vec3.func_72443_a(start.field_72450_a + d[0] * tEnter, start.field_72448_b + d[1] * tEnter,
            start.field_72449_c + d[2] * tEnter);
        return new MovingObjectPosition(x, y, z, side, hit);
    }

    /** onBlockAdded */
    public void func_149726_b(World world, int x, int y, int z) {
    }

    /** onBlockPlaced: the metadata to place with */
    public int func_149660_a(World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ,
            int meta) {
        return meta;
    }

    /** onBlockPlacedBy */
    public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack) {
    }

    /** canPlaceBlockAt: the block there may be replaced */
    public boolean func_149742_c(World world, int x, int y, int z) {
        return world.func_147439_a(x, y, z).field_149764_J.func_76222_j();
    }

    /** canPlaceBlockOnSide */
    public boolean func_149707_d(World world, int x, int y, int z, int side) {
        return func_149742_c(world, x, y, z);
    }

    /** onBlockActivated: true when the click is used up */
    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX,
            float hitY, float hitZ) {
        return false;
    }

    /** onNeighborBlockChange */
    public void func_149695_a(World world, int x, int y, int z, Block neighbour) {
    }

    /** onEntityCollidedWithBlock */
    public void func_149670_a(World world, int x, int y, int z, Entity entity) {
    }

    /** updateTick */
    public void func_149674_a(World world, int x, int y, int z, Random rand) {
    }

    /** breakBlock: called when the block is replaced; the world then removes the tile entity */
    public void func_149749_a(World world, int x, int y, int z, Block block, int meta) {
    }

    /** onBlockDestroyedByPlayer */
    public void func_149664_b(World world, int x, int y, int z, int meta) {
    }

    /** onBlockDestroyedByExplosion */
    public void func_149723_a(World world, int x, int y, int z, Explosion explosion) {
    }

    /** canConnectRedstone (Forge) */
    public boolean canConnectRedstone(IBlockAccess world, int x, int y, int z, int side) {
        return false;
    }

    // ---- drops ----

    /** getItemDropped */
    public Item func_149650_a(int meta, Random rand, int fortune) {
        return Item.func_150898_a(this);
    }

    /** quantityDropped (Forge) */
    public int quantityDropped(int meta, int fortune, Random random) {
        return 1;
    }

    /** damageDropped */
    public int func_149692_a(int meta) {
        return 0;
    }

    /** getExpDrop (Forge): experience for breaking the block, none by default */
    public int getExpDrop(IBlockAccess world, int meta, int fortune) {
        return 0;
    }

    /** getDrops (Forge) */
    public ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int metadata, int fortune) {
        ArrayList<ItemStack> drops = new ArrayList<ItemStack>();
        int count = quantityDropped(metadata, fortune, world.field_73012_v);
        for (int i = 0; i < count; i++) {
            Item item = func_149650_a(metadata, world.field_73012_v, fortune);
            if (item != null) {
                drops.add(new ItemStack(item, 1, func_149692_a(metadata)));
            }
        }
        return drops;
    }

    /** dropBlockAsItem */
    public void func_149697_b(World world, int x, int y, int z, int meta, int fortune) {
        func_149690_a(world, x, y, z, meta, 1.0F, fortune);
    }

    /** dropBlockAsItemWithChance: on the server, each drop is spawned as an item with the chance */
    public void func_149690_a(World world, int x, int y, int z, int meta, float chance, int fortune) {
        if (world.field_72995_K) {
            return;
        }
        for (ItemStack stack : getDrops(world, x, y, z, meta, fortune)) {
            if (world.field_73012_v.nextFloat() <= chance) {
                func_149642_a(world, x, y, z, stack);
            }
        }
    }

    /** dropBlockAsItem_do: spawns the stack as an item near the block centre */
    protected void func_149642_a(World world, int x, int y, int z, ItemStack stack) {
        if (world.field_72995_K || stack == null) {
            return;
        }
        double dx = world.field_73012_v.nextFloat() * 0.7D + 0.15D;
        double dy = world.field_73012_v.nextFloat() * 0.7D + 0.15D;
        double dz = world.field_73012_v.nextFloat() * 0.7D + 0.15D;
        EntityItem item = new EntityItem(world, x + dx, y + dy, z + dz, stack);
        item.field_145804_b = 10;
        world.func_72838_d(item);
    }
}
