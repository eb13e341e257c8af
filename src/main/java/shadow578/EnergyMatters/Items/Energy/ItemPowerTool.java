/*
 * Implements an RF-powered tool whose modes are kept in the stack's NBT through getKeyValue and
 * setKeyValue. "mineMode" cycles 0 to 3, which the comments call single, 2D, 3D and off, and
 * "damageMode" switches between 0 and 1. Breaking goes through getDigSpeed and onBlockStartBreak.
 * In an area mode, onBlockStartBreak first prices the job with a simulate method, charges the
 * whole cost, and only then runs the matching doBreak method, which clears cells through
 * BreakBlock. Sneak-clicking a block places a torch paid with RF or with an inventory torch, and
 * left-clicking an entity spends RF per health point removed. Costs, damage and radius are read
 * from the config once, in the constructor.
 */
package shadow578.EnergyMatters.Items.Energy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

import org.lwjgl.input.Keyboard;

import shadow578.EnergyMatters.ModEnergyMatters;
import shadow578.EnergyMatters.Proxy.ClientProxy;
import shadow578.EnergyMatters.Utils.Api.LocalText.LocalText;
import shadow578.EnergyMatters.Utils.Helpers.BlockHelper;
import shadow578.EnergyMatters.Utils.Items.ItemEnergyItemBase;
import shadow578.EnergyMatters.Utils.util.ColorTexts;
import shadow578.EnergyMatters.Utils.util.Config;

public class ItemPowerTool extends ItemEnergyItemBase
{
	/**
	 * Damage dealt to non-living targets when the charge exceeds rfForKillAttack; read from config
	 * with default 100 and range 1 to 100000.
	 */
	private float damageVsEntity;
	private int miningRadius;
	private int rfPerBlock;
	private int rfForTorch;
	private int rfForKillAttack ;
	private int maxVaporDamage;
	private int rfPerVaporHP;
	/**
	 * Supplies the raytrace that onBlockStartBreak uses to find which face of the broken block was
	 * hit.
	 */
	private BlockHelper blockHelper = new BlockHelper();

	public ItemPowerTool(int capacity, int maxExtract, int maxReceive) 
	{
		super(capacity, maxExtract, maxReceive);
		
		//Makro
		Config c = ModEnergyMatters.config;
		
		//config laden
		damageVsEntity = c.getFloat("PTDamageVsEntity", "PowerTool", "maximum Damage of the Powertool", 100f, 1f, 100000f);
		// Truncated copy of the configured damage, e.g. 100.5 becomes 100.
		maxVaporDamage = (int) damageVsEntity;
		rfPerVaporHP = c.getInt("PTEnergyVaporHP", "PowerTool", "RF to be used for each HP removed in Vapor- Attack", 20, 1, 100000);
		rfForKillAttack = c.getInt("PTEnergyNormal", "PowerTool", "RF to be used to perform a normal Attack", 20, 1, 100000);
		// The value is a full edge length, not a half-width: the area loops run from -(r/2) to r/2
		// - 1, so the default 10 covers offsets -5..4, ten cells per axis.
		miningRadius = c.getInt("PTMiningRadius", "PowerTool", "Radius for the 3d & 2d Mining mode. In a Box radius of this Value will be mined", 10, 1, 100000);
		rfPerBlock = c.getInt("PTEnergyBlock", "PowerTool", "RF to be used for each Block broken", 20, 1, 100000);
		rfForTorch= c.getInt("PTEnergyTorch", "PowerTool", "RF to be used generate a new Torch (from energy)", 50, 1, 100000);
		//ENDE config laden
	}
	
	@Override
	public boolean func_77662_d() { return true; }

	//RECHTSKLICK//////////////////////////////////////////////////////////////////////////////////////
	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) 
	{
		// Only a held power tool with a non-sneaking player toggles here; the sneaking case
		// belongs to the block-click method below, which requires sneaking.
		if(player.func_71045_bC().func_77973_b() instanceof ItemPowerTool && !player.func_70093_af()) 
		{
			if(!world.field_72995_K)
			{
				//is not sneaking
				toggleAttackMode(stack, player);
			}
		}
		return stack;
	}
	
	//toggle the mining mode of this tool
	public void toggleMiningMode(ItemStack stack, EntityPlayer player)
	{
		//Makro
		int mode = getKeyValue(stack, "mineMode");
		// Cycles 0→1→2→3→0; the other methods treat 3 as off, 0 as single block, 1 as plane and 2
		// as cube.
		if(mode != 3)
			mode += 1;
		else mode = 0;		
			
		setKeyValue(stack, "mineMode", mode);
		
		//display msg
		displayMessageMineMode(stack, player);
	}
	
	//toggle the attack method of this tool
	public void toggleAttackMode(ItemStack stack, EntityPlayer player)
	{
		//Makro
		int mode = getKeyValue(stack, "damageMode");
		// Only two attack modes: 0 makes onLeftClickEntity run doAttacking, 1 makes it do nothing.
		if(mode != 1)
			mode += 1;
		else mode = 0;		
			
		setKeyValue(stack, "damageMode", mode);
		
		//display msg
		displayMessageAttackMode(stack, player);
	}
	
	//display the mineModes
	private void displayMessageMineMode(ItemStack stack, EntityPlayer player)
	{
		int mode = getKeyValue(stack, "mineMode");
		// The mode and miningRadius are passed as format arguments to the localized line chosen by
		// the mode number.
		player.func_146105_b(LocalText.getLocalChatPlus("powerTool.mineMode"+mode, player, ""+mode, ""+miningRadius, "NaN"));
	}
	
	//displau the AttackModes
	private void displayMessageAttackMode(ItemStack stack, EntityPlayer player)
	{
		int mode = getKeyValue(stack, "damageMode");
		player.func_146105_b(LocalText.getLocalChat("powerTool.attackMode"+mode));
	}
	
	//RECHTSKLICK AUF BLOCK /////////////////////////////////////////////////////////////////////////
	@Override
	public boolean func_77648_a(ItemStack itemstack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) 
	{
		//if is sneaking
		if(itemstack.func_77973_b() instanceof ItemPowerTool && player.func_70093_af())
		{					
			//clicked on air? abort
			if(world.func_147437_c(x, y, z))
				return false;
			
			// Normally the torch goes into the cell next to the clicked face; when the clicked
			// block is field_150431_aC, that same cell is used. Example: side 1 at y 64 targets y
			// 65.
			if(world.func_147439_a(x, y, z) != Blocks.field_150431_aC)
			{	
				//Makro: increment/decrement up/down side clicked
				if (side == 0) 	--y;
				if (side == 1) 	++y;
				if (side == 2) 	--z;
				if (side == 3) 	++z;
				if (side == 4) 	--x;
				if (side == 5) 	++x;
			}

			// func_82247_a gates placement on the target cell, side and stack; once it passes, the
			// method returns true even if no torch ends up placed.
			if (player.func_82247_a(x, y, z, side, itemstack))
			{
				if (itemstack.func_77973_b() instanceof ItemPowerTool) 
				{
					// Charge is preferred: with at least rfForTorch RF stored, the torch is made
					// from energy and the inventory is not touched.
					if (getEnergyStored(itemstack) >= rfForTorch)
					{
						if (Blocks.field_150478_aa.func_149742_c(world, x, y, z)) 
						{
							world.func_147449_b(x, y, z, Blocks.field_150478_aa);
							// Energy is charged only after the torch has been set.
							this.removeEnergy(itemstack, rfForTorch);
						}
					}
					else {
						//not enough energy, use a torch from the inventory
						if(player.field_71071_by.func_146028_b(Item.func_150898_a(Blocks.field_150478_aa)))
						{ 
							if (Blocks.field_150478_aa.func_149742_c(world, x, y, z)) 
							{
								world.func_147449_b(x, y, z, Blocks.field_150478_aa);
								player.field_71071_by.func_146026_a(Item.func_150898_a(Blocks.field_150478_aa));
							}
						}	
					}
				}
				return true;
			}	
		} 
		return false;
	}
	
	//beschreibung///////////////////////////////////////////////////////////////////////////////////
	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) 
	{			
		//Makro
		float charge = (this.getEnergyStored(stack)*100F) / capacity;
		
		// Lines are added in order; the shift hint goes last and is removed again below when shift
		// is held.
		list.add(LocalText.getLocalString("powerTool.desc", false));
		list.add(LocalText.getLocalStringPlus("itemDescCharge", false, player, ""+charge, "NaN", "NaN"));
		list.add(ColorTexts.shiftForDetails);
		
		// While shift is held, the hint line is swapped for the raw RF reading and the usage
		// lines.
		if(GuiScreen.func_146272_n())
		{
			list.remove(ColorTexts.shiftForDetails);
			list.add(getEnergyStored(stack) + "RF/" + capacity);
			list.add(LocalText.getLocalString("powerTool.swAttackMode", false));
			// The mine-mode line reads a key binding from ClientProxy, so it is added only when
			// field_72995_K is set on the player's world.
			if(player.field_70170_p.field_72995_K) //not server side
				list.add(LocalText.getLocalStringPlus("powerTool.swMineMode", false, player, ""+Keyboard.getKeyName(ClientProxy.keyBindings[1].func_151463_i()), "NaN", "NaN"));
			list.add(LocalText.getLocalString("powerTool.placeTorch", false));
			list.add(LocalText.getLocalString("powerTool.useMineMode", false));
		}	
	}	
	
	//digspeed///////////////////////////////////////////////////////////////////////////////////////
    @Override
	public float getDigSpeed(ItemStack itemstack, Block block, int metadata) 
    {		
    	// Off returns 0, so nothing breaks. The speeds 120 (single) and 16 (area modes) apply only
    	// when the charge is strictly above one block's cost; otherwise speed falls to 1.
    	if(getKeyValue(itemstack, "mineMode") == 3) //off
    		return 0F;
    	else if(getEnergyStored(itemstack) > rfPerBlock)
		{
    		if(getKeyValue(itemstack, "mineMode") == 0) //single
    			return 120F;
    		
    		return 16F;
		}
		return 1.0F;
    }

    @Override
    public boolean canHarvestBlock(Block block, ItemStack itemStack) 
    {
    	// Every block except field_150357_h reports as harvestable, whatever its tool level.
    	if(block.equals(Blocks.field_150357_h))	//dont mine bedrock!
    		return false;
    	else return true;
    }
    
    //mine blocks/////////////////////////////////////////////////////////////////////////////////////
    @Override
	public boolean onBlockStartBreak(ItemStack itemstack, int X, int Y, int Z, EntityPlayer player) 
    {    	
    	// Returning true tells Forge to cancel the break, so in off mode this tool breaks nothing.
    	if(getKeyValue(itemstack, "mineMode") == 3) //off?
    		return true;
    	
    	World world = player.func_130014_f_();
    	Block block = world.func_147439_a(X, Y, Z);

    	if (block == Blocks.field_150439_ay) { block = Blocks.field_150450_ax; } //lit redstone ore counts as redstone ore
    	if (!block.equals(Blocks.field_150350_a) ) //dont mine air
    	{
    		// A plain break (not sneaking, or mode 0) charges rfPerBlock and returns false, so the
    		// normal break goes ahead.
    		if(!player.func_70093_af() || getKeyValue(itemstack, "mineMode") == 0) //single block
    		{   			
    			removeEnergy(itemstack, rfPerBlock);
    			return false;
    		}

    		//mine blocks
    		MovingObjectPosition mop = blockHelper.raytracePlayerLook(player, world, 5);
    		// The area is aligned to the face the player looks at, so the reach-5 raytrace must
    		// land on this same block; otherwise an error is logged and the block breaks normally
    		// without charge.
    		if(mop == null || mop.field_72311_b != X || mop.field_72312_c != Y || mop.field_72309_d != Z )	//the player must be looking at the broken block
    		{
    			ModEnergyMatters.logger.logError("Cannot Vector at Coordinates "+X+"/"+Y+"/"+Z);
    			return false;
    		}
    		
    		ForgeDirection sidehit = ForgeDirection.getOrientation(mop.field_72310_e); //side block was hit on
    		
    		int miningRadius = this.miningRadius;
    		int rfUseable = getEnergyStored(itemstack);
    		// The job is priced before anything changes: each matching cell costs rfPerBlock, e.g.
    		// 30 matching cells at the default 20 RF cost 600 RF.
    		int rfUsed = simulateBreakVein(world, player, X, Y, Z, block, itemstack, miningRadius, rfPerBlock, sidehit);	//simulate vein mining    		    		
    		
    		if(player.field_71075_bZ.field_75098_d) //creative
    			rfUsed = 0;	
    		
    		// All or nothing: with less charge than the full cost, the method falls through to
    		// false and only the single block breaks, uncharged.
    		if(rfUseable >= rfUsed) 
    		{    
    			if(!player.field_71075_bZ.field_75098_d) //not creative
    			{
    				// The area is broken only after removeEnergy reports success; creative players
    				// skip the charge entirely.
    				if(removeEnergy(itemstack, rfUsed)) 
    					doBreakVein(world, player, X, Y, Z, block, itemstack, miningRadius, sidehit); //if remove energy was sucess full do vein miing
    			} else {
    				doBreakVein(world, player, X, Y, Z, block, itemstack, miningRadius, sidehit);   				
    			}
    			// True cancels the normal break, since the area loops break the matching blocks
    			// themselves.
    			return true;
    		}
    	}
    	return false;
	}	
    
    public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity) 
    {
    	switch (getKeyValue(stack, "damageMode")) 
    	{
			case 0: doAttacking(stack, entity, player); break;
			
			default: break;
		}
    	
    	return true;
    }    
    
    private void doAttacking(ItemStack stack, Entity entity, EntityPlayer player) 
    {    	
    	//living entity (mob)
    	if(entity instanceof EntityLivingBase) 
    	{
    		//makro
    		EntityLivingBase elb = (EntityLivingBase) entity;
    		
			// Example with rfPerVaporHP 20 and 10 health: more than 200 RF stored charges exactly
			// 200 and deals 10 damage credited to the player.
			if (getEnergyStored(stack) > (elb.func_110143_aJ() * rfPerVaporHP)) 	//enough energy to remove all health
			{
				removeEnergy(stack, (int) (elb.func_110143_aJ() * rfPerVaporHP));
				elb.func_70097_a(DamageSource.func_76365_a(player), elb.func_110143_aJ());
				
			}else if (getEnergyStored(stack) > rfPerVaporHP) 						//use up what is left
			{
				// Partial hit: with 100 RF stored, integer division deals 5 damage. The charge is
				// then based on the health actually lost, truncated, so a hit that removes less
				// health costs less.
				float healthBefore = elb.func_110143_aJ();
				elb.func_70097_a(DamageSource.func_76365_a(player), getEnergyStored(stack) / rfPerVaporHP);
				int healthDifference = (int) (healthBefore - elb.func_110143_aJ());
				removeEnergy(stack, (healthDifference * rfPerVaporHP));
			}
    	}else {
    		
    		// Non-living targets take 1 damage for free, or damageVsEntity when the charge exceeds
    		// rfForKillAttack, which is then spent.
    		float damageVEntity = 1f;
    		if(getEnergyStored(stack) > rfForKillAttack)
    		{
    			damageVEntity = damageVsEntity;
    			removeEnergy(stack, rfForKillAttack);
    		}
    		entity.func_70097_a(DamageSource.func_76365_a(player), damageVEntity); //allgemeines attack
    	}
    }
    
    //vein mining
    private void doBreakVein(World world, EntityPlayer player, int x, int y, int z, Block block, ItemStack container, int radius, ForgeDirection side) 
    {
    	// Dispatch by mine mode; modes 0 and 3 break nothing here.
    	if(getKeyValue(container, "mineMode") == 3) //off
    		return;
    	
    	if(getKeyValue(container, "mineMode") == 2)			//mine 3d (xyz)
    		doBreakVein3D(world, player, x, y, z, block, container, radius);
    	else if(getKeyValue(container, "mineMode") == 1)	//mine 2d (xy or xz)
    		doBreakVein2D(world, player, x, y, z, block, radius, side);
    }
    
    private int simulateBreakVein(World world, EntityPlayer player, int x, int y, int z, Block block, ItemStack container, int radius, int rfPerBlock, ForgeDirection side) 
    {	
    	if(getKeyValue(container, "mineMode") == 3) //off
    		return 0;
    	
		// Picks the same shape as doBreakVein for each mode, so the price covers what will be
		// broken; any other mode costs 0.
		if(getKeyValue(container, "mineMode") == 2)			//mine 3d (xyz)
    		return simulateBreakVein3D(world, player, x, y, z, block, container, radius, rfPerBlock);
		
		else if(getKeyValue(container, "mineMode") == 1)	//mine 2d (xy or xz or yz)
			return simulateBreakVein2D(world, player, x, y, z, block, radius, side, rfPerBlock);
		
		else return 0;
	}
    
    //mine 3d
    private void doBreakVein3D(World world, EntityPlayer player, int x, int y, int z, Block block, ItemStack container, int radius)
    {
    	if(world == null || world.field_72995_K) //dont use on render!
    		return;
    	
    	// Offsets run from -(radius/2) to radius/2 - 1, so the box reaches one cell further on the
    	// negative side; radius 5 gives -2..1.
    	int radTar = (radius / 2);
    	int radSet = (radius / 2) * -1;
    	
    	// Only cells holding the same block with the same metadata as the broken block are taken.
    	int bMeta = world.func_72805_g(x, y, z);
    	Block currentBreaking = block;
    	
    	// The three loop levels revisit cells on the iy 0 and iz 0 lines; a cell already cleared
    	// no longer matches block, so each is broken once.
    	for (int ix = radSet; ix < radTar; ix++) 
		{
			Block cur = world.func_147439_a(x + ix, y, z);
			if (cur.equals(block) && world.func_72805_g(x + ix, y, z) == bMeta)
			{
				BreakBlock(player, world, cur, x + ix, y, z);
			}
			
    		for (int iz = radSet; iz < radTar; iz++) 
    		{
    			Block curz = world.func_147439_a(x + ix, y, z + iz);
    			if (curz.equals(block) && world.func_72805_g(x + ix, y, z + iz) == bMeta)
    			{
    				BreakBlock(player, world, curz, x + ix, y, z + iz);
    			}
    			
    			for (int iy = radSet; iy < radTar; iy++) 
    			{
    				Block cury = world.func_147439_a(x + ix, y + iy, z + iz);
    				if (cury.equals(block) && world.func_72805_g(x + ix, y + iy, z + iz) == bMeta)
    				{
    					BreakBlock(player, world, cury, x + ix, y + iy, z + iz);
    				}
    			}
    		}
		}
    }
    
    //simulate mine 3d
    private int simulateBreakVein3D(World world, EntityPlayer player, int x, int y, int z, Block block, ItemStack container, int radius, int rfPerBlock) 
    {	
    	int rfUsed = 0;
    	
    	if(world == null || world.field_72995_K) //dont use on render!
    		return rfUsed;
    	
    	// Same bounds and match rules as doBreakVein3D, but each match only adds rfPerBlock. When
    	// world is null or field_72995_K is set, it returns 0, and doBreakVein3D breaks nothing in
    	// that case either.
    	int radTar = (radius / 2);
    	int radSet = (radius / 2) * -1;
    	
    	int bMeta = world.func_72805_g(x, y, z);
    	Block currentBreaking = block;
    	
    	for (int ix = radSet; ix < radTar; ix++) 
		{
			Block cur = world.func_147439_a(x + ix, y, z);
			if (cur.equals(block) && world.func_72805_g(x + ix, y, z) == bMeta)
			{
				//simulate Block Break
				rfUsed += rfPerBlock;
			}
			
    		// Each cell is counted once, as doBreakVein3D breaks it once: iz 0 was counted above,
    		// and iy 0 in the loop above.
    		for (int iz = radSet; iz < radTar; iz++) 
    		{
    			Block curz = world.func_147439_a(x + ix, y, z + iz);
    			if (iz != 0 && curz.equals(block) && world.func_72805_g(x + ix, y, z + iz) == bMeta)
    			{
    				//simulate Block Break
    				rfUsed += rfPerBlock;
    			}
    			
    			for (int iy = radSet; iy < radTar; iy++) 
    			{
    				Block cury = world.func_147439_a(x + ix, y + iy, z + iz);
    				if (iy != 0 && cury.equals(block) && world.func_72805_g(x + ix, y + iy, z + iz) == bMeta)
    				{
    					//simulate Block Break
    					rfUsed += rfPerBlock;
    				}
    			}
    		}
		}
    	return rfUsed;
    }
    
    //mine 2d
    private void doBreakVein2D(World world, EntityPlayer player, int x, int y, int z, Block block, int radius, ForgeDirection sideHit) 
    {
    	if(world == null || world.field_72995_K) //dont use on render!
    		return;
    	
    	int radTar = (radius / 2);
    	int radSet = (radius / 2) * -1;
    	
    	int bMeta = world.func_72805_g(x, y, z);
    	Block currentBreaking = block;

    	// ixz and iy are the two offsets in the plane of the hit face: north/south vary x and y,
    	// west/east vary z and y, up/down vary x and z. Radius 10 gives 10×10 = 100 candidate
    	// cells.
    	for (int ixz = radSet; ixz < radTar; ixz++) 
		{
    		for (int iy = radSet; iy < radTar; iy++) 
    		{
    			int bx = x;
    			int by = y;
    			int bz = z;
    			
    			// Any other side value leaves bx, by, bz at the start block, so only that one cell
    			// is checked, repeatedly.
    			if(sideHit == ForgeDirection.NORTH || sideHit == ForgeDirection.SOUTH)
    			{
    				bx = x + ixz;
    				by = y + iy;
    			}else if(sideHit == ForgeDirection.WEST || sideHit == ForgeDirection.EAST) {
    				bz = z + ixz;
    				by = y + iy;
    			}else if(sideHit == ForgeDirection.UP || sideHit == ForgeDirection.DOWN) {
    				bx = x + ixz;
    				bz = z + iy;
    			}
    			
    			Block cur = world.func_147439_a(bx, by, bz);
    			if (cur.equals(block) && world.func_72805_g(bx, by, bz) == bMeta)
    			{
    				BreakBlock(player, world, cur, bx, by, bz);
    			}
    		}
		}
    }
    
    //simulate mine 2d
    private int simulateBreakVein2D(World world, EntityPlayer player, int x, int y, int z, Block block, int radius, ForgeDirection sideHit, int rfPerBlock) 
    {
    	int rfused = 0;
    	
    	if(world == null || world.field_72995_K) //dont use on render!
    		return rfused;
    	
    	// Mirrors doBreakVein2D cell for cell, so the price is rfPerBlock times the number of
    	// matches that loop will break.
    	int radTar = (radius / 2);
    	int radSet = (radius / 2) * -1;
    	
    	int bMeta = world.func_72805_g(x, y, z);
    	Block currentBreaking = block;

    	for (int ixz = radSet; ixz < radTar; ixz++) 
		{
    		for (int iy = radSet; iy < radTar; iy++) 
    		{
    			int bx = x;
    			int by = y;
    			int bz = z;
    			
    			if(sideHit == ForgeDirection.NORTH || sideHit == ForgeDirection.SOUTH)
    			{
    				bx = x + ixz;
    				by = y + iy;
    			}else if(sideHit == ForgeDirection.WEST || sideHit == ForgeDirection.EAST) {
    				bz = z + ixz;
    				by = y + iy;
    			}else if(sideHit == ForgeDirection.UP || sideHit == ForgeDirection.DOWN) {
    				bx = x + ixz;
    				bz = z + iy;
    			}
    			
    			Block cur = world.func_147439_a(bx, by, bz);
    			if (cur.equals(block) && world.func_72805_g(bx, by, bz) == bMeta)
    			{
    				//simulate Block Break
    				rfused += rfPerBlock;
    			}
    		}
		}
    	return rfused;
    }
    
    
    private void BreakBlock(EntityPlayer player, World world, Block block, int x, int y, int z)
    {
    	// Drops spawn at the player's position truncated to whole numbers, not at the broken
    	// block.
    	int pX = (int) player.field_70165_t;
    	int pY = (int) player.field_70163_u;
    	int pZ = (int) player.field_70161_v;
    	int meta = world.func_72805_g(x, y, z);
    	
    	// The fortune level from the player feeds both the exp amount and the drop list.
    	int fortune = EnchantmentHelper.func_77517_e(player);
        player.func_71023_q(block.getExpDrop(world, meta, fortune));
        ArrayList<ItemStack> stacks = block.getDrops(world, x, y, z, meta, fortune);
        Iterator<ItemStack> listi = stacks.iterator();
        //drops spawn at the player
        while(listi.hasNext())
        {
            EntityItem entityItem = new EntityItem(world, pX, pY, pZ, listi.next());
        	world.func_72838_d(entityItem);
        }
    	// The cell is cleared last, after meta, exp and drops were read from it.
    	world.func_147468_f(x, y, z);
    }
     
    
    //Base Values/NBT////////////////////////////////////////////////////////
    //Container properties//////////////////////////////////////////////////////////////////////////
    @SuppressWarnings("unused")
	private boolean getKeyActive(ItemStack container, String key)
    {
    	// Creates the compound on first access so reads on a fresh stack work; a key never written
    	// reads as false.
    	if (container.field_77990_d == null)
		{
			container.field_77990_d = new NBTTagCompound();
		}
		return container.field_77990_d.func_74767_n(key);
    }
    
    @SuppressWarnings("unused")
	private void setKeyActive(ItemStack container, String key, boolean to)
    {
    	if (container.field_77990_d == null)
		{
			container.field_77990_d = new NBTTagCompound();
		}
		container.field_77990_d.func_74757_a(key, to);
    }
    
    private int getKeyValue(ItemStack container, String key)
    {
    	// A key never written reads as 0, so a new tool starts in mine mode 0 and attack mode 0.
    	if (container.field_77990_d == null)
		{
			container.field_77990_d = new NBTTagCompound();
		}
		return container.field_77990_d.func_74762_e(key);
    }
    
    private void setKeyValue(ItemStack container, String key, int to)
    {
    	if (container.field_77990_d == null)
		{
			container.field_77990_d = new NBTTagCompound();
		}
		container.field_77990_d.func_74768_a(key, to);
    }
}
