package shadow578.EnergyMatters.Utils.util;

import shadow578.EnergyMatters.Utils.Api.LocalText.LocalText;

/**
 * Alphabet for Item in Tooltips<br>
 * <br>
 * Long right click, <br>
 * Long left click, <br>
 * Short right click, <br>
 * short left Click, <br>
 * What happens on a block, <br>
 * what happens in the air, <br>
 * Message to shift for more infos, <br>
 * The two Shift, <br>
 */
public class ColorTexts 
{
	/**displass on right-click*/
	public static final String rightClick = LocalText.getLocalString("itemDescRClick", false);

	/**displass on left-click*/
	public static final String leftClick = LocalText.getLocalString("itemDescLClick", false);

	/**displass on short right-click*/
	public static final String sRightClick = LocalText.getLocalString("itemDescSRClick", false);

	/**displass on short left-click*/
	public static final String sLeftClick = LocalText.getLocalString("itemDescSLClick", false);

	/**displass on a block*/
	public static final String Block = LocalText.getLocalString("itemDescBlock", false);

	/**displass in the air*/
	public static final String Air = LocalText.getLocalString("itemDescAir", false);

	/**displass for more details*/
	public static final String shiftForDetails = LocalText.getLocalString("itemDescShiftForDetails", false);

	/**displass for SHIFT*/
	public static final String shift = LocalText.getLocalString("itemDescShift", false);
}
