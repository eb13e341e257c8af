/*
 * Defines an RF-powered armor item in two variants, picked by a constructor flag, that differ in
 * texture and in how many modes toggleMode cycles through. On each armor tick where
 * world.field_72995_K is false, the features switched on in a ConfusionArmorValueSet run
 * (breathing, healing, potion removal, fall capping, feeding), and jumpKeyDown drives a jetpack.
 * Every feature pays through removeEnergyFromAllArmorPieces, called first with simulate true and
 * then for real, which splits the cost over four slots of field_70460_b. The value set is built
 * positionally by loadArmorValuesFromConfig, and per-stack state ("mode", "timer") lives in the
 * stack's NBT compound.
 */
package shadow578.EnergyMatters.Items.Armor.ConfusionArmor;

import cofh.api.energy.IEnergyContainerItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockLiquid;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

import org.lwjgl.input.Keyboard;

import shadow578.EnergyMatters.ModEnergyMatters;
import shadow578.EnergyMatters.Utils.Api.LocalText.LocalText;
import shadow578.EnergyMatters.Utils.Helpers.InventoryHelper;
import shadow578.EnergyMatters.Utils.Items.ItemEnergyArmorItemBase;
import shadow578.EnergyMatters.Utils.Network.NetworkCommunicationHelper;
import shadow578.EnergyMatters.Utils.util.Config;

public class ItemArmorConfusion extends ItemEnergyArmorItemBase
{
	//confusing = dark matter armor textures and three modes (true), molecular armor (false)
	private boolean Confusing;
	/**
	 * Shared by all features for their enable flags and RF costs. Each cost is a total that is
	 * later split four ways.
	 */
	private ConfusionArmorValueSet values;

	/**
	 * Used only by wearsFullArmorSet.
	 */
	private InventoryHelper ihelper;
	/**
	 * Used only by jetPackPlayer to send particle groups.
	 */
	private NetworkCommunicationHelper netHelper;

	public ItemArmorConfusion(ItemArmor.ArmorMaterial material, int type,
			boolean confusing, ConfusionArmorValueSet values)
	{
		// Passes values.rfcapacity twice and then values.rftransfer, so capacity and transfer come
		// from the value set rather than from separate arguments.
		super(
				material,
				type,
				values.rfcapacity,
				values.rfcapacity,
				values.rftransfer);

		this.Confusing = confusing;
		this.values = values;		

		//== helpers init ==
		initHelpers();
	}

	private void initHelpers()
	{
		ihelper = new InventoryHelper();
		netHelper = new NetworkCommunicationHelper();
	}

	/**
	 * Picks one of four texture paths. When field_77881_a is 2, the "-2" file is used; any other
	 * value gets the "-1" file. The Confusing flag selects the darkmatter or moneculararmor set.
	 */
	@Override
	public String getArmorTexture(ItemStack stack, Entity entity, int slot,
			String type)
	{
		if (Confusing == true)
		{
			if (this.field_77881_a == 2)
			{
				return "energymatters:textures/armor/darkmatterarmor-2.png";
			}
			else
			{
				return "energymatters:textures/armor/darkmatterarmor-1.png";
			}
		}
		else
		{
			if (this.field_77881_a == 2)
			{
				return "energymatters:textures/armor/moneculararmor-2.png";
			}
			else
			{
				return "energymatters:textures/armor/moneculararmor-1.png";
			}
		}
	}

	/**
	 * Builds the tooltip in order: the general line, then whatever the superclass adds, then the
	 * feature block, which is added only when player.field_70170_p.field_72995_K is true.
	 */
	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player,
			List list, boolean advanced)
	{

		list.add(LocalText.getLocalString("armorMonecAndDarkM.desc.general", false));
		super.func_77624_a(stack, player, list, advanced);
		if (player.field_70170_p.field_72995_K)
		{
			list.add(LocalText
					.getLocalString("armorMonecAndDarkM.desc.featureInfo", false));
			//key code 50 = M
			if (Keyboard.isKeyDown(Keyboard.KEY_M))
			{
				//info replacer
				list.remove(LocalText.getLocalString("armorMonecAndDarkM.desc.featureInfo", false));
				// The line removed above matches by string equality, so holding M swaps the hint
				// for the list of features. Each enabled feature then gets one line showing its RF
				// cost, and the two "NaN" strings fill the remaining arguments of
				// getLocalStringPlus.
				list.add(LocalText.getLocalString("armorMonecAndDarkM.features.info", false));

				//optional features
				if (values.enableattackdamage)
				{
					list.add(LocalText.getLocalStringPlus(
							"armorMonecAndDarkM.features.amplifyattackdmg",
							false, player, values.rfattackdamage + "", "NaN",
							"NaN"));
				}

				if (values.enableautofeed)
				{
					list.add(LocalText.getLocalStringPlus(
							"armorMonecAndDarkM.features.feed",
							false, player, values.rfautofeed + "", "NaN",
							"NaN"));
				}

				if (values.enablebreath)
				{
					list.add(LocalText.getLocalStringPlus(
							"armorMonecAndDarkM.features.underwaterbreath",
							false, player, values.rfbreath + "", "NaN",
							"NaN"));
				}

				if (values.enablefallcap)
				{
					list.add(LocalText.getLocalStringPlus(
							"armorMonecAndDarkM.features.prevfalldmg",
							false, player, values.rffallcap + "", "NaN",
							"NaN"));
				}

				if (values.enablehealHP)
				{
					list.add(LocalText.getLocalStringPlus(
							"armorMonecAndDarkM.features.regeneration",
							false, player, values.rfhealHP + "", "NaN",
							"NaN"));
				}

				if (values.enablejetpack)
				{
					list.add(LocalText.getLocalStringPlus(
							"armorMonecAndDarkM.features.jetpack",
							false, player, values.rfjetpack + "", "NaN",
							"NaN"));
				}

				if (values.enableportion)
				{
					list.add(LocalText.getLocalStringPlus(
							"armorMonecAndDarkM.features.potionresist",
							false, player, values.rfportion + "", "NaN",
							"NaN"));
				}
			}
		}
	}

	/**
	 * Breathing and fall capping run on every call. Healing, potion removal and feeding are gated
	 * by isHelmetUpdate, so they run only for the piece whose field_77881_a is 3. Without that
	 * gate, one cost already charged across all four pieces could be paid once per piece.
	 * super.onArmorTick is called in every case, including when the guard fails.
	 */
	@Override
	public void onArmorTick(World world, EntityPlayer player, ItemStack stack)
	{
		if (world != null && world.field_72995_K == false && player != null
				&& stack != null)
		{
			if (values.enablebreath)
			{
				breathUnderwater(player, world);
			}
			if (values.enablehealHP)
			{
				if (isHelmetUpdate(stack)) regenerateHealth(player, world, stack);
			}
			if (values.enableportion)
			{
				if (isHelmetUpdate(stack)) removePotionEffects(player);
			}
			if (values.enablefallcap)
			{
				capFallDamage(player);
			}
			if (values.enableautofeed)
			{
				if (isHelmetUpdate(stack)) feedPlayer(player);
			}
		}
		super.onArmorTick(world, player, stack);
	}

	/**
	 * Returns true only for a stack of this class whose item has field_77881_a equal to 3. A null
	 * stack or any other item gives false.
	 */
	private boolean isHelmetUpdate(ItemStack stack)
	{
		if (stack != null && stack.func_77973_b() instanceof ItemArmorConfusion){
			ItemArmorConfusion armorconf = (ItemArmorConfusion) stack.func_77973_b();
			return armorconf.field_77881_a == 3;
		}
		return false;
	}

	/**
	 * The dark matter set is checked before the molecular set, and only the first full set that
	 * matches triggers a jetpack push. The simulated extraction must succeed before the real one
	 * runs, so no energy is taken unless every piece can pay its share.
	 */
	public void jumpKeyDown(ItemStack helmet, EntityPlayer player)
	{
		if (values.enablejetpack)
		{
			if (wearsFullArmorSet(player,
					ModEnergyMatters.armorSetDarkMatterArmor) == true)
			{
				if (removeEnergyFromAllArmorPieces(player, values.rfjetpack,
						true))
				{
					removeEnergyFromAllArmorPieces(player, values.rfjetpack,
							false);
					jetPackPlayer(player, 2);
				}

			}
			else if (wearsFullArmorSet(player,
					ModEnergyMatters.armorSetMonecularArmor) == true)
			{
				if (removeEnergyFromAllArmorPieces(player, values.rfjetpack,
						true))
				{
					removeEnergyFromAllArmorPieces(player, values.rfjetpack,
							false);
					jetPackPlayer(player, 1);
				}

			}
		}
	}

	/**
	 * The mode argument does not affect what this method does. When func_70093_af() is false,
	 * field_70181_x is set to 1.2 plus a term that falls with height; for example, at
	 * field_70163_u = 63 the term is -0.3, giving 0.9. Otherwise the negated field_70181_x is
	 * passed to func_70024_g.
	 */
	private void jetPackPlayer(EntityPlayer player, int mode)
	{
		if (!player.func_70093_af())
		{
			double substractor = (player.field_70163_u * -1) / 210;
			player.field_70181_x = 1.2 + substractor;
		}
		else
		{
			player.func_70024_g(0, player.field_70181_x * -1, 0);
		}

		player.field_70133_I = true;
		// Resetting field_70143_R to 0 keeps capFallDamage from charging for height built up while
		// the jetpack was running.
		player.field_70143_R = 0.0F;

		// Both groups use truncated integer coordinates and the dimension field_71093_bK to pick
		// recipients, and they are placed 0.5 below field_70163_u.
		netHelper.spawnParticleGroupOnClients(player.field_71093_bK,
				(int) player.field_70165_t, (int) player.field_70163_u,
				(int) player.field_70161_v, 128, "flame", player.field_70165_t,
				player.field_70163_u - 0.5, player.field_70161_v, 0D, -0.3D,
				0D, 1);
		netHelper.spawnParticleGroupOnClients(player.field_71093_bK,
				(int) player.field_70165_t, (int) player.field_70163_u,
				(int) player.field_70161_v, 128, "smoke", player.field_70165_t,
				player.field_70163_u - 0.5D, player.field_70161_v, 0D, -0.01D,
				0D, 3);
	}

	/**
	 * Runs only when func_75121_c() returns true. After paying rfautofeed, it sets the value from
	 * func_75116_a() one higher.
	 */
	private void feedPlayer(EntityPlayer player)
	{
		if (player.func_71024_bL().func_75121_c() == true)
		{
			if (removeEnergyFromAllArmorPieces(player, values.rfautofeed, true))
			{
				removeEnergyFromAllArmorPieces(player, values.rfautofeed, false);
				player.func_71024_bL().func_75114_a(
						player.func_71024_bL().func_75116_a() + 1);
			}
		}
	}

	/**
	 * The coordinates pass through MathHelper.func_76128_c, and the block one above y must be a
	 * BlockLiquid. Energy is spent only when func_70090_H() is true and func_70086_ai() is below
	 * 5, and then func_70050_g(0) is called.
	 */
	private void breathUnderwater(EntityPlayer player, World world)
	{
		if (player != null && world != null && world.field_72995_K == false)
		{
			int x = MathHelper.func_76128_c(player.field_70165_t);
			int y = MathHelper.func_76128_c(player.field_70163_u);
			int z = MathHelper.func_76128_c(player.field_70161_v);
			Block blockat = world.func_147439_a(x, y + 1, z);
			if (blockat != null && blockat instanceof BlockLiquid)
			{
				if (player.func_70090_H() && player.func_70086_ai() < 5)
				{
					if (removeEnergyFromAllArmorPieces(player, values.rfbreath,
							true))
					{
						removeEnergyFromAllArmorPieces(player, values.rfbreath,
								false);
						player.func_70050_g(0);
					}
				}
			}
		}
	}

	/**
	 * Acts only on a stack whose item has field_77881_a equal to 3. It creates the NBT compound if
	 * it is absent and keeps the "timer" counter in it.
	 */
	public void regenerateHealth(EntityPlayer player, World world,
			ItemStack stack)
	{
		if (world.field_72995_K == false && player != null && stack != null
				&& stack.func_77973_b() instanceof ItemArmorConfusion)
		{
			ItemArmorConfusion aconf = (ItemArmorConfusion) stack.func_77973_b();
			if (aconf.field_77881_a == 3)
			{
				if (stack.field_77990_d == null)
				{
					stack.field_77990_d = new NBTTagCompound();
				}

				int timer = stack.field_77990_d.func_74762_e("timer");

				// The counter is stored as 1 right after a heal attempt, so later calls read 1, 2,
				// 3, 4 and then 5. That gives a heal attempt of 1 (via func_70691_i) on every
				// fifth call, and only when func_110143_aJ() is below func_110138_aP().
				if (timer >= 5)
				{
					timer = 0;

					if (player.func_110143_aJ() < player.func_110138_aP())
					{
						if (removeEnergyFromAllArmorPieces(player,
								values.rfhealHP, true))
						{
							removeEnergyFromAllArmorPieces(player,
									values.rfhealHP, false);
							player.func_70691_i(1);
						}
					}

				}
				// The increment runs whether or not the heal fired, and the value is written back
				// so the count survives between ticks.
				timer++;

				stack.field_77990_d.func_74768_a("timer", timer);
			}
		}
	}

	/**
	 * This has two stages. First, if field_70143_R is above 15, it is cut to 15 for a cost of
	 * rffallcap. Then, if func_76123_f(field_70143_R - 3) minus 1 is at least func_110143_aJ(),
	 * field_70143_R is zeroed for a cost of four times rffallcap. For example, with rffallcap =
	 * 100, the second stage takes 100 from each of the four pieces.
	 */
	public void capFallDamage(EntityPlayer player)
	{
		if (player.field_70143_R > 15)
		{
			if (removeEnergyFromAllArmorPieces(player, values.rffallcap, true))
			{
				removeEnergyFromAllArmorPieces(player, values.rffallcap, false);
				player.field_70143_R = 15;
			}
		}

		int fallDamage = MathHelper.func_76123_f(player.field_70143_R - 3);
		if (fallDamage - 1 >= player.func_110143_aJ())
		{
			if (removeEnergyFromAllArmorPieces(player, values.rffallcap * 4,
					true))
			{
				removeEnergyFromAllArmorPieces(player, values.rffallcap * 4,
						false);
				player.field_70143_R = 0;
			}
		}
	}

	public void removePotionEffects(EntityPlayer player)
	{
		try
		{
			//iterate over a copy, effects get removed while looping
			Collection effectsCopy = new ArrayList(player.func_70651_bq());
			Iterator effectsIT = effectsCopy.iterator();
			while (effectsIT.hasNext())
			{
				Object entry = effectsIT.next();
				if (entry instanceof PotionEffect)
				{
					PotionEffect effect = (PotionEffect) entry;
					// The effect's id from func_76456_a() indexes Potion.field_76425_a. Each
					// effect for which func_76398_f() is true costs a separate rfportion charge,
					// so three such effects cost three charges in one call.
					Potion potion = Potion.field_76425_a[effect.func_76456_a()];
					//check for bad potion
					if (potion.func_76398_f() == true
							&& removeEnergyFromAllArmorPieces(player, values.rfportion, true))
					{
						removeEnergyFromAllArmorPieces(player, values.rfportion, false);
						player.func_82170_o(effect.func_76456_a());
					}
				}
			}
		}
		catch (Exception e)
		{
			System.out.println("err");
		}
	}

	/**
	 * Creates the NBT compound if it is absent and then advances "mode". The confusing variant
	 * cycles 0, 1, 2 and back to 0, while the other variant alternates between 0 and 1. Any other
	 * stored value, such as 2 on the non-confusing variant, is written back unchanged.
	 */
	public void toggleMode(ItemStack stack)
	{
		if (stack != null && stack.func_77973_b() != null
				&& stack.func_77973_b() instanceof ItemArmorConfusion)
		{
			ItemArmorConfusion armor = (ItemArmorConfusion) stack
					.func_77973_b();
			if (stack.field_77990_d == null)
			{
				stack.field_77990_d = new NBTTagCompound();
			}
			int cmode = stack.field_77990_d.func_74762_e("mode");

			if (armor.isConfusing())
			{
				if (cmode == 0)
				{
					cmode = 1;
				}
				else if (cmode == 1)
				{
					cmode = 2;
				}
				else if (cmode == 2)
				{
					cmode = 0;
				}
			}
			else
			{
				if (cmode == 0)
				{
					cmode = 1;
				}
				else if (cmode == 1)
				{
					cmode = 0;
				}
			}

			stack.field_77990_d.func_74768_a("mode", cmode);
		}
	}

	public boolean isConfusing()
	{
		return Confusing;
	}

	/**
	 * Returns -1 for a null stack. As a side effect, it attaches an empty NBT compound to a stack
	 * that has none.
	 */
	public int getMode(ItemStack stack)
	{
		if (stack != null)
		{
			if (stack.field_77990_d == null)
			{
				stack.field_77990_d = new NBTTagCompound();
			}
			return stack.field_77990_d.func_74762_e("mode");
		}
		else
		{
			return -1;
		}
	}

	/**
	 * The armorSet array must have at least four entries; indexes 0 to 3 are passed in order to
	 * playerWearsFullArmorSet.
	 */
	public boolean wearsFullArmorSet(EntityPlayer player, Item[] armorSet)
	{
		return ihelper.playerWearsFullArmorSet(player, armorSet[0],
				armorSet[1], armorSet[2], armorSet[3]);
	}

	/**
	 * Requires all four slots 0 to 3 of field_70460_b to be non-null, or it returns false. The
	 * total is divided by 4 with integer truncation, so a total of 10 charges 2 per piece (8
	 * overall). The result is true only if every piece reports a full extraction. Callers run it
	 * with simulate true first so that a real charge is attempted only when all four can pay.
	 */
	public boolean removeEnergyFromAllArmorPieces(EntityPlayer player,
			int amountTotal, boolean simulate)
	{
		if (player != null && player.field_71071_by.field_70460_b != null)
		{
			ItemStack helmet = player.field_71071_by.field_70460_b[3];
			ItemStack chestp = player.field_71071_by.field_70460_b[2];
			ItemStack leggin = player.field_71071_by.field_70460_b[1];
			ItemStack bootss = player.field_71071_by.field_70460_b[0];
			if (helmet != null && chestp != null && leggin != null
					&& bootss != null)
			{
				// A total below 4 gives a share of 0 per piece.
				int amountS = amountTotal / 4;
				boolean extractBoots = removeEnergyFromItem(bootss, amountS,
						simulate);
				boolean extractLeggi = removeEnergyFromItem(leggin, amountS,
						simulate);
				boolean extractChest = removeEnergyFromItem(chestp, amountS,
						simulate);
				boolean extractHelme = removeEnergyFromItem(helmet, amountS,
						simulate);

				return extractBoots && extractLeggi && extractChest
						&& extractHelme;
			}
		}
		return false;
	}

	/**
	 * A piece whose item is not an IEnergyContainerItem counts as a failure. Success requires
	 * extractEnergy to return exactly the requested amount; a partial extraction counts as a
	 * failure.
	 */
	private boolean removeEnergyFromItem(ItemStack stack, int amount,
			boolean simulate)
	{
		if (stack != null && stack.func_77973_b() instanceof IEnergyContainerItem)
		{
			IEnergyContainerItem item = (IEnergyContainerItem) stack
					.func_77973_b();
			return item.extractEnergy(stack, amount, simulate) == amount;
		}
		return false;
	}

	public ConfusionArmorValueSet getValues()
	{
		return values;
	}

	/**
	 * Every value is read from the given category and falls back to the matching field of
	 * defaultV. Each int read also receives 10 and 10000000 after its default. The arguments are
	 * positional and many share a type, so their order must match the ConfusionArmorValueSet
	 * constructor exactly, or values would land in the wrong fields without any error.
	 */
	public static ConfusionArmorValueSet loadArmorValuesFromConfig(
			Config config, String category, ConfusionArmorValueSet defaultV)
	{
		return new ConfusionArmorValueSet(config.getInt("Capacity", category,
				"The RF capacity of all the armor items", defaultV.rfcapacity,
				10, 10000000), config.getInt("MaxTransfer", category,
						"The RF transfer rate of all the armor items", defaultV.rftransfer, 10,
						10000000), config.getInt("JetpackUsage", category,
								"The RF used by the Jetpack every tick", defaultV.rfjetpack, 10, 10000000),

								config.getBoolean("EnableJetpack", category,
										"Set to false to disable the ", defaultV.enablejetpack),

										config.getInt("PortionResistanceUsage", category,
												"The RF used to remove one of the player's portion effects", defaultV.rfportion, 10,
												10000000),

												config.getBoolean("EnablePortionResistance", category,
														"Set to false to disable the Portion Resistance function",
														defaultV.enableportion),

														config.getInt("FallDamagePreventionUsage", category,
																"The RF used every time the fall damage gets prevented", defaultV.rffallcap, 10,
																10000000),

																config.getBoolean("EnableFallDamagePrevention", category,
																		"Set to false to disable the fall damage prevention function", defaultV.enablefallcap),

																		config.getInt("HealingUsage", category,
																				"The RF usage to heal one HP (half an heart)", defaultV.rfhealHP, 10, 10000000),

																				config.getBoolean("enableHealing", category, "Set to false to disable the Healing function",
																						defaultV.enablehealHP),

																						config.getInt("UnderwaterBreathUsage", category,
																								"The RF used every tick the player is underwater", defaultV.rfbreath, 10, 10000000),

																								config.getBoolean("EnableUnderwaterBreath", category,
																										"Set to false to disable the underwater breathing function", defaultV.enablebreath),

																										config.getInt("AttackAmplificationUsage", category,
																												"The RF used every time the attack damage gets amplified", defaultV.rfattackdamage,
																												10, 10000000),

																												config.getBoolean("EnableAttackAmplification", category,
																														"Set to false to disable the attack amplification function",
																														defaultV.enableattackdamage),

																														config.getInt("AutoFeedUsage", category,
																																"The RF used every time the player needs food", defaultV.rfautofeed, 10, 10000000),

																																config.getBoolean("EnableAutoFeed", category,
																																		"Set to false to disable the auto feed function", defaultV.enableautofeed)

				);
	}

	/**
	 * Holds one RF cost and one enable flag per feature, plus capacity and transfer. onArmorTick,
	 * jumpKeyDown and the tooltip read the fields directly.
	 */
	public static class ConfusionArmorValueSet
	{
		//capacity and transfer
		public int rfcapacity;
		public int rftransfer;

		//jetpack
		public int rfjetpack;
		public boolean enablejetpack;

		//portion resist
		public int rfportion;
		public boolean enableportion;

		//Fall dmg Prev
		public int rffallcap;
		public boolean enablefallcap;

		//healing
		public int rfhealHP;
		public boolean enablehealHP;

		//water breath
		public int rfbreath;
		public boolean enablebreath;

		//attack dmg amplification
		public int rfattackdamage;
		public boolean enableattackdamage;

		//auto feeding
		public int rfautofeed;
		public boolean enableautofeed;

		/**
		 * The parameter order matches the order in which loadArmorValuesFromConfig passes its
		 * values, and each pair puts a cost before its enable flag.
		 */
		public ConfusionArmorValueSet(int rfcapacity, int rftransfer,
				int rfjetpack, boolean enablejetpack, int rfportion,
				boolean enableportion, int rffallcap, boolean enablefallcap,
				int rfhealtHP, boolean enablehealthHP, int rfbreath,
				boolean enablebreath, int rfattackdamage,
				boolean enableattackdamage, int rfautofeed, boolean enableautofeed)
		{
			this.rfcapacity = rfcapacity;
			this.rftransfer = rftransfer;

			//jetpack
			this.rfjetpack = rfjetpack;
			this.enablejetpack = enablejetpack;

			//portion resist
			this.rfportion = rfportion;
			this.enableportion = enableportion;

			//Fall dmg Prev
			this.rffallcap = rffallcap;
			this.enablefallcap = enablefallcap;

			//healing
			this.rfhealHP = rfhealtHP;
			this.enablehealHP = enablehealthHP;

			//water breath
			this.rfbreath = rfbreath;
			this.enablebreath = enablebreath;

			//attack dmg amplification
			this.rfattackdamage = rfattackdamage;
			this.enableattackdamage = enableattackdamage;

			//auto feeding
			this.rfautofeed = rfautofeed;
			this.enableautofeed = enableautofeed;
		}
	}
}
