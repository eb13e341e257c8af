/*
 * Spawns a number of entities of a named type at random spots near the sender's position. The
 * execute method needs exactly three arguments, parses the amount and radius, and rejects values
 * above the static caps. Errors and the usage text go only to player senders. spawnAround creates
 * one entity per count, getSpawnCoordinates picks a random point, and Coord3D.setYToGround adjusts
 * it before the entity is added to the world.
 */
package shadow578.EnergyMatters.Sided.Server.Command;

import java.util.Random;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;

import shadow578.EnergyMatters.Utils.Api.Coord.Coord3D;

/**
 * Command to Spawn Entities Around the Sender, within the given Radius and Amount
 */
public class CommandSpawnAround extends CommandBase {

	/**
	 * Public, static and not final, so any code can change these caps for all instances; they are
	 * read again on every run.
	 */
	public static int maxAmount = 100;
	public static int maxRadius = 30;

	@Override
	public String func_71517_b() {
		return "spawnEntityGroup";
	}

	@Override
	public String func_71518_a(ICommandSender sender) {
		return "/spawnEntityGroup <EntityName> <Amount> <Radius>";
	}

	@Override
	public void func_71515_b(ICommandSender sender, String[] args) {
		EntityPlayer player = null;

		if (sender instanceof EntityPlayer) {
			player = (EntityPlayer) sender;
		}

		if (args.length == 3) {
			String name = args[0];
			String amountRaw = args[1];
			String radiusRaw = args[2];

			int amount = 0;
			int radius = 0;

			try {
				amount = Integer.parseInt(amountRaw);
			} catch (Exception e) {
				if (player != null) {
					player.func_146105_b(new ChatComponentText("\"" + amountRaw + "\" is not a valid number!"));
				}
				return;
			}

			try {
				radius = Integer.parseInt(radiusRaw);
			} catch (Exception e) {
				if (player != null) {
					player.func_146105_b(new ChatComponentText("\"" + radiusRaw + "\" is not a valid number!"));
				}
				return;
			}

			// Only upper limits are checked. An amount of 0 or less makes the spawn loop run zero
			// times with no message, and a negative radius only flips the sign of the offsets.
			if (amount > maxAmount) {
				if (player != null) {
					player.func_146105_b(new ChatComponentText("The Amount " + amount + " is too high (Max is " + maxAmount + ")"));
				}
				return;
			}

			if (radius > maxRadius) {
				if (player != null) {
					player.func_146105_b(new ChatComponentText("The Radius " + radius + " is too high (Max is " + maxRadius + ")"));
				}
				return;
			}

			// The position is read from the sender, so a non-player sender that has a position can
			// also spawn entities.
			spawnAround(sender.func_130014_f_(), sender.func_82114_b().field_71574_a, sender.func_82114_b().field_71572_b, sender.func_82114_b().field_71573_c, radius, amount, name);

			return;
		}

		if (player != null) {
			player.func_146105_b(new ChatComponentText(func_71518_a(sender)));
		}
	}

	private void spawnAround(World world, int x, int y, int z, int radius, int amount, String name) {
		if (!world.field_72995_K) {
			for (int i = 0; i < amount; i++) {
				Entity entity = EntityList.func_75620_a(name, world);
				// An entity name that cannot be created stops the whole loop at the first pass, so
				// a wrong name spawns nothing and sends no message.
				if (entity == null) {
					return;
				}
				spawnEntityAtRandomPositionInRange(world, x, y, z, radius, entity);
			}
		}
	}

	private void spawnEntityAtRandomPositionInRange(World world, int x, int y, int z, int radius, Entity entity) {
		Coord3D spawnCoords = getSpawnCoordinates(world, x, y, z, radius);
		spawnCoords = spawnCoords.setYToGround(spawnCoords, world, 2);

		// When setYToGround returns null, this entity is dropped and the loop moves on, so fewer
		// than the requested amount can appear.
		if (spawnCoords != null) {
			entity.func_70107_b(spawnCoords.getX(), spawnCoords.getY(), spawnCoords.getZ());
			world.func_72838_d(entity);
		}
	}

	private Coord3D getSpawnCoordinates(World world, int x, int y, int z, int radius) {
		Random rand = world.field_73012_v;
		// The difference of two draws in [0,1) lies in (-1,1) and clusters near 0, so offsets stay
		// within the radius and favour the centre. For example, radius 10 with draws 0.8 and 0.3
		// gives +5.
		double sX = x + (rand.nextDouble() - rand.nextDouble()) * radius;
		// nextInt(3) gives 0, 1 or 2, so the height shifts by -1, 0 or +1.
		double sY = y + rand.nextInt(3) - 1;
		double sZ = z + (rand.nextDouble() - rand.nextDouble()) * radius;
		// The int cast truncates toward zero, so 12.7 becomes 12 and -3.4 becomes -3.
		return new Coord3D((int) sX, (int) sY, (int) sZ);
	}
}
