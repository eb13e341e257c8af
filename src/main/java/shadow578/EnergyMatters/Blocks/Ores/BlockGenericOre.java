/*
 * Ore block that stores its own world-generation settings (vein size range, chance, height range
 * and host block), exposes them through getters, and controls what breaking it yields. The
 * constructor fixes those settings. setDropItem and setQuantityDropped configure the drop
 * afterwards. When dropDirectly is true the block drops the stored item instead of the inherited
 * default, and in every case the drop count is the stored quantity.
 */
package shadow578.EnergyMatters.Blocks.Ores;

import java.util.ArrayList;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;

public class BlockGenericOre extends Block {

	private int minVein;
	private int maxVein;
	private int chance;
	private int minY;
	private int maxY;
	private Block generateIn;
	private Block textureBlock;
	
	private boolean dropDirectly;
	private Item dropItem;
	private int quantityDropped;
	
	private boolean hasSpecialAttribute;
	
	public static ArrayList<String> specialBlacklist = new ArrayList<String>();
	public static int percentageOfDroppingSpecialIngot = 30;
	
	public BlockGenericOre(Material material, int minVeinSize, int maxVeinSize, int chance, int minY, int maxY,
			Block generateInBlock, boolean dropDirectly) {
		super(material);
		this.minVein = minVeinSize;
		this.maxVein = maxVeinSize;
		this.chance = chance;
		this.minY = minY;
		this.maxY = maxY;
		this.generateIn = generateInBlock;
		this.field_149782_v = 3.5f;//blockHardness
		this.dropDirectly = dropDirectly;
	}
	
	public int getMinVeinSize(){
		return this.minVein;
	}
	
	public int getMaxVeinSize(){
		return this.maxVein;
	}
	
	public int getChance(){
		return this.chance;
	}
	
	public int getMinY(){
		return this.minY;
	}
	
	public int getMaxY(){
		return this.maxY;
	}
	
	public Block getGenerateIn(){
		return this.generateIn;
	}
	
	public void setTextureBlock(Block tb){
		this.textureBlock = tb;
	}
	
	public void setDropItem(Item drop)
	{
		this.dropItem = drop;
	}
	
	public void setQuantityDropped(int quantityDropped)
	{
		this.quantityDropped = quantityDropped;
	}
	
	@Override
	public Item func_149650_a(int meta, Random random, int fortune) {
		if(dropDirectly)
		{
			return this.dropItem;
		}
		else{
			return super.func_149650_a(meta, random, fortune);
		}
	}
	
	@Override
	public int quantityDropped(int meta, int fortune, Random random){
		return this.quantityDropped;
	}
}
