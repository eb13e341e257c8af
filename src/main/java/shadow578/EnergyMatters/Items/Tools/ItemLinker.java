/*
 * Links a receiver to a transmitter in two clicks, with the chosen position held in the stack's
 * tag compound. Clicking a TileEntityCableReceiver stores its coordinates under "target" and sets
 * "hasTarget"; clicking a TileEntityCableTransmitter while "hasTarget" is set adds that position
 * to the transmitter's targets, or removes it when func_70093_af() is true, and clears the flag
 * either way. The same flag drives the glint in hasEffect and the coordinate line in the tooltip.
 */
package shadow578.EnergyMatters.Items.Tools;

import java.util.List;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

import shadow578.EnergyMatters.Machines.EnergyTransmission.BlockWirelessEnergyCable;
import shadow578.EnergyMatters.Machines.EnergyTransmission.TileEntityCableReceiver;
import shadow578.EnergyMatters.Machines.EnergyTransmission.TileEntityCableTransmitter;
import shadow578.EnergyMatters.Utils.Api.Coord.Coord3D;
import shadow578.EnergyMatters.Utils.Api.LocalText.LocalText;
import shadow578.EnergyMatters.Utils.util.ColorTexts;

public class ItemLinker extends Item {
    
	//This is rightClick on a block
	@Override    
    public boolean func_77648_a(ItemStack stack, EntityPlayer player,
			World world, int x, int y, int z, int side, float hx, float hy, float hz)
    {
		// Every path of this method returns true, this early exit on null arguments included.
		if(stack == null || player == null || world == null)
			return true;
		
		//Make sure the stack has an NBT tag
		if(stack.field_77990_d == null)
		{
			stack.field_77990_d = new NBTTagCompound();
		}
		
		//Shift-Rightclick clears the selected target
		if(!(world.func_147439_a(x, y, z) instanceof BlockWirelessEnergyCable))  //Restrict to other blocks than cable
		{
			// Only runs when a target is stored, so the click sound marks an actual clear.
			if(player.func_70093_af() && stack.field_77990_d.func_74767_n("hasTarget"))
			{
				player.field_70170_p.func_72908_a( x + 0.5,  y + 0.5,  z + 0.5, "random.click", 0.3F, 0.8F);
				
				//reset
				stack.field_77990_d.func_74757_a("hasTarget", false);
			}
		}
		
		//Check if is Receiver or Transmitter
		if(world.func_147438_o(x, y, z) instanceof TileEntityCableReceiver)
		{
			TileEntityCableReceiver tileRec = (TileEntityCableReceiver)world.func_147438_o(x, y, z);
			
			Coord3D selectionPos = tileRec.getCoords();
			// The receiver is marked with linked type 1 as soon as it is selected, before any
			// transmitter is linked.
			tileRec.setLinkedType(1);
			
			// A new selection overwrites any earlier one without warning.
			Coord3D.writeCoordToNBT(stack.field_77990_d, "target", selectionPos);
			stack.field_77990_d.func_74757_a("hasTarget", true);
			
			player.field_70170_p.func_72908_a( x + 0.5,  y + 0.5,  z + 0.5, "random.click", 0.3F, 0.8F);
			
			return true;
		}
		else if(world.func_147438_o(x, y, z) instanceof TileEntityCableTransmitter)
		{
			// Without a stored target a transmitter click changes nothing and falls through to the
			// final return.
			if(stack.field_77990_d.func_74767_n("hasTarget"))
			{
				TileEntityCableTransmitter tile = (TileEntityCableTransmitter)world.func_147438_o(x, y, z);
				
				// Only the stored coordinates are used; the receiver itself is not looked up here.
				Coord3D pos = Coord3D.readCoordFromNBT(stack.field_77990_d, "target");
				
				if(player.func_70093_af())
				{
					tile.removePosFromTargets(pos);
					
					stack.field_77990_d.func_74757_a("hasTarget", false);
					
					player.field_70170_p.func_72908_a( x + 0.5,  y + 0.5,  z + 0.5, "random.click", 0.3F, 0.8F);
				}
				else
				{
					tile.addPosToTargets(pos);
					
					stack.field_77990_d.func_74757_a("hasTarget", false);
					
					// The lower pitch, 0.6 against 0.8, tells a link apart from an unlink by
					// sound.
					player.field_70170_p.func_72908_a( x + 0.5,  y + 0.5,  z + 0.5, "random.click", 0.3F, 0.6F);
				}
				
				return true;
			}
		}
		else
		{
			return true;
		}

		return true;
    }
	
	@Override
    public boolean hasEffect(ItemStack stack, int pass)
    {
		if(stack.field_77990_d == null)
		{
			stack.field_77990_d = new NBTTagCompound();
		}
		
		// The tag is created here if absent, so even drawing the glint attaches an empty compound
		// to the stack.
		return stack.field_77990_d.func_74767_n("hasTarget");
    }
	
	
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
      //NBT Tag check
		if(stack.field_77990_d == null)
		{
			stack.field_77990_d = new NBTTagCompound();
		}
		
		list.add(LocalText.getLocalString("linker.desc", false));
		
		//Target stuff
		if(stack.field_77990_d.func_74767_n("hasTarget"))
		{
			Coord3D coords = Coord3D.readCoordFromNBT(stack.field_77990_d, "target");
			// Formatted as x/y/z, for example 12/64/-30.
			String coordInfo = coords.getX() + "/" + coords.getY() + "/" + coords.getZ();
			
			list.add(LocalText.getLocalStringPlus("linker.coordInfo", false, player, "" + coordInfo, "NaN", "NaN"));
		}
		
		
		//Shift details
		list.add(ColorTexts.shiftForDetails);
		
		if(GuiScreen.func_146272_n())
		{
			// The hint is removed again when func_146272_n() is true, leaving the three usage
			// lines in its place.
			list.remove(ColorTexts.shiftForDetails);
			list.add(LocalText.getLocalString("linker.recSelect", false));
			list.add(LocalText.getLocalString("linker.transLink", false));
			list.add(LocalText.getLocalString("linker.transULink", false));
		}
		
    }
	
}
