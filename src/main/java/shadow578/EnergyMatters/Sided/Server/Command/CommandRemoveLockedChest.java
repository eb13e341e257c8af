/*
 * Turns a locked chest that the player is looking at into a vanilla chest, carrying over its
 * metadata and the data saved from its tile entity. The execute method raytraces from the player's
 * view through BlockHelper with a distance argument of 4. It acts only when the hit is a block
 * whose tile entity is a TileEntityLockableChest. The old tile's data is written to a fresh
 * compound before the block is swapped, then read into the new chest's tile entity. Every path
 * that does not reach the success message ends with the same "Cannot find Locked Chest." message.
 */
package shadow578.EnergyMatters.Sided.Server.Command;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

import shadow578.EnergyMatters.Machines.Misc.TileEntityLockableChest;
import shadow578.EnergyMatters.Utils.Helpers.BlockHelper;

/**
 * Command to Remove a Locked Chest Block
 */
public class CommandRemoveLockedChest extends CommandBase {

	/**
	 * One helper per command instance, used here only for the raytrace.
	 */
	private BlockHelper blockhelper = new BlockHelper();

	@Override
	public String func_71517_b() {
		return "unlockLockedChest";
	}

	@Override
	public String func_71518_a(ICommandSender sender) {
		return "Removes the locked chest you are currently looking at.";
	}

	@Override
	public void func_71515_b(ICommandSender sender, String[] args) {

		// Console and other non-player senders get no reply, since every message here is sent
		// through a player.
		if (sender == null || !(sender instanceof EntityPlayer)) {
			return;
		}

		EntityPlayer player = (EntityPlayer) sender;
		MovingObjectPosition mop = blockhelper.raytracePlayerLook(player, player.field_70170_p, 4);

		if (mop != null) {
			if (mop.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK) {
				int x = mop.field_72311_b;
				int y = mop.field_72312_c;
				int z = mop.field_72309_d;

				World world = player.field_70170_p;
				TileEntity tileat = world.func_147438_o(x, y, z);
				if (tileat instanceof TileEntityLockableChest) {
					NBTTagCompound tag = new NBTTagCompound();
					TileEntityLockableChest chestL = (TileEntityLockableChest) tileat;
					// The locked chest's data is saved into tag before the block is swapped, so it
					// can be loaded into the new chest afterwards.
					chestL.func_145841_b(tag);
					chestL.func_145843_s();

					// replace the locked chest by a vanilla chest, keeping metadata and contents
					int meta = world.func_72805_g(x, y, z);
					world.func_147449_b(x, y, z, Blocks.field_150486_ae);
					world.func_72921_c(x, y, z, meta, 2);
					TileEntity tileatU = world.func_147438_o(x, y, z);
					// If the new tile is not a TileEntityChest, the block has already been
					// replaced, yet the code falls through to the "Cannot find Locked Chest."
					// message.
					if (tileatU instanceof TileEntityChest) {
						TileEntityChest chestU = (TileEntityChest) tileatU;
						chestU.func_145839_a(tag);

						world.func_147471_g(x, y, z);
						player.func_146105_b(new ChatComponentText("Chest at " + x + "/" + y + "/" + z + " was unlocked Successfully."));
						return;
					}
				}
			}
		}
		player.func_146105_b(new ChatComponentText("Cannot find Locked Chest."));
	}

	@Override
	public int func_82362_a() {
		return 2;
	}

	@Override
	public boolean func_71519_b(ICommandSender sender) {
		return (sender instanceof EntityPlayer) && super.func_71519_b(sender);
	}

}
