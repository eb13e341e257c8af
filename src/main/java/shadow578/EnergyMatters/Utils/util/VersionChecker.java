package shadow578.EnergyMatters.Utils.util;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import org.apache.commons.io.IOUtils;

import shadow578.EnergyMatters.ModEnergyMatters;

public class VersionChecker implements Runnable
{
	private static boolean isLatestVersion = true;

	private static String latestVersion = "ERROR";

	private static String updateInfo = "ERROR";

	@Override
	public void run() 
	{
		try 
		{
			checkVersion();
		} 
		catch (MalformedURLException e) 
		{
			ModEnergyMatters.logger.logError("Cannot Reach Update Server!");
		}
		catch (IOException ioe)
		{
			ModEnergyMatters.logger.logError("IO Error!");
			ioe.printStackTrace();
		}
	}

	private void checkVersion() throws MalformedURLException, IOException
	{
		InputStream ins = new URL(VerVar.updateInfoURL).openStream();

		@SuppressWarnings("unchecked")
		List<String> lineCont;
		// The stream is closed also when reading fails.
		try
		{
			lineCont = IOUtils.readLines(ins);
		}
		finally
		{
			IOUtils.closeQuietly(ins);
		}
		// The file must have at least two lines: version first, update info second. Shorter
		// replies leave the defaults ("ERROR", and isLatestVersion true).
		if(lineCont.size() >= 2)
		{
			latestVersion = lineCont.get(0);
			updateInfo = lineCont.get(1);
			
			// Exact string match against modVersion; any difference, even trailing spaces, counts
			// as not latest.
			isLatestVersion = latestVersion.equals(VerVar.modVersion);
		}

		// Also logged after a too-short reply, in which case latestVersion still reads "ERROR".
		ModEnergyMatters.logger.logInfo("You are running Version " + VerVar.modVersion + "/" + latestVersion);
	}
	
	/**if You are running the latest mod Version<br>Initialized true*/
	public static boolean isLatestVersion()
	{
		return isLatestVersion;
	}
	/**the String of the latest version (see VerVar.modVersion)<br>Initialized as "ERROR"*/
	public static String getLatestVersionS()
	{
		return latestVersion;
	}
	/**get the additional Update Info<br>Initialized as "ERROR"*/
	public static String getUpdateInfo()
	{
		return updateInfo;
	}
}
