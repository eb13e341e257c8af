/*
 * Ore block with the same world-generation settings, whose drop is a random roll rather than a
 * normal item drop. func_149650_a returns no item, and func_149664_b spawns the drop itself as an
 * EntityItem at the block's coordinates, only when the world is not remote. Each call rolls 0–99.
 * Without the special attribute, a roll below the shared percentage yields the ore block and any
 * other roll yields the stack from getRandomItem. With the attribute set, the result is always
 * that stack.
 */
package shadow578.EnergyMatters.Blocks.Ores;

import java.util.ArrayList;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class BlockOreaMatterInfused extends Block {

	private int minVein;
	private int maxVein;
	private int chance;
	private int minY;
	private int maxY;
	private Block generateIn;
	private Block textureBlock;
	private boolean hasSpecialAttribute;

	public static ArrayList<String> specialBlacklist = new ArrayList<String>();
	/**
	 * Static, so every instance shares it and changing it affects all of them. Only 0–100 is
	 * meaningful, since it is compared with a roll from nextInt(100).
	 */
	public static int percentageOfDroppingSpecialIngot = 40;

	public BlockOreaMatterInfused(Material material, int minVeinSize,
			int maxVeinSize, int chance, int minY, int maxY,
			Block generateInBlock) {
		super(material);
		this.minVein = minVeinSize;
		this.maxVein = maxVeinSize;
		this.chance = chance;
		this.minY = minY;
		this.maxY = maxY;
		this.generateIn = generateInBlock;
		this.field_149782_v = 3.5f;//blockHardness
	}

	public int getMinVeinSize() {
		return this.minVein;
	}

	public int getMaxVeinSize() {
		return this.maxVein;
	}

	public int getChance() {
		return this.chance;
	}

	public int getMinY() {
		return this.minY;
	}

	public int getMaxY() {
		return this.maxY;
	}

	public Block getGenerateIn() {
		return this.generateIn;
	}

	public void setTextureBlock(Block tb) {
		this.textureBlock = tb;
	}

	public void setHasSpecialAttribute(boolean has) {
		this.hasSpecialAttribute = has;
	}

	// chance to drop ore, else drop another item
	@Override
	public void func_149664_b(World world, int x, int y, int z, int meta) {
		Random random = new Random();
		// nextInt(100) gives 0–99, so with the percentage at 40 exactly 40 of the 100 values
		// (0–39) pick the ore block.
		int dropRoll = random.nextInt(100);

		// Example: roll 39 with the flag false drops the ore block; roll 40, or any roll with the
		// flag true, drops the other item. A percentage of 0 never drops the ore, and 100 always
		// does while the flag is false.
		if (!hasSpecialAttribute
				&& dropRoll < percentageOfDroppingSpecialIngot) {
			if (!world.field_72995_K) {
				world.func_72838_d(new EntityItem(world, x, y, z, new ItemStack(
						this))); // drop ore block
			}
		} else {
			if (!world.field_72995_K) {
				world.func_72838_d(new EntityItem(world, x, y, z,
						getRandomItem(random))); // drop other item
			}
		}
	}

	@Override
	public Item func_149650_a(int meta, Random random, int fortune) {
		// Returning no item leaves the EntityItem spawned in func_149664_b as the block's drop.
		return null;
	}
	
	/**
	 * Always a stack of one Blocks.field_150347_e, whatever the random source yields.
	 */
	private ItemStack getRandomItem(Random random) {
		return new ItemStack(Blocks.field_150347_e, 1);
	}
}
