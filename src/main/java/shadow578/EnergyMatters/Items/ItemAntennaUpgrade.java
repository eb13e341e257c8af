/*
 * Provides a single-stack upgrade item that works only on the server. When it is used on a
 * wireless energy transmitter block, it raises that block's metadata by one, up to 5, and takes
 * the item from the player's inventory. Two private helpers read and write int values in a stack's
 * NBT tag, creating the tag first if it is absent.
 */
package shadow578.EnergyMatters.Items;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

import shadow578.EnergyMatters.Machines.EnergyTransmission.BlockWirelessEnergyTransmitter;

public class ItemAntennaUpgrade extends Item {
	public ItemAntennaUpgrade() {
		// limit stack size
		this.field_77777_bU = 1;
	}

	@Override
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side,
			float hX, float hY, float hZ) {

		//skip client
		if (world == null || world.field_72995_K || player == null || stack == null) {
			return true;
		}
		// right click block

		// check if antenna upgrade and antenna block
		if (stack.func_77973_b() instanceof ItemAntennaUpgrade) {
			if (world.func_147439_a(x, y, z) instanceof BlockWirelessEnergyTransmitter) {
				BlockWirelessEnergyTransmitter target = (BlockWirelessEnergyTransmitter) world.func_147439_a(x, y, z);
				// Metadata 5 is the cap: at 5 nothing changes and no item is taken, while meta 3,
				// for example, becomes 4.
				if (world.func_72805_g(x, y, z) != 5) {
					world.func_72921_c(x, y, z, world.func_72805_g(x, y, z) + 1, 2);
					player.field_71071_by.func_146026_a(stack.func_77973_b());
				}
			}
		}

		return true;
	}

	private void setKeyValue(ItemStack stack, String key, int to) {
		if (stack.field_77990_d == null) {
			stack.field_77990_d = new NBTTagCompound();
		}
		stack.field_77990_d.func_74768_a(key, to);
	}

	/**
	 * An absent tag is created before reading, so a missing key yields 0.
	 */
	private int getKeyValue(ItemStack stack, String key) {
		if (stack.field_77990_d == null) {
			stack.field_77990_d = new NBTTagCompound();
		}
		return stack.field_77990_d.func_74762_e(key);
	}

}
