package shadow578.EnergyMatters.Items.Armor;

import net.minecraft.item.ItemArmor;
import net.minecraftforge.common.util.EnumHelper;

/**
 * Both materials are created when this class first loads. The shared prefix keeps their enum names
 * distinct from other materials.
 */
public class ArmorMaterials {

	// prefix for new armor materials
	public static final String namePrefix = "EMArmorMaterial_";

	/**
	 * An armor material for the light helm
	 */
	public static final ItemArmor.ArmorMaterial material_LightHelmet = EnumHelper.addArmorMaterial(
			namePrefix + "LightHelmet",
			-1,
			new int[] { 0, 0, 0, 0 },
			0);

	/**
	 * Base material values for the components in the ConfusionArmor armor set
	 */
	public static final ItemArmor.ArmorMaterial material_Confusion = EnumHelper.addArmorMaterial(
			namePrefix + "Confusion",
			48,
			new int[] { 3, 8, 6, 3 },
			18);
}
