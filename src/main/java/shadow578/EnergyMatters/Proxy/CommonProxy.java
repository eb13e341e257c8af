/*
 * Base proxy for both sides. init registers the mod's GUI handler with the network registry, while
 * the other lifecycle hooks and particle spawning do nothing here, which leaves them for the
 * client proxy to override.
 */
package shadow578.EnergyMatters.Proxy;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkRegistry;

import shadow578.EnergyMatters.ModEnergyMatters;

public class CommonProxy
{
	public void preInit(FMLPreInitializationEvent e)
	{
	}
	
	public void init(FMLInitializationEvent e)
	{
		NetworkRegistry.INSTANCE.registerGuiHandler(ModEnergyMatters.instance, new GUIHandler());
	}
	
	public void postInit(FMLPostInitializationEvent e)
	{
	}
	
	public void spawnParticles(String particleName, double x, double y,double z, double velX, double velY, double velZ)
	{
		//particles are only spawned on the client
	}

	
}
