/*
 * Spawns copies of one stored mob near the block and pays a fixed amount of RF from the base
 * class's storage for each spawn. setEntityToSpawn keeps the mob's name and NBT. Each update tick
 * turns the spin angle and counts a timer. When the timer is due, the server rebuilds the mob from
 * that snapshot at a random spot, while the client only shows particles. The same tag that is
 * saved to NBT is sent as the description packet, which is how the client gets the mob for
 * getEntitySpawning.
 */
package shadow578.EnergyMatters.Machines.Machines;

import cofh.api.energy.EnergyStorage;

import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.world.World;

import shadow578.EnergyMatters.Utils.Api.Coord.Coord3D;
import shadow578.EnergyMatters.Utils.TileEntitys.TileEntityRFMachineBase;

public class TileEntityElectricSpawner extends TileEntityRFMachineBase
{

	// timer
	private int spawningTimer;
	private final String spawningTimerKey = "spawningTimer";

	// state
	private boolean isActive;
	private final String isActiveKey = "isActive";

	// spawner config
	private int spawningTime; // Ticks per spawn
	/**
	 * These are config values shared by every spawner. The constructor reads capacity and
	 * maxReceive and copies spawnDelay into spawningTime, so a later change only reaches spawners
	 * built after it.
	 */
	public static int rfperSpawn;
	public static int spawnRadius;
	public static int spawnDelay;

	public static int capacity;
	public static int maxReceive;

	// rotation
	public double currentRotation;
	public double lastRotation;

	// rendering
	private Entity renderEntity = null;

	// entity name
	private final String entityNameKey = "entityName";
	private final String hasEntityKey = "hasEntity";
	private final String entityDataKey = "entityData";
	public String entityName = "";
	private boolean hasEntity;
	private NBTTagCompound entityData = new NBTTagCompound();

	public TileEntityElectricSpawner()
	{
		spawningTime = spawnDelay;
		setValues(0, capacity, maxReceive);
	}

	@Override
	public void func_145841_b(NBTTagCompound tag)
	{
		super.func_145841_b(tag);
		tag.func_74757_a(hasEntityKey, hasEntity);
		tag.func_74778_a(entityNameKey, entityName);
		tag.func_74782_a(entityDataKey, entityData);
		tag.func_74757_a(isActiveKey, isActive);
		tag.func_74768_a(spawningTimerKey, spawningTimer);
	}

	@Override
	public void func_145839_a(NBTTagCompound tag)
	{
		super.func_145839_a(tag);
		hasEntity = tag.func_74767_n(hasEntityKey);
		entityName = tag.func_74779_i(entityNameKey);
		entityData = tag.func_74775_l(entityDataKey);
		isActive = tag.func_74767_n(isActiveKey);
		spawningTimer = tag.func_74762_e(spawningTimerKey);

	}

	@Override
	public void func_145845_h()
	{
		super.func_145845_h();

		updateRotation();

		// No spawning runs while no mob is stored or while isActive is true, though the spin above
		// still advances.
		if (!hasEntity || isActive)
		{
			return;
		} else
		{
			// wait between spawns
			if (spawningTimer < spawningTime)
			{
				spawningTimer++;
				return;
			} else
			{
				spawningTimer = 0;
			}

			// spawn
			World world = field_145850_b;
			if (world.field_72995_K)
			{
				for (int i = 0; i < 10; i++)
				{
					spawnSpawnParticles(world);
				}
				return;
			} else
			{
				EnergyStorage storage = getRFStorage();
				// RF is taken only after the entity is added; if the name lookup fails, no RF is
				// spent, but the timer has already been reset.
				if (storage.getEnergyStored() >= rfperSpawn)
				{
					Coord3D spawnPos = getSpawnCoordinates(world);
					Entity entity = EntityList.func_75620_a(entityName, world);
					if (entity == null || spawnPos == null)
					{
						return;
					}

					entity.func_70020_e(entityData);

					spawnPos = spawnPos.setYToGround(spawnPos, world, (int) entity.field_70131_O + 1); // set y to
																										// ground
																										// before
																										// the
																										// entity is
																										// added to world!
					entity.func_70080_a(spawnPos.getX(), spawnPos.getY(), spawnPos.getZ(),
							world.field_73012_v.nextFloat() * 360f, 0);

					world.func_72838_d(entity);
					storage.extractEnergy(rfperSpawn, false);

				}
			}
		}

	}

	private void updateRotation()
	{
		lastRotation = currentRotation;
		// The step is 1000 / (timer + 120) degrees: 8.33 at timer 0 and 5 at timer 80, so the spin
		// slows as the next spawn nears.
		currentRotation = (currentRotation + 1000.0f / (spawningTimer + 120.0f)) % 360.0;
	}

	public Entity getEntitySpawning()
	{
		if (!hasEntity)
		{
			return null;
		}

		NBTTagCompound renderTag = null;
		if (renderEntity != null)
		{
			renderTag = new NBTTagCompound();
			renderEntity.func_70109_d(renderTag);
		}

		// The render entity is built once from the stored snapshot and reused until a data packet
		// clears it.
		if (renderEntity == null)
		{
			Entity entity = EntityList.func_75620_a(entityName, field_145850_b);
			if (entity == null)
			{
				return null;
			}
			entity.func_70020_e(entityData);
			renderEntity = entity;
		}

		return renderEntity;
	}

	public boolean getActive()
	{
		return isActive;
	}

	public void setActive(boolean to)
	{
		isActive = to;
		field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
		func_70296_d();
	}

	private void spawnSpawnParticles(World world)
	{
		int x = field_145851_c;
		int y = field_145848_d;
		int z = field_145849_e;

		Random rand = world.field_73012_v;

		double px = x + rand.nextFloat();
		double py = y + rand.nextFloat();
		double pz = z + rand.nextFloat();
		world.func_72869_a("smoke", px, py, pz, 0.0D, 0.0D, 0.0D);
		world.func_72869_a("flame", px, py, pz, 0.0D, 0.0D, 0.0D);
	}

	public boolean setEntityToSpawn(Entity entity)
	{
		if (entity == null)
		{
			return false;
		}

		// Only the name and the NBT the entity writes are kept; the passed entity is never added
		// to the world.
		String entityName = EntityList.func_75621_b(entity);

		NBTTagCompound entityData = new NBTTagCompound();
		entity.func_70109_d(entityData);

		this.entityData = entityData;
		this.entityName = entityName;
		hasEntity = true;

		field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
		this.func_70296_d();
		return true;
	}

	private Coord3D getSpawnCoordinates(World world)
	{
		Random rand = world.field_73012_v;
		double range = spawnRadius;

		// Each offset is the difference of two values in [0,1), so it falls in (-1,1) times
		// spawnRadius and clusters near the block; y shifts by -1, 0 or 1. The int cast truncates
		// toward zero: 10 + -2.7 gives 7, and -3 + -2.7 gives -5.
		double sX = field_145851_c + ((rand.nextDouble() - rand.nextDouble()) * range);
		double sY = field_145848_d + (rand.nextInt(3) - 1);
		double sZ = field_145849_e + ((rand.nextDouble() - rand.nextDouble()) * range);

		return new Coord3D((int) sX, (int) sY, (int) sZ);
	}

	@Override
	public Packet func_145844_m()
	{
		NBTTagCompound nbtTag = new NBTTagCompound();
		func_145841_b(nbtTag);
		return new S35PacketUpdateTileEntity(field_145851_c, field_145848_d, field_145849_e, 1, nbtTag);
	}

	@Override
	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity packet)
	{
		// The cached entity is dropped so the next getEntitySpawning rebuilds it from the received
		// name and data.
		renderEntity = null;
		func_145839_a(packet.func_148857_g());
	}
}
