package shadow578.EnergyMatters.Items.Armor.ConfusionArmor;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.PlayerEvent;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingSetAttackTargetEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;

import shadow578.EnergyMatters.ModEnergyMatters;
import shadow578.EnergyMatters.Utils.Helpers.InventoryHelper;

/**
 * Event handler for the events used in {@link ItemArmorConfusion}
 */
public class ConfusionArmorEventHandler {

	private InventoryHelper inventoryHelper = new InventoryHelper();

	/**
	 * Key under the player's entity data holding the precision-mode target id.
	 */
	public static final String modDataTagKey = "EMModDataTarget";

	/**
	 * When a living object is attacked
	 * 
	 * @param event
	 */
	@SubscribeEvent
	public void onLivingAttack(LivingAttackEvent event) {
		// skip some
		if (event.entity == null || event.source == null ||
				!(event.source.func_76364_f() instanceof EntityPlayer) ||
				event.source instanceof EntityDamageAmplifiedSource ||
				event.entity.field_70170_p.field_72995_K) {

			// Skipping EntityDamageAmplifiedSource stops the extra hit from re-entering this
			// handler and amplifying itself endlessly.
			return;
		}

		// check if player has ConfusionArmor
		EntityPlayer player = (EntityPlayer) event.source.func_76364_f();
		// Armor slot 3 is the helmet. The helmet item runs the full-set and energy checks.
		if (player.field_71071_by.field_70460_b != null && player.field_71071_by.field_70460_b[3] != null &&
				(player.field_71071_by.field_70460_b[3].func_77973_b() instanceof ItemArmorConfusion)) {
			ItemArmorConfusion confusionHelm = (ItemArmorConfusion) player.field_71071_by.field_70460_b[3].func_77973_b();

			// check if player has full ConfusionArmor:DarkMatter set and use energy instead
			if (confusionHelm.wearsFullArmorSet(player, ModEnergyMatters.armorSetDarkMatterArmor)) {
				// DM power
				ItemArmorConfusion.ConfusionArmorValueSet valuesD = ModEnergyMatters.armorSetDarkMatterArmor[3].getValues();

				// Called with true as a gate, then with false to take the energy. Both calls use
				// the same amount.
				if (valuesD.enableattackdamage &&
						confusionHelm.removeEnergyFromAllArmorPieces(player, valuesD.rfattackdamage, true)) {

					confusionHelm.removeEnergyFromAllArmorPieces(player, valuesD.rfattackdamage, false);

					// amplify attack damage; the extra hit must not leave the hurt immunity that
					// would turn the original hit away
					int hurtResistantTime = event.entityLiving.field_70172_ad;
					event.entityLiving.func_70097_a(EntityDamageAmplifiedSource.causePlayerDamage(player),
							(event.ammount * 4));
					event.entityLiving.field_70172_ad = hurtResistantTime;
					// Dark Matter adds a separate hit of four times the original, so 5 damage
					// brings 20 more. Returning here keeps the Monecular branch from also firing.
					// The original attack is not cancelled.
					return;
				}
			}
			if (confusionHelm.wearsFullArmorSet(player, ModEnergyMatters.armorSetMonecularArmor)) {
				// M power
				ItemArmorConfusion.ConfusionArmorValueSet valuesM = ModEnergyMatters.armorSetMonecularArmor[3].getValues();

				if (valuesM.enableattackdamage &&
						confusionHelm.removeEnergyFromAllArmorPieces(player, valuesM.rfattackdamage, true)) {

					confusionHelm.removeEnergyFromAllArmorPieces(player, valuesM.rfattackdamage, false);

					// amplify attack damage, keeping the hurt immunity as it was (see above)
					int hurtResistantTime = event.entityLiving.field_70172_ad;
					event.entityLiving.func_70097_a(EntityDamageAmplifiedSource.causePlayerDamage(player),
							(event.ammount));
					event.entityLiving.field_70172_ad = hurtResistantTime;
					// Monecular adds a hit equal to the original, so 5 damage becomes 5 plus 5.
					return;
				}

			}

		}

	}

	/**
	 * On living update
	 * 
	 * @param event
	 */
	@SubscribeEvent
	public void onLivingUpdate(LivingEvent.LivingUpdateEvent event) {

		Entity eEntity = event.entity;

		// Runs for every living entity on each update. Only mobs whose current target is a player
		// are touched.
		if (eEntity instanceof EntityLiving) {
			EntityLiving entity = (EntityLiving) eEntity;
			if (entity.func_70638_az() != null) {
				EntityLivingBase attacked = entity.func_70638_az();
				if (attacked instanceof EntityPlayer) {
					// set attack target of this entity to the attacked player ._.
					entity.func_70624_b(attacked);
				}
			}
		}
	}

	/**
	 * When a living object sets a new attack target
	 * 
	 * @param event
	 */
	@SubscribeEvent
	public void onLivingSetAttackTarget(LivingSetAttackTargetEvent event) {
		// skip event if no player is involved
		if (event.target == null || !(event.target instanceof EntityPlayer)) {
			return;
		}

		Entity evAttacking = event.entity;
		Entity evAttacked = event.target;

		// check for entities
		if (evAttacking != null && evAttacking instanceof EntityLiving &&
				evAttacked != null && evAttacked instanceof EntityPlayer) {

			// cast both entities
			EntityLiving entityAttacking = (EntityLiving) evAttacking;
			EntityPlayer playerAttacked = (EntityPlayer) evAttacked;

			// get world
			net.minecraft.world.World world = playerAttacked.field_70170_p;

			// check if player has ConfusionArmor:DM/M set
			if ((inventoryHelper.playerWearsFullArmorSet(playerAttacked, ModEnergyMatters.armorSetDarkMatterArmor[0], ModEnergyMatters.armorSetDarkMatterArmor[1], ModEnergyMatters.armorSetDarkMatterArmor[2], ModEnergyMatters.armorSetDarkMatterArmor[3])
					||
					inventoryHelper.playerWearsFullArmorSet(playerAttacked, ModEnergyMatters.armorSetMonecularArmor[0], ModEnergyMatters.armorSetMonecularArmor[1], ModEnergyMatters.armorSetMonecularArmor[2], ModEnergyMatters.armorSetMonecularArmor[3]))
					&& !world.field_72995_K) {

				// get player entity data
				NBTTagCompound playerData = playerAttacked.getEntityData();

				// check helmet nbt mode
				int hMode = checkHelmetNBTMode(playerAttacked.field_71071_by.field_70460_b[3]);

				// Modes are 0 passive, 1 no aggro, and 2 precision. Any other value leaves the
				// mob's target unchanged.
				if (hMode == 0) {
					// passive mode

					// do nothing
					return;

				} else if (hMode == 1) {
					// no agro mode

					// clear target
					entityAttacking.func_70624_b(null);
					return;

				} else if (hMode == 2) {
					// precision mode
					ItemArmorConfusion acon = (ItemArmorConfusion) (playerAttacked.field_71071_by.field_70460_b[3].func_77973_b());

					// check for dark matter armor set
					if (inventoryHelper.playerWearsFullArmorSet(playerAttacked, ModEnergyMatters.armorSetDarkMatterArmor[0], ModEnergyMatters.armorSetDarkMatterArmor[1], ModEnergyMatters.armorSetDarkMatterArmor[2], ModEnergyMatters.armorSetDarkMatterArmor[3])) {
						// Precision mode acts only for a full Dark Matter set. A Monecular wearer
						// in mode 2 keeps the mob's original target.
						if (playerData.func_74764_b(modDataTagKey)) {
							NBTTagCompound modDataTag = playerData.func_74775_l(modDataTagKey);
							// This id is written by onPlayerAttackEntity, which records the last
							// entity the player struck.
							int mobId = modDataTag.func_74762_e("AttackTargetID");
							Entity newTarget = world.func_73045_a(mobId);
							// A missing or dead recorded target, or the mob itself, falls through and
							// clears the mob's target instead.
							if (newTarget != null && newTarget instanceof EntityLivingBase && !newTarget.field_70128_L && newTarget != entityAttacking) {
								entityAttacking.func_70624_b((EntityLivingBase) newTarget);
								return;
							}
						}
						// no target found to attack, so clear target
						entityAttacking.func_70624_b(null);
						return;
					}

				}
			}

		}
	}

	/**
	 * Check the mode of the confusion helmet
	 */
	private int checkHelmetNBTMode(ItemStack helmet) {
		// Creates an empty tag on a helmet that had none, so this read can change the helmet
		// stack.
		if (helmet.field_77990_d == null) {
			helmet.field_77990_d = new NBTTagCompound();
		}
		return helmet.field_77990_d.func_74762_e("mode");
	}

	@SubscribeEvent
	public void onPlayerAttackEntity(AttackEntityEvent event) {
		EntityPlayer player = event.entityPlayer;
		Entity target = event.target;

		// skip if player doesnt wear max confusion armor set
		if (player == null || target == null ||
				!inventoryHelper.playerWearsFullArmorSet(event.entityPlayer,
						ModEnergyMatters.armorSetDarkMatterArmor[0], ModEnergyMatters.armorSetDarkMatterArmor[1], ModEnergyMatters.armorSetDarkMatterArmor[2], ModEnergyMatters.armorSetDarkMatterArmor[3]))
			return;

		// mark target for helm ability
		int id = event.target.func_145782_y();
		// A fresh compound replaces the old one, so only the latest target id is kept.
		NBTTagCompound moddata = new NBTTagCompound();
		moddata.func_74768_a("AttackTargetID", id);
		event.entityPlayer.getEntityData().func_74782_a(modDataTagKey, moddata);
	}

	@SubscribeEvent
	public void onPlayerLogout(PlayerEvent.PlayerLoggedOutEvent event) {
		// clear nbt data on player logout
		if (event.player != null && event.player.getEntityData() != null &&
				event.player.getEntityData().func_74764_b(modDataTagKey)) {

			// Removing the tag on logout drops the recorded target id, so precision mode does not
			// act on it after a relog.
			event.player.getEntityData().func_82580_o(modDataTagKey);
		}

	}
}
