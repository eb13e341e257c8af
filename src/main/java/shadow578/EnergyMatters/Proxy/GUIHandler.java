/*
 * Opens the pocket generator screen. For ID 0 the server side builds a container and the client
 * side builds a GUI, each from the player's inventory and a pocket generator inventory wrapped
 * around the stack returned by player.func_70694_bm(). Any other ID leaves the result null.
 */
package shadow578.EnergyMatters.Proxy;

import cpw.mods.fml.common.network.IGuiHandler;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

import shadow578.EnergyMatters.Items.PocketGenerator.ContainerPocketGenerator;
import shadow578.EnergyMatters.Items.PocketGenerator.GUIPocketGenerator;
import shadow578.EnergyMatters.Items.PocketGenerator.InventoryPocketGenerator;

public class GUIHandler implements IGuiHandler
{
	/**
	 * Both methods switch on this value, so the server and the client must be asked for the same
	 * ID to get a matching container and GUI pair.
	 */
	public static final int ID_Pocketgenerator = 0;

	
	@Override
	public Object getServerGuiElement(final int id, final EntityPlayer player,final World world, final int x, final int y, final int z)
	{
		Object obj = null;
		
		
		//check gui ids
		switch (id)
        {
                case ID_Pocketgenerator:
				{
						obj= new ContainerPocketGenerator(player.field_71071_by,new InventoryPocketGenerator(player.func_70694_bm()));
                        break;
				}
        }
		//return gui
		return obj;
	}
	
	@Override
	public Object getClientGuiElement(final int id, final EntityPlayer player,final World world, final int x, final int y, final int z)
	{
		Object obj = null;
		
		
		//check gui ids
		switch (id)
        {
                case ID_Pocketgenerator:
				{
						obj= new GUIPocketGenerator(player.field_71071_by,new InventoryPocketGenerator(player.func_70694_bm()));
                        break;
				}
        }
		//return gui
		return obj;
	}

}
