package shadow578.EnergyMatters.Utils.util;

import cpw.mods.fml.common.ICrashCallable;

import org.apache.commons.lang3.SystemUtils;

import shadow578.EnergyMatters.ModEnergyMatters;

public class VerVar
{
	/**add "compatible" with * (<b>maybe</b> future updates*/
	public static final String mcVersion = "1.7.10";

	/**<code>{A}.{b}.{c}:{d}.{e}</code><br>
	 * <code>{a}</code>unofficial Beta/Alpha<br>
	 * <code>{b}</code>AddOn or addon Removed<br>
	 * <code>{c}</code>AddOn extended<br>
	 * <code>{d}</code>CodeStuff edited<br>
	 * <code>{e}</code>Big Part(s) Changed<br>*/
	public static final String modVersion = "0.5b";

	/**version of the config*/
	public static final int configVersion = 1;

	/**minimum config version you can load*/
	public static final int minConfigVersion = 0;

	/**URL for Update-Checker*/
	public static final String updateInfoURL =  "http://updates.example/energymatters/version.txt";

	/**Side to Check for Update*/
	public static final String updateSideURL = "http://forum.example/energymatters";



	//Some helpful Booleans for Crash Reporting

	public static boolean[] didPreInit = new boolean[2];

	public static boolean[] didInit = new boolean[2];

	public static boolean[] didPostInit = new boolean[2];

	public static boolean didCommandRegistry = false;

	public static boolean didOreTextureAppend = false;

	public static int oreIngotsRegistered = 0;



	/**Adds version and init-state details of this mod to Forge crash reports*/
	public class CrashHandler implements ICrashCallable
	{

		@Override
		public String call() throws Exception 
		{
			// True when the loaded config version equals the defined one ("1", set in Config).
			boolean configVersionMatches = ModEnergyMatters.config.getConfiguration().getDefinedConfigVersion().equals(ModEnergyMatters.config.getConfiguration().getLoadedConfigVersion());

			String javaVersion = System.getProperty("java.version");

			// Example: "-MC:[1.7.10]Mod:[0.5b(J:1.8.0_51/O:Lin)]".
			String versionInfo = "-MC:["+mcVersion+"]Mod:["+ modVersion + "(J:" +javaVersion + "/O:" + getOSNameShort() + ")]";
			// Nine T/F letters in fixed order: config match, didPreInit[0], didPreInit[1],
			// didInit[0], didInit[1], didPostInit[0], didPostInit[1], didCommandRegistry,
			// didOreTextureAppend, then the ore ingot count, e.g. "[TTTTTTTFF](0)". Reordering
			// changes how reports must be read.
			String knownErrors = "["+shortenBool(configVersionMatches) + shortenBool(didPreInit[0]) + shortenBool(didPreInit[1]) + shortenBool(didInit[0]) + shortenBool(didInit[1]) + shortenBool(didPostInit[0]) + shortenBool(didPostInit[1]) + shortenBool(didCommandRegistry) + shortenBool(didOreTextureAppend) + "]("+oreIngotsRegistered+")";
			return versionInfo+knownErrors;
		}

		@Override
		public String getLabel() 
		{
			return "EnergyMatters";
		}

		/**Shorten a boolean to a String of length 1<br><code>"T"/"F"</code><br>*/
		private String shortenBool(boolean bool)
		{
			if (bool)
			{
				return "T";
			}
			else
			{
				return "F";
			}
		}

		private String getOSNameShort()
		{
			// Kept when no check below matches.
			String osNameS = "Unk0";
			if (SystemUtils.IS_OS_LINUX)
			{
				osNameS = "Lin";
			}
			else
			{
				if (SystemUtils.IS_OS_WINDOWS)
				{
					// Windows 7 is tested inside the Windows branch, so it wins over the generic
					// "Win".
					if (SystemUtils.IS_OS_WINDOWS_7)
					{
						osNameS = "Win7";
					}
					else
					{
						osNameS = "Win";
					}
				}
				else 
				{
					if (SystemUtils.IS_OS_MAC)
					{
						// OS X is tested inside the Mac branch, so it wins over the generic "Mac".
						if (SystemUtils.IS_OS_MAC_OSX)
						{
							osNameS = "MacX";
						}
						else 
						{
							osNameS = "Mac";
						}
					}
				}
			}
			return osNameS;
		}

	}

}
