// Stand-in for net.minecraft.init.Blocks of Minecraft 1.7.10, the host game: a plain stand-in.
// It holds only what the mod calls; see HOST.md and the README.
package net.minecraft.init;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockChest;
import net.minecraft.block.BlockLiquid;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

/** The vanilla blocks the mod reads, registered in the block registry as "minecraft:<name>". */
public class Blocks {
    /** air */
    public static final Block field_150350_a = reg("air", new Block(Material.field_151579_a) {
        @Override
        public boolean func_149662_c() {
            return false;
        }

        @Override
        public int func_149645_b() {
            return -1;
        }

        @Override
        public boolean func_149678_a(int meta, boolean hitLiquids) {
            return false;
        }

        @Override
        public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
            return null;
        }

        @Override
        public Item func_149650_a(int meta, Random rand, int fortune) {
            return null;
        }
    }.func_149663_c("air"));

    /** stone: drops cobblestone */
    public static final Block field_150348_b = reg("stone", new Block(Material.field_151576_e) {
        @Override
        public Item func_149650_a(int meta, Random rand, int fortune) {
            return Item.func_150898_a(Blocks.field_150347_e);
        }
    }.func_149711_c(1.5F).func_149752_b(10.0F).func_149663_c("stone").func_149658_d("stone"));

    /** cobblestone */
    public static final Block field_150347_e = reg("cobblestone", new Block(Material.field_151576_e) {
    }.func_149711_c(2.0F).func_149752_b(10.0F).func_149663_c("stonebrick").func_149658_d("cobblestone"));

    /** bedrock: unbreakable */
    public static final Block field_150357_h = reg("bedrock", new Block(Material.field_151576_e) {
    }.func_149711_c(-1.0F).func_149752_b(6000000.0F).func_149663_c("bedrock").func_149658_d("bedrock"));

    /** water */
    public static final Block field_150355_j = reg("water", new BlockLiquid(Material.field_151586_h) {
    }.func_149711_c(100.0F).func_149663_c("water").func_149658_d("water_still"));

    /** lava */
    public static final Block field_150353_l = reg("lava", new BlockLiquid(Material.field_151587_i) {
    }.func_149711_c(100.0F).func_149715_a(1.0F).func_149663_c("lava").func_149658_d("lava_still"));

    /** glass: drops nothing */
    public static final Block field_150359_w = reg("glass", new Block(Material.field_151592_s) {
        {
            this.field_149786_r = 0;
        }

        @Override
        public boolean func_149662_c() {
            return false;
        }

        @Override
        public boolean func_149686_d() {
            return false;
        }

        @Override
        public int quantityDropped(int meta, int fortune, Random random) {
            return 0;
        }
    }.func_149711_c(0.3F).func_149663_c("glass").func_149658_d("glass"));

    /** iron_block */
    public static final Block field_150339_S = reg("iron_block", new Block(Material.field_151573_f) {
    }.func_149711_c(5.0F).func_149752_b(10.0F).func_149663_c("blockIron").func_149658_d("iron_block"));

    /** obsidian */
    public static final Block field_150343_Z = reg("obsidian", new Block(Material.field_151576_e) {
    }.func_149711_c(50.0F).func_149752_b(2000.0F).func_149663_c("obsidian").func_149658_d("obsidian"));

    /** torch: no collision; needs a solid, opaque block below or beside it */
    public static final Block field_150478_aa = reg("torch", new Block(Material.field_151594_q) {
        @Override
        public boolean func_149662_c() {
            return false;
        }

        @Override
        public boolean func_149686_d() {
            return false;
        }

        @Override
        public int func_149645_b() {
            return 2;
        }

        @Override
        public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
            return null;
        }

        // A support here must be an opaque block of solid material, unlike the game, which checks
        // each neighbour's facing side and also lets a torch stand on a fence, wall or glass.
        @Override
        public boolean func_149742_c(World world, int x, int y, int z) {
            return world.func_147439_a(x, y, z).func_149688_o().func_76222_j()
                && (solid(world, x, y - 1, z) || solid(world, x - 1, y, z) || solid(world, x + 1, y, z)
                || solid(world, x, y, z - 1) || solid(world, x, y, z + 1));
        }

        private boolean solid(World world, int x, int y, int z) {
            Block b = world.func_147439_a(x, y, z);
            return b.func_149688_o().func_76220_a() && b.func_149662_c();
        }
    }.func_149711_c(0.0F).func_149715_a(0.9375F).func_149663_c("torch").func_149658_d("torch_on"));

    /** fire: no collision, not hit by ray traces, drops nothing */
    public static final Block field_150480_ab = reg("fire", new Block(Material.field_151581_o) {
        @Override
        public boolean func_149662_c() {
            return false;
        }

        @Override
        public boolean func_149686_d() {
            return false;
        }

        @Override
        public boolean func_149678_a(int meta, boolean hitLiquids) {
            return false;
        }

        @Override
        public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
            return null;
        }

        // No tick is given to fire here, so it neither spreads nor burns out, unlike the game's
        // fire.
        @Override
        public int quantityDropped(int meta, int fortune, Random random) {
            return 0;
        }
    }.func_149711_c(0.0F).func_149715_a(1.0F).func_149663_c("fire").func_149658_d("fire"));

    /** chest */
    public static final Block field_150486_ae = reg("chest", new BlockChest(0) {
    }.func_149711_c(2.5F).func_149663_c("chest"));

    /** diamond_block */
    public static final Block field_150484_ah = reg("diamond_block", new Block(Material.field_151573_f) {
    }.func_149711_c(5.0F).func_149752_b(10.0F).func_149663_c("blockDiamond").func_149658_d("diamond_block"));

    /** redstone_ore */
    public static final Block field_150450_ax = reg("redstone_ore", new Block(Material.field_151576_e) {
    }.func_149711_c(3.0F).func_149752_b(5.0F).func_149663_c("oreRedstone").func_149658_d("redstone_ore"));

    /** lit_redstone_ore */
    public static final Block field_150439_ay = reg("lit_redstone_ore", new Block(Material.field_151576_e) {
    }.func_149711_c(3.0F).func_149752_b(5.0F).func_149715_a(0.625F).func_149663_c("oreRedstone")
        .func_149658_d("redstone_ore"));

    /** snow_layer: a thin layer without collision */
    public static final Block field_150431_aC = reg("snow_layer", new Block(Material.field_151597_y) {
        {
            func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 0.125F, 1.0F);
            this.field_149786_r = 0;
        }

        @Override
        public boolean func_149662_c() {
            return false;
        }

        @Override
        public boolean func_149686_d() {
            return false;
        }

        // Gives no collision for any metadata, unlike the game, where snow of two or more layers,
        // counted from the metadata, has a box that grows by an eighth of a block per layer.
        @Override
        public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
            return null;
        }
    }.func_149711_c(0.1F).func_149663_c("snow").func_149658_d("snow"));

    /** iron_bars */
    public static final Block field_150411_aY = reg("iron_bars", new Block(Material.field_151573_f) {
        {
            this.field_149786_r = 0;
        }

        @Override
        public boolean func_149662_c() {
            return false;
        }

        @Override
        public boolean func_149686_d() {
            return false;
        }
    }.func_149711_c(5.0F).func_149752_b(10.0F).func_149663_c("fenceIron").func_149658_d("iron_bars"));

    /** redstone_lamp */
    public static final Block field_150379_bu = reg("redstone_lamp", new Block(Material.field_151591_t) {
    }.func_149711_c(0.3F).func_149663_c("redstoneLight").func_149658_d("redstone_lamp_off"));

    /** planks: the damage is the kind of wood */
    public static final Block field_150344_f = reg("planks", new Block(Material.field_151575_d) {
    }.func_149711_c(2.0F).func_149752_b(5.0F).func_149663_c("wood").func_149658_d("planks"));

    /** glowstone: full light */
    public static final Block field_150426_aN = reg("glowstone", new Block(Material.field_151592_s) {
    }.func_149711_c(0.3F).func_149715_a(1.0F).func_149663_c("lightgem").func_149658_d("glowstone"));

    /** glass_pane */
    public static final Block field_150410_aZ = reg("glass_pane", new Block(Material.field_151592_s) {
        {
            this.field_149786_r = 0;
        }

        @Override
        public boolean func_149662_c() {
            return false;
        }
    }.func_149711_c(0.3F).func_149663_c("thinGlass").func_149658_d("glass"));

    private static Block reg(String name, Block block) {
        // Adds the block by name only, with no numeric id, unlike the game's registry, which
        // stores each block under a fixed id as well as its name.
        Block.field_149771_c.add("minecraft:" + name, block);
        return block;
    }
}
