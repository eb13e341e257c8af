package shadow578.EnergyMatters.Utils.util;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import net.minecraftforge.common.config.Configuration;

/**Config helper class*/
public class Config
{
	/**the configuration file*/
	private File configFile;

	/**Configuration instance*/
	private Configuration configuration;

	/**overridden comments for categories*/
	private ArrayList<ConfigComment> commentOverrides;

	/**Generates a new Forge Configuration for this mod*/
	public Config(FMLPreInitializationEvent event, String suffix) 
	{
		// Starts empty; addSeperators applies only the overrides registered before it runs.
		commentOverrides = new ArrayList<Config.ConfigComment>();
		// Each suffix gets its own file in an energymatters subfolder, e.g. suffix "structures"
		// gives energymatters_structures.cfg.
		configFile = new File(event.getModConfigurationDirectory() + "//energymatters//energymatters_" + suffix + ".cfg");
		// "1" is the defined config version; the crash report compares the loaded version against
		// it.
		configuration = new Configuration(configFile, "1");
	}

	/**get the generated Configuration*/
	public Configuration getConfiguration()
	{
		//dont lose changes!
		trySave();
		// Every getter comes through here, so pending changes are written out on each access.
		return configuration;
	}

	/**add a category must be called before anything else!*/
	public void addCategoryComment(String category, String comment)
	{
		commentOverrides.add(new ConfigComment(category, comment));
	}

	/**category has to be created before you can add a comment!*/
	public void addSeperators()
	{
		addTypeSeperators();
	}

	public boolean getBoolean(String key, String category, String comment, boolean defaultV)
	{
		return saved(getConfiguration().getBoolean(key, category, defaultV, comment));
	}

	public String[] getStrings(String key, String category, String comment, String[] defaultV)
	{
		return saved(getConfiguration().getStringList(key, category, defaultV, comment));
	}

	public int getInt(String key, String category, String comment, int defaultV, int minValue, int maxValue)
	{
		return saved(getConfiguration().getInt(key, category, defaultV, minValue, maxValue, comment));
	}

	public float getFloat(String key, String category, String comment, Float defaultV, Float minValue, Float maxValue)
	{
		return saved(getConfiguration().getFloat(key, category, defaultV, minValue, maxValue, comment));
	}

	public double getDouble(String key, String category, String comment, double defaultV, double minValue, double maxValue)
	{
		// Stored as a float, so the double default, bounds and result all pass through float
		// precision.
		return saved(getConfiguration().getFloat(key, category, (float) defaultV, (float) minValue, (float) maxValue, comment));
	}

	/**writes out what the read just added*/
	private <T> T saved(T value)
	{
		trySave();
		return value;
	}

	private void trySave()
	{
		// Writes only when something changed, so repeated reads don't rewrite the file.
		if (configuration.hasChanged()) 
		{
			configuration.save();
		}
	}

	/**same effect as getCategory(string).setComment()*/
	private void addTypeSeperators()
	{
		Configuration config = getConfiguration();
		
		for (Iterator<String> cats = config.getCategoryNames().iterator(); cats.hasNext();)
		{
			String cat = cats.next();
			
			// Every category first gets this generic warning; the loop below replaces it for
			// overridden categories, so the two loops must stay in this order.
			config.addCustomCategoryComment(cat,  "Warning! If you DON'T know what you are doing, don't do it!");
		}

		//add ovverriden comments
		for (Iterator<ConfigComment> catoverrides = commentOverrides.iterator(); catoverrides.hasNext();)
		{
			ConfigComment overr = catoverrides.next();
			config.setCategoryComment(overr.getCategory(), overr.getComment());
		}

		// The save inside getConfiguration ran before the comments were set, so this second save
		// is what writes them.
		trySave();
	}

	/**Helper class to apply custom comments to categories*/
	public class ConfigComment
	{
		private String category;

		private String comment;

		public ConfigComment(String category, String comment)
		{
			this.category = category;
			this.comment = comment;
		}

		public String getCategory()
		{
			return category;
		}

		public String getComment()
		{
			return comment;
		}
	}
}
