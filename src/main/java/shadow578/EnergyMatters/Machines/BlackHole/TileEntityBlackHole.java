package shadow578.EnergyMatters.Machines.BlackHole;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockLiquid;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityFallingBlock;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

import shadow578.EnergyMatters.ModEnergyMatters;
import shadow578.EnergyMatters.Utils.Api.BlackHole.IBlackHoleResistant;
import shadow578.EnergyMatters.Utils.Api.Coord.Coord3D;
import shadow578.EnergyMatters.Utils.Api.LocalText.LocalText;
import shadow578.EnergyMatters.Utils.Helpers.BlockHelper;

public class TileEntityBlackHole extends TileEntity
{
	private double mass;
	private BlockHelper bbhelper = new BlockHelper();
	
	/**
	 * These static values are shared by every black hole and are read on each tick.
	 */
	public static double CriticalMass;
	public static double SuckRangeMultiplier;
	public static double MassPerBlockItem;
	public static double RenderSizeMultiplier;
	public static double BlastRadiusMultiplier;
	
	public static final Block CrustBlock = ModEnergyMatters.blockCompressedMatter;
	
	public static double renderDistanceMax;

	/**
	 * constructor, called when the black hole is placed
	 */
	public TileEntityBlackHole()
	{
		// Starting mass sits above the 0.2 collapse threshold and below the 1.1 floor used for the
		// suck range.
		this.mass = 0.45D;
	}
	
	/**
	 * called every tick
	 */
	@Override
	public void func_145845_h()
	{
		super.func_145845_h();
		World world = this.field_145850_b;
		int x = this.field_145851_c;
		int y = this.field_145848_d;
		int z = this.field_145849_e;
		// mass 3 with SuckRangeMultiplier 4 gives (int)12 = 12. Below 1.1 the range is pinned to
		// the multiplier, so a young black hole is never smaller than the base range.
		int suckrange = (int) (this.mass * SuckRangeMultiplier);
		if(this.mass <= (1.1))
		{
			suckrange = (int) SuckRangeMultiplier;
		}
		
		ArrayList exeptions = new ArrayList();
		// Blocks of the black hole's own type are never turned into falling blocks. This also
		// spares any other black hole block in range.
		exeptions.add(world.func_147439_a(x, y, z));
		
		convertBlocksInRangeToEntitys(world, x, y, z, suckrange, exeptions);
		suckNearbyEntitysIn(world, x, y, z, suckrange, null);
		List entitysAround = getNearbyEntitys(world, x, y, z, 2);
		
		if(!world.field_72995_K) 
		{
			// Mass grows only on the server. The new value reaches clients through the block
			// update in killNearbyEntitys, which sends the packet built in func_145844_m.
			// The call runs first: a stop item consumed in it sets the mass, and the gain is added
			// to that new value.
			double harvested = killNearbyEntitys(world, x, y, z, entitysAround);
			this.mass += harvested;
			// A black hole removed by a destroy item in that call does not explode.
			if(!this.func_145837_r())
			{
				createExplosionWhenCritSize(world, x, y, z, world.field_73012_v, 10);
			}
		}else {
			// The client runs the same removal without counting mass, so consumed entities vanish
			// locally in the same tick.
			killNearbyEntitys(world, x, y, z, entitysAround);
		}
	}
	
	/**
	 * convert all blocks in a range to falling entitys
	 * 
	 * @param world
	 *            the world
	 * @param centerX
	 *            center x of black hole
	 * @param centerY
	 *            center y of black hole
	 * @param centerZ
	 *            center z of black hole
	 * @param range
	 *            the range to convert
	 * @param exeptions
	 *            a list of all blocks that are not converted
	 */
	private void convertBlocksInRangeToEntitys(World world,int centerX,
	        int centerY, int centerZ, int range, List<Object> exeptions)
	{
		if(world.field_72995_K)
		{
			return;
		}

		// The block sphere uses twice the suck range, so range 4 checks a radius of 8: 17 cubed,
		// or 4913 positions every tick.
		int radius =  range * 2;

		int xMin = centerX - radius;
		int xMax = centerX + radius;
		int yMin = centerY - radius;
		int yMax = centerY + radius;
		int zMin = centerZ - radius;
		int zMax = centerZ + radius;

		for(int xx = xMin; xx <= xMax; xx++)
		{
			for(int yy = yMin; yy <= yMax; yy++)
			{
				for(int zz = zMin; zz <= zMax; zz++)
				{
					int squareDistance = (xx - centerX) * (xx - centerX)
					        + (yy - centerY) * (yy - centerY)
					        + (zz - centerZ) * (zz - centerZ);
					if(squareDistance <= radius * radius)
					{
						replaceBlockWithEntity(world, xx, yy, zz, exeptions);
					}
				}
			}
		}
	}
	
	/**
	 * replace a block with a falling entity
	 * 
	 * @param world
	 *            the world
	 * @param x
	 *            the x coord of the block
	 * @param y
	 *            the y coord of the block
	 * @param z
	 *            the z coord of the block
	 */
	private void replaceBlockWithEntity(World world, int x, int y, int z,
	        List<Object> exeptions)
	{
		Block blockat = world.func_147439_a(x, y, z);
		
		// Bedrock and resistant blocks stay. Air and liquids are skipped below so no falling
		// entity is made from them.
		if( blockat != null &&
			!exeptions.contains(blockat) && 
			!blockat.equals(Blocks.field_150357_h) && 
			!this.isBlockBlackHoleResistant(world, x, y, z)) 
		{
			if (!blockat.equals(Blocks.field_150350_a)	&& //check for air block(s)
				!blockat.func_149688_o().equals(Material.field_151579_a)&& 
				!(blockat instanceof BlockLiquid))		  //check for liquids
			{
				int meta = world.func_72805_g(x, y, z);
				EntityFallingBlock falling = new EntityFallingBlock(world, x + 0.5D, y + 0.5D, z + 0.5D, blockat, meta);
				if(falling != null)
				{
					// The block is cleared before the falling entity is spawned, so the block
					// never exists twice. The entity counts as past its first tick, in which it
					// would take its block out of the world and die when that block is gone.
					falling.field_145812_b = 1;
					world.func_147468_f(x, y, z);	//remove block
					world.func_72838_d(falling);	//spawn falling enity
				}
			}
		}
	}
	
	/**
	 * suck all entities in a range by 2.8 of the range into the black hole
	 * 
	 * @param world
	 *            the world
	 * @param x
	 *            the x position
	 * @param y
	 *            the y position
	 * @param z
	 *            the z position
	 * @param range
	 *            the range
	 * @param exeptions
	 *            entities not to suck in
	 */
    private void suckNearbyEntitysIn(World world, int x, int y, int z,
            int range, List<Object> exeptions)
    {
        // get the nearby entities
        List nearbys = getNearbyEntitys(world, x, y, z, (int) (range * 2.8D));

        // finally, suck in all entitys
        suckinEntitys(nearbys, exeptions);
    }

    /**
     * get all entities near the black hole
     * 
     * @param world
     *            the world
     * @param x
     *            the x position
     * @param y
     *            the y position
     * @param z
     *            the z position
     * @param range
     *        the range to get near entities in
     * @return a list containing all nearby entities
     */
	private List getNearbyEntitys(World world, int x, int y, int z, int range)
	{
		// An entity counts when its box intersects the expanded box, so the area is a cube, not a
		// sphere.
		return world.func_72872_a(Entity.class, getFullBlockAABB(world, x, y, z)
			        .func_72314_b(range, range, range));
	}
	
	/**
     * suck all entities to the black hole
     * 
     * @param list
     *         a list of all entities
     * @param exeptions
     *         entities that must not be sucked
     */
    private void suckinEntitys(List list, List exeptions)
    {
        for(int i = 0; i < list.size(); i++)
        {
            Entity entity = (Entity) list.get(i);
            if (entity instanceof EntityPlayer) {
                EntityPlayer player = (EntityPlayer) entity;
                if (player.field_71075_bZ.field_75098_d) {
                    // creative players are not pulled in
                    continue;
                }
            }

            if(entity != null || exeptions.contains(entity))
            {
                double dx = this.field_145851_c + 0.5D - entity.field_70165_t;
                double dy = this.field_145848_d + 0.5D - entity.field_70163_u;
                double dz = this.field_145849_e + 0.5D - entity.field_70161_v;
                
                // get distance
                double distSq = dx  * dx + dy * dy + dz * dz;
                // The push falls off with distance. At 4 blocks along x, distSq is 16, scaled is
                // 4, and the x motion added is 4 / 4 * 0.2 = 0.2 per tick. Vertical pull gets
                // twice the horizontal factor.
                double scaled = distSq / 4.0D;

                entity.func_70024_g(dx / scaled * 0.2D, dy / scaled * 0.4D,
                        dz / scaled * 0.2D);
                // Flags the velocity change so it is sent to clients.
                entity.field_70133_I = true;
            }
        }
    }
    
    /**
     * check if a given player is in range of a given position
     * 
     * @param world
     *            the world
     * @param x
     *            the x position
     * @param y
     *            the y position
     * @param z
     *            the z position
     * @param range
     *            the range
     * @param player
     *            the player to check
     * @return true if the player is in range, false otherwise
     */
    private boolean isPlayerinRange(World world, int x, int y, int z,
            double range, EntityPlayer player)
    {
        Coord3D center = new Coord3D(x, y, z);
        Coord3D playerPos = new Coord3D((int) player.field_70165_t,
                (int) player.field_70163_u, (int) player.field_70161_v);
        
        double distance = bbhelper.getDistance(center, playerPos);

        return distance < range;
    }
	
	/**
	 * get all players near the black hole
	 * 
	 * @param world
	 *            the world
	 * @param x
	 *            the x position
	 * @param y
	 *            the y position
	 * @param z
	 *            the z position
	 * @param range
	 *            the range to get near players in
	 * @return a list containing all nearby players
	 */
	private List getNearbyPlayers(World world, int x, int y, int z, int range)
	{
		return world.func_72872_a(EntityPlayer.class, getFullBlockAABB(world, x, y, z)
				.func_72314_b(range, range, range));
	}
	
	/**
	 * get the collision box of a full block at the given position
	 * 
	 * @param world
	 *            the world
	 * @param x
	 *            the x position
	 * @param y
	 *            the y position
	 * @param z
	 *            the z position
	 * @return the AABB
	 */
	private AxisAlignedBB getFullBlockAABB(World world, int x, int y, int z)
	{
		// This is a full-cube collision box at the position, so the search area is that box
		// expanded by range on each side.
		return Blocks.field_150348_b.func_149668_a(world, x, y, z);
	}
	
	/**
	 * remove all nearby entities
	 * 
	 * @param world
	 *            the world
	 * @param x
	 *            the x position
	 * @param y
	 *            the y position
	 * @param z
	 *            the z position
	 * @param nearbys
	 *            a list of all entities that are nearby
	 * @return the sum of all entities mass
	 */
	private double killNearbyEntitys(World world, int x, int y, int z,
			List<Entity> nearbys)
	{
		double matterHarv = 0.0D;
		Iterator<Entity> listit = nearbys.iterator();
		while(listit.hasNext())
		{
			Entity entity = listit.next();
			if (entity instanceof EntityPlayer)
			{
				EntityPlayer ep = (EntityPlayer) entity;
				if(!ep.field_71075_bZ.field_75098_d)
				{
					// Damage equals current health, so one hit is lethal unless reduced. Creative
					// players are skipped, and mass is added only for a hit that lands.
					if(ep.func_70097_a(ModEnergyMatters.damageSourceBlackHole, ep.func_110143_aJ()))
					{
						matterHarv += MassPerBlockItem;
					}
				}
				continue;
			}
			if (entity instanceof EntityLivingBase)
			{
				EntityLivingBase elb = (EntityLivingBase) entity;
				// A dying, shielded or just-hurt creature takes no hit and adds no mass.
				if(elb.func_70097_a(ModEnergyMatters.damageSourceBlackHole, elb.func_110143_aJ()))
				{
					matterHarv += MassPerBlockItem;
				}
				continue;
			}
			if(!(entity instanceof EntityItem))
			{
				matterHarv += MassPerBlockItem;
				entity.func_70106_y();
				continue;
			}
			
			EntityItem ei = (EntityItem) entity;
			// A destroyer or info item is consumed without adding mass. The break leaves the
			// remaining entities for a later tick.
			if (ei.func_92059_d().func_77973_b().equals(ModEnergyMatters.itemBlackHoleDestroyer) ||
				ei.func_92059_d().func_77973_b().equals(ModEnergyMatters.itemBlackHoleInfo))
			{
				handleBlackHoleDestroyItem(world, x, y, z, ei.func_92059_d());
				entity.func_70106_y();
				break;
			} else {
				// An item stack adds mass per item, so a stack of 64 counts 64 times
				// MassPerBlockItem.
				matterHarv += (MassPerBlockItem * ei.func_92059_d().field_77994_a);
				entity.func_70106_y();
			}
		}
		
		// The block update is only sent when mass was gained this call.
		if(matterHarv != 0.0D) {
			world.func_147471_g(x, y, z);
		}
		
		return matterHarv;
	}
	
	/**
	 * call to kill the black hole
	 * 
	 * @param world
	 *            the world
	 * @param x
	 *            the x position
	 * @param y
	 *            the y position
	 * @param z
	 *            the z position
	 */
	private void destroyBlackHole(World world, int x, int y, int z)
	{
		world.func_147468_f(x, y, z);
		this.func_145843_s();										//remove the entity entry
	}
	
	/**
	 * create an explosion if the mass reached the critical mass or dropped to 0.2 or below
 	 *
	 * @param world
	 *            the world
	 * @param x
	 *            the x position
	 * @param y
	 *            the y position
	 * @param z
	 *            the z position
	 * @param rand
	 *            random instance
	 * @param probab
	 *            the explosion happens when a roll of 0-99 is at least this value
	 * 
	 */
	private void createExplosionWhenCritSize(World world, int x, int y, int z, Random rand, int probab)
	{
		if(this.mass >= CriticalMass)
		{
			// A roll of 0-99 at or above probab fires. With probab 10 that is 90 chances in 100
			// each tick, so collapse is close to immediate once the mass is in range.
			if (rand.nextInt(100) >= probab)
			{
				// Growth collapse: the radius scales with current mass. With mass 10,
				// SuckRangeMultiplier 2 and BlastRadiusMultiplier 1.5 the radius is (int)30 = 30
				// blocks. Afterwards the block and tile entity are removed, so this only runs
				// once.
				createExplosion(world, x, y, z, (int)(this.mass * SuckRangeMultiplier * BlastRadiusMultiplier), true, 5, true, 75, true, 12, 2, CrustBlock, true, 1, 1, Blocks.field_150350_a);
        		destroyBlackHole(world, x, y, z);
			}
		}
		if(this.mass <= 0.2D)
		{
			if (rand.nextInt(100) >= probab)
			{
				// Shrink collapse: the radius uses CriticalMass * 1.75, not the current mass. With
				// CriticalMass 10, multipliers 2 and 1.5 it is (int)52.5 = 52 blocks.
				createExplosion(world, x, y, z, (int)((CriticalMass * 1.75D) * SuckRangeMultiplier * BlastRadiusMultiplier), true, 7, true, 75, false, 12, 2, CrustBlock, false, 1, 1, Blocks.field_150350_a);
				destroyBlackHole(world, x, y, z);
			}
		}
	}
	
	/**
	 * handle interaction with the black hole item
	 * 
	 * @param world
	 *            the world
	 * @param x
	 *            the x position
	 * @param y
	 *            the y position
	 * @param z
	 *            the z position
	 * @param stack
	 *            the itemstack
	 */
	private void handleBlackHoleDestroyItem(World world, int x, int y, int z, ItemStack stack)
	{
		// An item without a tag does nothing here, but the caller still removes it.
		if(stack.field_77990_d != null)
		{
			int mode = stack.field_77990_d.func_74762_e("mode");
			if(mode == 0)
			{	
				// Mode 0 removes the black hole without any explosion.
				destroyBlackHole(world, x, y, z);
			}
			else if (mode == 1)
			{  //just info
				if(world.field_72995_K) { return; }
				// Only the server sends chat, so each player gets one message.
				List nbPlayers = getNearbyPlayers(world, x, y, z, 300);
				for(Iterator<EntityPlayer> nbPlayrs = nbPlayers.iterator(); nbPlayrs.hasNext();)
				{
					EntityPlayer plat = nbPlayrs.next();
					
					String coords = x + "/" + y + "/" + z;
					plat.func_146105_b(LocalText.getLocalChatPlus("blackhole.massinfo", plat, coords, (this.mass + ""), (CriticalMass + "")));
				}
			}
			else if (mode == 2)
			{  //stop the black hole
				// Sets the mass below CriticalMass so the growth collapse cannot fire until the
				// black hole grows again.
				this.mass = (CriticalMass - 0.75D);
				world.func_147471_g(x, y, z);
			}
		}
	}
	
	/**
	 * like the minecraft explosion, but better
	 * 
	 * @param world
	 * 			the world
	 * @param x
	 * 		  	center x
	 * @param y
	 * 	        center y
	 * @param z
	 *   		center z
	 * @param radius
	 * 			radius
	 * @param spawnLava
	 * 			spawn lava in explosion?
	 * @param probabForLava
	 * 			the probability that this Method spawns lava at one block in %
	 * @param spawnFlames
	 * 			spawn fire in explosion?
	 * @param probabForFlames
	 * 			the probability that this Method spawns fire at one block in %
	 * @param spawnCrustBlocks
	 * 			spawn blocks in explosion?
	 * @param probabForBlocks
	 * 			the probability that this Method spawns a crust block at one block in %
	 * @param crustDepth
	 * 			the depth of a crust block area
	 * @param crustBlock
	 * 			the crust block
	 * @param spawnSecondCrustBlock
	 * 			currently unused
	 * @param probabForSecBlocks
	 * 			currently unused
	 * @param secondCrustDepth
	 * 			currently unused
	 * @param secondCrustBlock
	 * 			currently unused
	 */
	private void createExplosion(World world,int x, int y, int z, int radius, boolean spawnLava, int probabForLava, boolean spawnFlames, int probabForFlames, boolean spawnCrustBlocks, int probabForBlocks , int crustDepth, Block crustBlock, boolean spawnSecondCrustBlock, int probabForSecBlocks, int secondCrustDepth, Block secondCrustBlock)
	{
		if(world.field_72995_K) 
		{ 
			return; 
		}
		ModEnergyMatters.logger.logInfo("The Black Hole at " + x + "/" + y + "/" + z + " just reached it Critical Mass.");
		
		int xMin = x - radius;
		int xMax = x + radius;
		int yMin = y - radius;
		int yMax = y + radius;
		int zMin = z - radius;
		int zMax = z + radius;
		
		Random rand = world.field_73012_v;
		// Handed to each block's explosion hook; it has no exploding entity.
		Explosion explosion = new Explosion(world, null, x, y, z, radius);
		
		for(int xx = xMin; xx <= xMax; ++xx) 
		{
			for(int yy = yMin; yy <= yMax; ++yy) 
			{
				for(int zz = zMin; zz <= zMax; ++zz) 
				{
					int squareDistance = (xx - x) * (xx - x) + (yy - y) * (yy - y) + (zz - z) * (zz - z);
					// Only positions inside the sphere of the given radius are cleared.
					if(squareDistance <= radius * radius) 
					{
						Block blockat = world.func_147439_a(xx, yy, zz);
						if(blockat != null && !isBlockBlackHoleResistant(world, xx, yy, zz)) 
						{
							
							// Lets the block react to the blast (TNT primes) before it is removed; it
							// drops nothing.
							blockat.func_149723_a(world, xx, yy, zz, explosion);
							world.func_147468_f(xx, yy, zz);
							
            				
							//"block spawners"
							if((yy <= y) && (!world.func_147437_c(xx, yy-1, zz))) //place crust blocks below for height <= than center
							{
								if(spawnLava)
								{
									int probabNL = rand.nextInt(100);
		            				// nextInt(100) <= p succeeds p + 1 times in 100, so a lava
		            				// chance of 5 fires 6% of the time.
		            				if(probabNL <= probabForLava) { world.func_147449_b(xx, yy, zz, Blocks.field_150353_l); } //place lava
								}
								if(spawnFlames)
								{
									int probabNF = rand.nextInt(100);
									// Fire is written to the same position as lava, so when both
									// rolls pass, fire replaces the lava.
									if(probabNF <= probabForFlames) { world.func_147449_b(xx, yy, zz, Blocks.field_150480_ab); }
								}
								if(spawnCrustBlocks)
								{
									int probabNCB = rand.nextInt(100);
									if(probabNCB <= probabForBlocks) 
									{ 
										// Crust fills from one below down to crustDepth below,
										// over the solid ground under the cleared position.
										for(int i = 1; i <= crustDepth; i++) { world.func_147449_b(xx, yy-i, zz, crustBlock); } //place crust block
									}
								}
							}
							if( (yy >= y) && (!world.func_147437_c(xx, yy+1, zz)) ) //place crust blocks above for height >= than center
							{
								if(spawnLava)
								{
									int probabNL = rand.nextInt(100);
		            				if(probabNL <= probabForLava) { world.func_147449_b(xx, yy+1, zz, Blocks.field_150353_l); }	//place lava
								}
								if(spawnCrustBlocks)
								{
									int probabNCB = rand.nextInt(100);
									// Crust stacks upward from one above the cleared position,
									// under solid ground overhead.
									if(probabNCB <= probabForBlocks) { for(int i = 1; i <= crustDepth; i++) { world.func_147449_b(xx, yy+i, zz, crustBlock); } } //place crust block
								}
							}
						}
					}
				}
			}
		}
		field_145850_b.func_72908_a(x, y, z, "random.explode", 40f, 0.4f);
	}
	
	/**
	 * check if a specified block is black hole resistant
	 * 
	 * @param world
		 *            the world
		 * @param x
		 *            the x position
		 * @param y
		 *            the y position
		 * @param z
		 *            the z position
	 * @return true if resistant, false otherwise
	 */
	private boolean isBlockBlackHoleResistant(World world, int x, int y, int z)
	{
		Block b = world.func_147439_a(x, y, z);
		int meta = world.func_72805_g(x, y, z);
		if (b instanceof IBlackHoleResistant)
		{
			IBlackHoleResistant bhr = (IBlackHoleResistant) b;
			// The block's own rule decides with the current mass, so resistance can change as the
			// black hole grows.
			return !bhr.canBlackHoleConsume(world, x, y, z, meta, mass);
		} else {
			return false;
		}
	}

	/**
	 * get the mass of the current black hole
	 * 
	 * @return the mass
	 */
	public double getMass()
	{
		return this.mass;
	}
	
	/**
	 * remove the given amount of mass
	 * 
	 * @param toRemove
	 *            the amount of mass to remove
	 */
	public void removeMass(double toRemove)
	{
		// There is no lower bound. Reaching 0.2 or less puts the black hole in range of the shrink
		// collapse on its next server tick.
		this.mass -= toRemove;
		this.field_145850_b.func_147471_g(this.field_145851_c, this.field_145848_d, this.field_145849_e);
	}

	/**
	 * get the size of the tesr
	 * 
	 * @return the size
	 */
	public double getRenderSize()
	{
		return this.mass * RenderSizeMultiplier;
	}

	//save stored mass in nbt
	@Override
	public void func_145841_b(NBTTagCompound tag)
	{
	    super.func_145841_b(tag);
	    tag.func_74780_a("Mass", this.mass);
	}
	
	//read stored mass from nbt
	@Override
	public void func_145839_a(NBTTagCompound tag)
	{
	    super.func_145839_a(tag);
	    // A tag without "Mass" reads as 0, which is already in the collapse range.
	    this.mass = tag.func_74769_h("Mass");
	}
	
	/* packet for nbt data sync server to client */
	@Override
    public Packet func_145844_m()
    {
        NBTTagCompound nbtTag = new NBTTagCompound();
        this.func_145841_b(nbtTag);
        return new S35PacketUpdateTileEntity(this.field_145851_c, this.field_145848_d, this.field_145849_e, 1, nbtTag);
    }

    @Override
    public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity packet)
    {
        this.func_145839_a(packet.func_148857_g());
    }
    
    @Override
    @SideOnly(Side.CLIENT)
    public double func_145833_n()
    {
    	// The value is squared because render distance is compared against squared distance. A
    	// renderDistanceMax of 64 gives 4096.
    	return TileEntityBlackHole.renderDistanceMax * TileEntityBlackHole.renderDistanceMax; // Distance in which TileEntity will get rendered
    }

}
