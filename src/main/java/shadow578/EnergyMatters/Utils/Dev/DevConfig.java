package shadow578.EnergyMatters.Utils.Dev;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import java.io.File;

import shadow578.EnergyMatters.Utils.util.Config;

public class DevConfig
{
	// config
	private Config devConfig;

	// Dev Config Values
	public static boolean		enableDevGeneral;
	
	public DevConfig(FMLPreInitializationEvent event)
	{
		// determine if the dev config exists
		File confile = new File(event.getModConfigurationDirectory() + "//energymatters//energymatters_dev.cfg");
		// Without this file, devConfig stays null and getDevConfig returns null. enableDevGeneral
		// then keeps its current static value, which is false unless something else sets it.
		if (confile.exists())
		{
			// load the config file when it exists
			devConfig = new Config(event, "dev");

			// load config values
			loadConfigValues();
		}

	}
	
	private void loadConfigValues()
	{
		enableDevGeneral = devConfig.getBoolean("EnableDevGeneral", "General", "Set to true to enable dev", true);
	}
	
	public Config getDevConfig()
	{
		return devConfig;
	}
}
