/*
 * Listens for game events on two buses. A grace period cancels attacks on newly spawned players.
 * Hardened chests veto breaking by players they refuse. Logins get welcome, grace and update
 * messages. Crafting and ticks grant achievements. While a stabilised matter compensation unit is
 * active and charged, nearby dropped items and experience orbs are pulled toward the player each
 * tick. The class doubles as its own entity selector for the magnet's area lookups, accepting
 * every entity found. All tuning values and registered items are read from static fields on
 * ModEnergyMatters.
 */
package shadow578.EnergyMatters;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.PlayerEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.command.IEntitySelector;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.event.ClickEvent;
import net.minecraft.event.HoverEvent;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.ChatStyle;
import net.minecraft.util.DamageSource;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.world.BlockEvent;

import shadow578.EnergyMatters.Items.Energy.ItemStabilisedMatterCompensationUnit;
import shadow578.EnergyMatters.Machines.Misc.BlockHardenedChest;
import shadow578.EnergyMatters.Utils.Api.LocalText.LocalText;
import shadow578.EnergyMatters.Utils.Registering.AchivementRegisterer;
import shadow578.EnergyMatters.Utils.util.VerVar;
import shadow578.EnergyMatters.Utils.util.VersionChecker;

/**Handles several Events
 * using forge's event system*/
public class MainEventHandler implements IEntitySelector
{
	
	/**
	 * The handlers below mix Forge events (attack, block break) with FML events (login, crafting,
	 * ticks), so the object must be on both buses or half of them never fire.
	 */
	public void registerEventHandlerOnAllBusses(Object eventHandler)			
	{
		MinecraftForge.EVENT_BUS.register(eventHandler);
		FMLCommonHandler.instance().bus().register(eventHandler);
	}
	
	//------------GRACE PERIOD----------------------
	@SubscribeEvent
	public void onLivingAttack(LivingAttackEvent event)
	{
		if(ModEnergyMatters.enableGracePeriod){	handleGracePeriod(event, ModEnergyMatters.secondsGrace); }
	}
	
	//----------BLOCK BREAKING------------------
	@SubscribeEvent
	public void onPlayerBreakBlock(BlockEvent.BreakEvent event)
	{
		if(event.block instanceof BlockHardenedChest)
		{
			BlockHardenedChest hc = (BlockHardenedChest)event.block;
			// setCanceled runs in both cases, so a break the chest allows also clears any
			// cancellation an earlier listener set.
			event.setCanceled( !(hc.canPlayerDestroy(event.world,event.x,event.y,event.z,event.getPlayer())) );
		}
	}
	
	//-----------LOGIN WELCOME------------------
	@SubscribeEvent
	public void onPlayerLoginToWorld(PlayerEvent.PlayerLoggedInEvent event)
	{
		handlePlayerLoginWelcomeAndUpdate(event);
	}
	
	//-----------ITEM CRAFTING-------------------
	@SubscribeEvent
	public void onItemCrafted(PlayerEvent.ItemCraftedEvent event)
	{
		handleItemCraftedAchivements(event);
	}
	//--------------PLAYER TICK------------------
	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event)
	{
		// The event is posted at the start and at the end of each tick; both handlers run once,
		// at the end.
		if(event.phase != TickEvent.Phase.END){return;}
		handlePlayerTickMagnet(event);
		handlePlayerTickAchivements(event);
	}
	
	//---------------HANDLERS--------------------
	private void handlePlayerLoginWelcomeAndUpdate(PlayerEvent.PlayerLoggedInEvent event)
	{
		event.player.func_71064_a(ModEnergyMatters.achivementRegisterer.heyYouWelcome, 1);
		event.player.func_146105_b(LocalText.getLocalChatPlus("playerLoginWelcome", event.player, "NaN","NaN","NaN"));
		if(ModEnergyMatters.enableGracePeriod)
			event.player.func_146105_b(LocalText.getLocalChatPlus("playerLoginGrace", event.player, "" + ModEnergyMatters.secondsGrace,"NaN","NaN"));
		if(!VersionChecker.isLatestVersion())
			{
				// Sent after the welcome lines, and only when VersionChecker reports the running
				// version is not the latest.
				displayOutdatedChatMessages(event.player, VerVar.modVersion, VersionChecker.getLatestVersionS(), VersionChecker.getUpdateInfo(), "https://forum.example/threads/mod-release");
			}
	}
	
	private void handleGracePeriod(LivingAttackEvent event, int secondsOfGrace)
	{
		DamageSource damageSource = event.source;
		Entity attacked = event.entity;
		if(damageSource == null || attacked == null)
		{
			return;
		}
		if(attacked instanceof EntityPlayer)
		{
			EntityPlayer playerA = (EntityPlayer) attacked;
			// The threshold is seconds times 20. With 10 seconds of grace, attacks are cancelled
			// while field_70173_aa is below 200.
			if(playerA.field_70173_aa < (secondsOfGrace * 20))
			{
				event.setCanceled(true);
			}
		}
	}
	
	private void handleItemCraftedAchivements(PlayerEvent.ItemCraftedEvent event)
	{
		AchivementRegisterer helper = ModEnergyMatters.achivementRegisterer;
		Item crafted = event.crafting.func_77973_b();
		// The solar generator is a block, so its item is obtained through a temporary ItemStack
		// before the identity comparison. Because the branches are chained with else-if, at most
		// one achievement is granted per craft.
		if(crafted == new ItemStack(ModEnergyMatters.blockSolarGenerator).func_77973_b())
			event.player.func_71064_a(helper.craftedSolarPanel, 1);
			
		else if(crafted == ModEnergyMatters.itemBasicPocketGenerator)
			event.player.func_71064_a(helper.craftedPocketGenerator, 1);
		else if(crafted == ModEnergyMatters.itemFieldGlasses)
			event.player.func_71064_a(helper.craftedFieldGlasses, 1);
	}
	
	private void handlePlayerTickAchivements(TickEvent.PlayerTickEvent event)
	{
		EntityPlayer ply = event.player;
		AchivementRegisterer helper = ModEnergyMatters.achivementRegisterer;
		// Runs every tick; silicon and iridium are checked independently.
		if(ply.field_71071_by.func_146028_b(ModEnergyMatters.itemSiliconIngot))
		{ply.func_71064_a(helper.foundSilicon, 1);}
		if(ply.field_71071_by.func_146028_b(ModEnergyMatters.itemIngotIridium))
		{ply.func_71064_a(helper.foundIridium, 1);}
	}
	
	private void handlePlayerTickMagnet(TickEvent.PlayerTickEvent event)
	{
		EntityPlayer ply = event.player;
		// Skips entirely when the world's field_72995_K flag is set, the same flag that makes
		// handleDismantleBlock return early.
		if(!ply.field_70170_p.field_72995_K)
		{
			if(ply.field_71071_by.func_146028_b(ModEnergyMatters.itemMatterCompensationUnitStabilized))
			{
				// Every qualifying unit in the scanned slots pulls and is charged separately, so
				// two active units pull twice per tick.
				for (int i = 0; i < InventoryPlayer.func_70451_h(); i++)
				{
					ItemStack stack = ply.field_71071_by.func_70301_a(i);
					if(stack != null && stack.func_77973_b() instanceof ItemStabilisedMatterCompensationUnit)
					{
						ItemStabilisedMatterCompensationUnit itemSMU = ((ItemStabilisedMatterCompensationUnit)stack.func_77973_b());
						// The unit must have its active key set, and either hold at least one
						// tick's worth of energy or the player's field_75098_d flag must be set.
						if(itemSMU.getKeyValue(stack, itemSMU.getActiveKey()) && (itemSMU.getEnergy(stack) >= itemSMU.getRfPerTick() || ply.field_71075_bZ.field_75098_d) )
						{
							doMagnetify(ply);
							itemSMU.removeEnergy(stack, itemSMU.getRfPerTick());
					}}}}}}
	
	private void doMagnetify(EntityPlayer player)
	{	
		int magnetRange = ModEnergyMatters.itemMatterCompensationUnitStabilzedRange;
		// A cube extending magnetRange blocks from the player on every axis. A range of 8 gives a
		// 16-block side.
		AxisAlignedBB aabb = AxisAlignedBB.func_72330_a(player.field_70165_t - magnetRange, player.field_70163_u - magnetRange, player.field_70161_v - magnetRange, player.field_70165_t + magnetRange, player.field_70163_u + magnetRange, player.field_70161_v + magnetRange);
		List<Entity> items = player.field_70170_p.func_82733_a(EntityItem.class, aabb, this);
		List<Entity> xp = player.field_70170_p.func_82733_a(EntityXPOrb.class, aabb, this);
		//Collect both lists, skipping null or empty ones
		ArrayList<Entity> magnetify = new ArrayList();
		if(items != null && !items.isEmpty())magnetify.addAll(items);
		if(xp != null && !xp.isEmpty())magnetify.addAll(xp);
		Iterator magList = magnetify.iterator();
		while(magList.hasNext())
		{
			Entity entity = (Entity)magList.next();
			// Target is half a block over in x and z and one block up from the player's
			// coordinates.
			double x = (player.field_70165_t + 0.5D) - entity.field_70165_t;
			double y = (player.field_70163_u + 1D) - entity.field_70163_u;
			double z = (player.field_70161_v + 0.5D) - entity.field_70161_v;
			double distance = Math.sqrt(x * x + y * y + z * z);
			double pull;
			// Within 1.25 blocks the entity is handed to func_70100_b_ with the player instead of
			// being moved.
			if(distance < 1.25D)
			{
				entity.func_70100_b_(player);
			}
			else
			{
				pull = 0.035D;
				// Horizontal pull uses the unit direction scaled by 0.035. An entity 4 blocks away
				// in x, with y at 1 and z at 0, has distance about 4.12, so it gains roughly 0.034
				// in x.
				entity.field_70159_w += (x / distance) * pull;
				// Vertical pull is not normalised. Whenever the target is above the entity, the
				// next line overwrites the result with a fixed 0.12, so the entity lifts at the
				// same speed regardless of the height gap.
				entity.field_70181_x += y * pull;
				if(y > 0)entity.field_70181_x = 0.12D;
				entity.field_70179_y += (z / distance) * pull;
			}		
		}
	}

	@Override
	public boolean func_82704_a(Entity entity)
	{
		// Accepting every entity means the two lookups in doMagnetify return everything of the
		// requested class inside the box.
		return true;
	}
	
	private void displayOutdatedChatMessages(EntityPlayer player, String curVer, String latVer, String changes, String updateURL)
	{
		ChatComponentText textMain = LocalText.getLocalChat("outdatedMessage.l1");
		ChatComponentText textHove = LocalText.getLocalChatPlus("outdatedMessage.hov", player, ""+curVer, ""+latVer, "NaN");
		ClickEvent chatClickEvent = new ClickEvent(ClickEvent.Action.OPEN_URL, updateURL);
		HoverEvent chatHoverEvent = new HoverEvent(HoverEvent.Action.SHOW_TEXT, textHove);
		// One style object carries both the click action and the hover text, and it is applied to
		// both lines. Either line opens the update address and shows the current and latest
		// versions on hover.
		ChatStyle clickableCS = new ChatStyle();
		clickableCS.func_150241_a(chatClickEvent);
		clickableCS.func_150209_a(chatHoverEvent);
		textMain.func_150255_a(clickableCS);
		player.func_146105_b(textMain);
		ChatComponentText textCha = LocalText.getLocalChatPlus("outdatedMessage.l2", player, ""+changes,"","");
		textCha.func_150255_a(clickableCS);
		player.func_146105_b(textCha);
	}
}
