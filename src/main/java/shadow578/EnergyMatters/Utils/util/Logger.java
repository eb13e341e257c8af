package shadow578.EnergyMatters.Utils.util;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;

public class Logger
{
	/**log a message to the console
	 * @param level a Log4j2 log Level
	 * @param msg the message to log*/
	public void log(Level level, String msg)
	{
		// The logger is looked up by the name "energymatters" on each call, so all Logger
		// instances write to the same log4j logger.
		LogManager.getLogger("energymatters").log(level, msg);
	}
	
	/**log a info message to the console
	 * @param msg the message to log*/
	public void logInfo(String msg)
	{
		log(Level.INFO, msg);
	}

	/**log a error message to the console
	 * @param msg the message to log*/
	public void logError(String msg)
	{
		log(Level.ERROR, msg);
	}
}
