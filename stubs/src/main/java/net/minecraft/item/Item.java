// Stand-in for net.minecraft.item.Item of Minecraft 1.7.10, the host game: a plain stand-in.
// It holds only what the mod calls; see HOST.md and the README.
package net.minecraft.item;

import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import cpw.mods.fml.common.registry.GameData;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

/**
 * An item type. Its setters store their values; the hooks the game calls have the game's plain
 * defaults. Numeric ids come from the item registry (GameData).
 */
public class Item {

    static final Map<Block, Item> BLOCK_ITEMS = new IdentityHashMap<Block, Item>();

    protected int field_77777_bU = 64;
    private int maxDamage;
    private String unlocalizedName;
    protected String field_111218_cA;
    private CreativeTabs tabToDisplayOn;

    /** The numeric id of an item in the item registry (-1 for null). */
    public static int func_150891_b(Item item) {
        return GameData.getItemRegistry().func_148757_b(item);
    }

    /** The item with the numeric id, or null. */
    public static Item func_150899_d(int id) {
        return GameData.getItemRegistry().func_148754_a(id);
    }

    /** The item of a block: its ItemBlock, made on first request when none was registered. */
    public static Item func_150898_a(Block block) {
        if (block == null) {
            return null;
        }
        synchronized (BLOCK_ITEMS) {
            Item item = BLOCK_ITEMS.get(block);
            return item != null ? item : new ItemBlock(block);
        }
    }

    public Item func_77655_b(String name) {
        this.unlocalizedName = name;
        return this;
    }

    public Item func_111206_d(String textureName) {
        this.field_111218_cA = textureName;
        return this;
    }

    public Item func_77637_a(CreativeTabs tab) {
        this.tabToDisplayOn = tab;
        return this;
    }

    public Item func_77625_d(int max) {
        this.field_77777_bU = max;
        return this;
    }

    public Item func_77656_e(int max) {
        this.maxDamage = max;
        return this;
    }

    public int func_77612_l() {
        return maxDamage;
    }

    public boolean func_77645_m() {
        return maxDamage > 0;
    }

    /** "item." + the unlocalized name. */
    public String func_77658_a() {
        return "item." + unlocalizedName;
    }

    public String func_77667_c(ItemStack stack) {
        return func_77658_a();
    }

    public String func_77653_i(ItemStack stack) {
        return StatCollector.func_74838_a(func_77667_c(stack) + ".name").trim();
    }

    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
    }

    public boolean func_77636_d(ItemStack stack) {
        return false;
    }

    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side,
            float hitX, float hitY, float hitZ) {
        return false;
    }

    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
        return stack;
    }

    public boolean func_77662_d() {
        return false;
    }

    public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean selected) {
    }

    // Forge hooks

    public int getItemStackLimit(ItemStack stack) {
        return field_77777_bU;
    }

    public boolean hasEffect(ItemStack stack, int pass) {
        return func_77636_d(stack);
    }

    public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity) {
        return false;
    }

    public boolean onBlockStartBreak(ItemStack stack, int x, int y, int z, EntityPlayer player) {
        return false;
    }

    public float getDigSpeed(ItemStack stack, Block block, int meta) {
        return 1.0F;
    }

    public boolean canHarvestBlock(Block block, ItemStack stack) {
        return false;
    }

    public boolean hasCustomEntity(ItemStack stack) {
        return false;
    }

    public Entity createEntity(World world, Entity location, ItemStack stack) {
        return null;
    }

    public String getArmorTexture(ItemStack stack, Entity entity, int slot, String type) {
        return null;
    }

    public void onArmorTick(World world, EntityPlayer player, ItemStack stack) {
    }

    public boolean doesSneakBypassUse(World world, int x, int y, int z, EntityPlayer player) {
        return false;
    }
}
