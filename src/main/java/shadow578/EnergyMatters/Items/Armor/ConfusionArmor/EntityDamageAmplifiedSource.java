package shadow578.EnergyMatters.Items.Armor.ConfusionArmor;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EntityDamageSource;

/**
 * A Entity Damage Source used for the {@link ItemArmorConfusion}'s ability to
 * deal more damage based on the power of the armor set
 */
public class EntityDamageAmplifiedSource extends EntityDamageSource {

	/**
	 * Its own type lets onLivingAttack recognise the extra hit it caused and skip amplifying it
	 * again.
	 */
	public EntityDamageAmplifiedSource(String name, Entity entity) {
		super(name, entity);
	}

	/**
	 * @param player
	 *            player causing the damage
	 * @return a new {@link EntityDamageAmplifiedSource} with the player as damage
	 *         source
	 */
	public static EntityDamageAmplifiedSource causePlayerDamage(EntityPlayer player) {
		// Uses the name "player", the same name player-caused damage is normally reported under.
		return new EntityDamageAmplifiedSource("player", player);
	}

}
