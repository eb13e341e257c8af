/*
 * Defines a wall-mounted plate that works as either the sending or the receiving end of a wireless
 * energy link. One flag, fixed at construction, chooses the tile entity, the tooltip text and the
 * sneak-click chat listing. Placement stores the direction toward the clicked block as metadata.
 * getSideAttachedTo reads that direction back for the tile entities, the bounds code shapes a thin
 * plate against that face, and a neighbor update drops the block once the block in that direction
 * is air. On removal it notifies its own position and one adjacent position chosen by the
 * metadata, then the base class runs.
 */
package shadow578.EnergyMatters.Machines.EnergyTransmission;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

import shadow578.EnergyMatters.Items.Tools.ItemLinker;
import shadow578.EnergyMatters.Utils.Api.Coord.Coord3D;
import shadow578.EnergyMatters.Utils.Api.LocalText.LocalText;
import shadow578.EnergyMatters.Utils.Blocks.BlockRFMachineBase;

public class BlockWirelessEnergyCable extends BlockRFMachineBase
{

	/**
	 * Fixed per block instance. True makes this block create TileEntityCableTransmitter and
	 * enables the linked-receiver listing; false makes it create TileEntityCableReceiver.
	 */
	private boolean isTransmitter;

	public BlockWirelessEnergyCable(Material material, int Capacity, int maxTransfer, boolean transmitter)
	{
		// Generation rate is 0, and maxTransfer serves as both the receive and the extract limit.
		super(material, 0, Capacity, maxTransfer, maxTransfer);
		isTransmitter = transmitter;
	}

	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		if (isTransmitter) { return new TileEntityCableTransmitter(); }
		return new TileEntityCableReceiver();
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	{
		
		// The base class's result is discarded; this method returns false on every path.
		super.func_149727_a(world, x, y, z, player, side, hitX, hitY, hitZ); 
		
		//allow viewing the linked receivers
		if (isTransmitter)
		{
			// Runs only on the server side and only while the player sneaks; the listing then goes
			// to that player as one chat line.
			if (!world.field_72995_K && player.func_70093_af())
			{
				// An empty hand or an ItemLinker passes; any other held item returns false without
				// showing anything.
				if (player.field_71071_by.func_70448_g() != null && !(player.field_71071_by.func_70448_g().func_77973_b() instanceof ItemLinker)) 
				{
					return false;
				}
				
				TileEntity tileat = world.func_147438_o(x,y,z);
				
				if(tileat instanceof TileEntityCableTransmitter)
				{
					TileEntityCableTransmitter tile = (TileEntityCableTransmitter) tileat;
					
					Iterator<Coord3D> targets = tile.getTargetCoords().iterator();
					
					String linkedTo = "";
					int links = 0;
					
					// Each target adds one bracketed entry, so two targets give "Linked to:
					// [Receiver(X:1/Y:64/Z:2)][Receiver(X:5/Y:64/Z:2)]".
					while(targets.hasNext())
					{
						Coord3D co = targets.next();
						
						links ++;
						
						linkedTo += "[Receiver(X:" + co.getX() + "/Y:" + co.getY() + "/Z:" + co.getZ() + ")]";
					}
					
					// With no targets, no message is sent at all.
					if(links > 0)
					{
						player.func_146105_b(new ChatComponentText("Linked to: " + linkedTo));
					}
				}
				
				return false;
			}
		}		
		return false;
	}
	
	@Override
	public List getInformation()
	{
		List list = new ArrayList();
		if (isTransmitter)
		{
			list.add(LocalText.getLocalString("wirelesscable.transmitter.desc", false));
		} else
		{
			list.add(LocalText.getLocalString("wirelesscable.receiver.desc", false));
		}
		return list;
	}

	@Override
	public boolean hasShiftInformation()
	{
		return true;
	}

	@Override
	public List getShiftInformation()
	{
		List l = new ArrayList<String>();
		l.add(LocalText.getLocalString("wirelesscable.info.l1", false));
		// The second line gets the transmitter's static per-tick limit, with "NaN" filling the
		// other two arguments.
		l.add(LocalText.getLocalStringPlus("wirelesscable.info.l2", false, null, "" + TileEntityCableTransmitter.maxTranferTick, "NaN", "NaN"));
		return l;
	}

	// ============================================================================
	// Cable Positioning Code
	// ============================================================================
	// =========
	// Positions
	// =========
	public ForgeDirection getSideAttachedTo(World world, int x, int y, int z)
	{
		// Metadata holds a ForgeDirection ordinal written at placement, pointing from the cable
		// toward the block it was placed against.
		int meta = world.func_72805_g(x, y, z);
		return ForgeDirection.getOrientation(meta);
	}

	// ================
	// Collision Boxes
	// ================

	public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
	{
		// Returning no collision box lets entities pass through the plate.
		return null;
	}

	public boolean func_149662_c()
	{
		return false;
	}

	public boolean func_149686_d()
	{
		return false;
	}

	// ===============================
	// Rest of the Positioning Code
	// ===============================
	
	public boolean func_149707_d(World world, int x, int y, int z, int side)
	{
		// Placement is accepted on every side and at every position; support is only checked
		// later, on neighbor updates.
		return true;
	}

	public boolean func_149742_c(World world, int x, int y, int z)
	{
		return true;

	}

	public int func_149660_a(World world, int x, int y, int z, int side, float hX, float hY, float hZ, int meta)
	{
		// The clicked face is flipped so the stored direction points back at the clicked block.
		// Clicking the top of a block (side 1, UP) gives DOWN and metadata 0. Each branch writes
		// the ordinal of dir, and the same value is returned as the block's metadata.
		ForgeDirection dir = ForgeDirection.getOrientation(side).getOpposite();

		if (dir == ForgeDirection.NORTH)
		{
			side = 2;
		} else if (dir == ForgeDirection.SOUTH)
		{
			side = 3;
		} else if (dir == ForgeDirection.WEST)
		{
			side = 4;
		} else if (dir == ForgeDirection.EAST)
		{
			side = 5;
		} else if (dir == ForgeDirection.UP)
		{
			side = 1;
		} else if (dir == ForgeDirection.DOWN)
		{
			side = 0;
		}
		world.func_72921_c(x, y, z, side, 3);
		return side;
	}

	private int getAlternativeSolidSide(World world, int x, int y, int z)
	{
		if (!world.func_147437_c(x - 1, y, z))
		{
			return 1;
		} else if (!world.func_147437_c(x + 1, y, z))
		{
			return 2;
		} else if (!world.func_147437_c(x, y, z - 1))
		{
			return 3;
		} else if (!world.func_147437_c(x, y, z + 1))
		{
			return 4;
		} else
		{
			return 1;
		}
	}

	public void func_149695_a(World world, int x, int y, int z, Block block)
	{
		// dropIfPosNotValid returns true when func_149742_c passes, and that method here always
		// returns true, so the support check below runs on every neighbor update.
		if (dropIfPosNotValid(world, x, y, z))
		{
			int meta = world.func_72805_g(x, y, z);
			ForgeDirection dir = ForgeDirection.getOrientation(meta);
			// If the block in the stored direction is now air, the cable drops its item and is
			// removed. For example, metadata 4 (WEST) checks x - 1.
			if (world.func_147437_c(x + dir.offsetX, y + dir.offsetY, z + dir.offsetZ))
			{
				func_149697_b(world, x, y, z, world.func_72805_g(x, y, z), 0);
				world.func_147468_f(x, y, z);
			}
		}
	}

	private boolean dropIfPosNotValid(World world, int x, int y, int z)
	{

		if (!func_149742_c(world, x, y, z))
		{

			func_149697_b(world, x, y, z, world.func_72805_g(x, y, z), 0);
			world.func_147468_f(x, y, z);

			return false;
		}
		return true;
	}

	public void func_149719_a(IBlockAccess world, int x, int y, int z)
	{
		int meta = world.func_72805_g(x, y, z);
		setBoundsBasedMeta(meta);
	}

	private void setBoundsBasedMeta(int meta)
	{

		// Every orientation uses the same plate, 0.7 wide and tall (0.15 to 0.85) and 0.025 thick,
		// pressed against the face in the stored direction. WEST spans x 0 to 0.025, with y and z
		// from 0.15 to 0.85. For UP and DOWN the 0.15 to 0.85 span moves to z. Metadata outside
		// the six directions leaves the bounds unchanged.
		float offsetY = 0.0F + 0.15F;
		float top = offsetY + 0.7F;
		float halfWidth = 0.35F;
		float thickness = 0.0F + 0.025F;

		ForgeDirection dir = ForgeDirection.getOrientation(meta);
		if (dir == ForgeDirection.WEST)
		{
			func_149676_a(0.0F, offsetY, 0.5f - halfWidth, thickness, top, 0.5f + halfWidth);
		} else if (dir == ForgeDirection.EAST)
		{
			func_149676_a(1.0F - thickness, offsetY, 0.5f - halfWidth, 1.0F, top, 0.5f + halfWidth);
		} else if (dir == ForgeDirection.NORTH)
		{
			func_149676_a(0.5f - halfWidth, offsetY, 0, 0.5f + halfWidth, top, thickness);
		} else if (dir == ForgeDirection.SOUTH)
		{
			func_149676_a(0.5f - halfWidth, offsetY, 1.0F - thickness, 0.5f + halfWidth, top, 1.0F);
		} else if (dir == ForgeDirection.UP)
		{
			func_149676_a(0.5f - halfWidth, 1.0F - thickness, offsetY, 0.5f + halfWidth, 1.0F, top);
		} else if (dir == ForgeDirection.DOWN)
		{
			func_149676_a(0.5f - halfWidth, 0.0F, offsetY, 0.5f + halfWidth, thickness, top);
		}

	}

	public void func_149749_a(World world, int x, int y, int z, Block block, int meta)
	{
		// Neighbors are notified before the base class runs, with the removed block's metadata
		// choosing the extra position.
		notifyNeighborChange(world, x, y, z, meta);
		super.func_149749_a(world, x, y, z, block, meta);
	}

	public void func_149683_g()
	{
		float offsetY = 0.0F + 0.15F;
		float top = offsetY + 0.7F;
		float halfWidth = 0.35F;
		float thickness = 0.0F + 0.025F;
		// Sets a fixed vertical plate spanning z 0.575 to 0.6, independent of any world position
		// or metadata.
		func_149676_a(0.5f - halfWidth, offsetY, 0.6F - thickness, 0.5f + halfWidth, top, 0.6F);
	}

	/**
	 * side selects one extra position to notify besides the cable's own. 0 is below, 1 is above, 2
	 * and 3 are along x, and 4 and 5 are along z. Any other value falls back to below.
	 */
	private void notifyNeighborChange(World world, int x, int y, int z, int side)
	{
		// Bounds are refreshed from the current metadata before notifying.
		setBoundsBasedMeta(world.func_72805_g(x, y, z));
		world.func_147459_d(x, y, z, this);
		if (side == 0)
		{
			world.func_147459_d(x, y - 1, z, this);
		} else if (side == 1)
		{
			world.func_147459_d(x, y + 1, z, this);
		} else if (side == 2)
		{
			world.func_147459_d(x - 1, y, z, this);
		} else if (side == 3)
		{
			world.func_147459_d(x + 1, y, z, this);
		} else if (side == 4)
		{
			world.func_147459_d(x, y, z - 1, this);
		} else if (side == 5)
		{
			world.func_147459_d(x, y, z + 1, this);
		} else
		{
			world.func_147459_d(x, y - 1, z, this);
		}
	}
}
