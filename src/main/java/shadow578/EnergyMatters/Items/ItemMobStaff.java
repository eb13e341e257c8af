package shadow578.EnergyMatters.Items;

import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

import shadow578.EnergyMatters.Utils.Api.Coord.Coord3D;
import shadow578.EnergyMatters.Utils.Items.ItemEnergyItemBase;

/**
 * Powered staff. Right-click spawns mobs near the clicked block, and left-click on an entity
 * records which mob to spawn.
 */
public class ItemMobStaff extends ItemEnergyItemBase {
	// Vars
	private int energyPerUse, mobsSpawnedMax;
	private String mobName;

	/**
	 * Spawns mobs
	 * 
	 * @param energyPerUse
	 *            amount used per spawn
	 * @param mobsSpawnedMax
	 *            upper bound for the amount of mobs spawned per use
	 * @param mobName
	 *            name of the mob to spawn
	 */
	public ItemMobStaff(int capacity, int maxReceive, int energyPerUse, int mobsSpawnedMax, String mobName) {
		super(capacity, 0, maxReceive);
		this.energyPerUse = energyPerUse;
		this.mobsSpawnedMax = mobsSpawnedMax;
		this.mobName = mobName;
	}

	/**
	 * on right click block
	 */
	@Override
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side,
			float hx, float hy, float hz) {
		Random rand = world.field_73012_v;

		// Init nbt
		if (stack.field_77990_d == null) {
			stack.field_77990_d = new NBTTagCompound();
		}

		// Mobs are spawned and energy is used on the server only
		if (world.field_72995_K) {
			return true;
		}

		// Spawn mobs
		int mobsSpawn = rand.nextInt(this.mobsSpawnedMax);
		// The loop runs mobsSpawn + 1 times, so there is always at least one attempt. With
		// mobsSpawnedMax 3 it makes 1 to 3 attempts. nextInt throws if mobsSpawnedMax is zero or
		// negative.
		for (int i = 0; i <= mobsSpawn; i++) {
			// check energy, spawn mob and consume energy
			if (this.getEnergyStored(stack) >= energyPerUse) {
				// Radius is 0 to 9. At 0 the mob lands on the clicked x and z.
				int range = rand.nextInt(10);
				spawnMobInRange(world, x, y, z, range, stack);
				this.removeEnergy(stack, energyPerUse);
			}
		}

		return true;
	}

	/**
	 * Spawn the mob stored in the stack's nbt
	 * 
	 */
	private void spawnMobInRange(World world, int x, int y, int z, int range, ItemStack stack) {
		// Mob stuff
		Coord3D spawnCoords = getSpawnCoordinates(world, x, y, z, range);
		spawnCoords = spawnCoords.setYToGround(spawnCoords, world, 2);

		System.out.println("spawn");
		if (spawnCoords != null) {
			// default to the staff's own mob if no mob is stored
			if (!stack.field_77990_d.func_74764_b("name"))
				stack.field_77990_d.func_74778_a("name", this.mobName);
			// The default is written into the stack, so later uses read it back as the stored
			// mob.
			String mobbName = stack.field_77990_d.func_74779_i("name");

			// An unknown name (say, of a mob that is no longer registered) builds nothing.
			Entity spawn = EntityList.func_75620_a(mobbName, world);
			if (spawn != null) {
				spawn.func_70107_b(spawnCoords.getX(), spawnCoords.getY(), spawnCoords.getZ());
				world.func_72838_d(spawn);
			}
		}
	}

	/**
	 * get the coordinates to spawn
	 * 
	 * @param world
	 *            world to use
	 * @param x
	 *            base x
	 * @param y
	 *            base y
	 * @param z
	 *            base z
	 * @param range
	 *            radius to spawn in
	 * @return coordinates to spawn at
	 */
	private Coord3D getSpawnCoordinates(World world, int x, int y, int z, int range) {
		// Vars
		Random rand = world.field_73012_v;
		// Calculate and round spawn coords
		double sX = x + (rand.nextDouble() - rand.nextDouble()) * range;
		// Height is y-1, y or y+1.
		double sY = (y + rand.nextInt(3) - 1);
		// The difference of two doubles lies in (-1, 1), so the offset stays within ±range. The
		// int cast truncates toward zero: 4.7 gives 4, and -3.7 gives -3.
		double sZ = z + (rand.nextDouble() - rand.nextDouble()) * range;

		// Return
		return new Coord3D((int) sX, (int) sY, (int) sZ);
	}

	/**
	 * Returning true tells Forge to cancel the normal attack, so tagging a mob does not hurt it.
	 */
	@Override
	public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity) {
		if (stack != null && entity != null) {
			if (stack.field_77990_d == null) {
				stack.field_77990_d = new NBTTagCompound();
			}

			// Overwrites any earlier choice. Only the last entity clicked is spawned; an entity
			// without a registered name (a player) is not recorded.
			if (EntityList.func_75621_b(entity) != null)
				stack.field_77990_d.func_74778_a("name", EntityList.func_75621_b(entity));
			System.out.println(EntityList.func_75621_b(entity));
		}

		return true;
	}
}
