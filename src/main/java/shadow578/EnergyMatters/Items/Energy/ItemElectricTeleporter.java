/*
 * Energy item that moves either its user or a chosen entity next to the block the user is looking
 * at. Using it while sneaking flips the "teleportMode" int in the stack's tag between 0 and 1.
 * Left-clicking an entity stores its id under "EntitySelectedID", and starting to break a block
 * while sneaking resets that to -1. A normal use ray-traces up to range blocks, shifts the hit
 * point one unit off the struck face, moves the user (mode 0) or the selected entity (mode 1), and
 * then takes rfPerTeleport energy. Each func_77663_a call marks the selected entity with portal
 * particles, and updateFOV narrows the view for the scoped variant.
 */
package shadow578.EnergyMatters.Items.Energy;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.math.BigDecimal;
import java.util.List;
import java.util.Random;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraftforge.client.event.FOVUpdateEvent;

import shadow578.EnergyMatters.ModEnergyMatters;
import shadow578.EnergyMatters.Utils.Api.LocalText.LocalText;
import shadow578.EnergyMatters.Utils.Items.ItemEnergyItemBase;
import shadow578.EnergyMatters.Utils.util.ColorTexts;

public class ItemElectricTeleporter extends ItemEnergyItemBase{
	/**
	 * Length of the teleport ray-trace. The look vector is scaled by this value to get the end
	 * point.
	 */
	private int range;
	/**
	 * This amount must be stored before the ray-trace runs, and it is removed after a block hit.
	 */
	private int rfPerTeleport;
	/**
	 * Only adds the scope lines to the tooltip. The zoom itself depends on the held item being
	 * itemElectricTeleporterScoped, not on this flag.
	 */
	private boolean hasScope;
	
	
	
	
	@SubscribeEvent
	public void updateFOV(FOVUpdateEvent event) {
		ItemStack item = event.entity.func_71045_bC();

		if (item==null) return;
		// Zoom in while holding the scoped teleporter and not sneaking
		if(item.func_77973_b().equals(ModEnergyMatters.itemElectricTeleporterScoped)&&item.field_77990_d!=null&&!event.entity.func_70093_af()) {
			event.newfov = 0.1F;
		}
	}
	public ItemElectricTeleporter(int capacity, int maxExtract, int maxReceive,int range,int rfPerTeleport,boolean hasScope) {
		super(capacity, maxExtract, maxReceive);
		
		this.range = range;
		this.rfPerTeleport = rfPerTeleport;
		this.hasScope = hasScope;
	}
	
	@Override
	public boolean func_77662_d()
	{
		return true;
	}
	
	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list,boolean advanced) {
		String infoS = LocalText.getLocalString("electricTeleporter.info", false);
		if(this.hasScope){
			infoS+=LocalText.getLocalString("electricTeleporter.infoScope", false);
		}
		
		list.add(infoS);
		this.addSelectionInformationToList(list,player,stack);

		// Percentage of capacity: for example, 5000 stored out of 20000 gives 25.0.
		float charge = getEnergyStored(stack)*100.0F/capacity;
		list.add(LocalText.getLocalStringPlus("itemDescCharge", false, player,""+charge,"NaN","NaN"));
		list.add(ColorTexts.shiftForDetails);
		if(GuiScreen.func_146272_n()){
			list.remove(ColorTexts.shiftForDetails);
			list.add(LocalText.getLocalStringPlus("itemDescEnergy", false, player, "" + getEnergyStored(stack), "" + capacity, "NaN"));
			list.add(LocalText.getLocalString("electricTeleporter.toggleMode", false));
			list.add(LocalText.getLocalString("electricTeleporter.selectEntity", false));
			list.add(LocalText.getLocalString("electricTeleporter.teleport", false));
			if(this.hasScope){								
				list.add(LocalText.getLocalString("electricTeleporter.unscope", false));
			}

		}
		
		
	}
	
	private void addSelectionInformationToList(List list,EntityPlayer player,ItemStack stack){
		
		// Mode 1 shows the selected entity's name with an empty coordinate part. Any other value,
		// including the 0 that a missing key reads as, shows the player's own name.
		if(this.getKeyValue(stack, "teleportMode")==1){
			
			String selectedCoordInfo = "";
			String selectedName = this.getSelectedName(player, stack);
			
			list.add(LocalText.getLocalStringPlus("electricTeleporter.selectedInfo", false, player,""+ selectedName,""+selectedCoordInfo,"NaN"));
		}
		else{
			
			list.add(LocalText.getLocalStringPlus("electricTeleporter.selectedInfo", false, player,""+player.getDisplayName(),"NaN","NaN"));
			
		}
	}
	
	private String getSelectedName(EntityPlayer player,ItemStack stack){
		// This default is kept when func_73045_a finds nothing for the stored id. Players get
		// getDisplayName, EntityLiving with func_94056_bM() true gets func_94057_bL(), and every
		// other entity keeps func_70005_c_().
		String selectedName ="Not Selected";
		Entity selected = player.field_70170_p.func_73045_a(getSelectedID(stack));
		if(selected!=null){
			selectedName = selected.func_70005_c_();
			if(selected instanceof  EntityPlayer){
				EntityPlayer selectedplayer = (EntityPlayer) selected;						
				selectedName = selectedplayer.getDisplayName();
			}else if(selected instanceof EntityLiving){
				EntityLiving selectedLiving = (EntityLiving) selected;
				if(selectedLiving.func_94056_bM()){
					selectedName = selectedLiving.func_94057_bL();
				}
			}
		}
		return selectedName;
	}

	private int doubleToInt(double d){
		int places = 1;
		BigDecimal bd = new BigDecimal(Double.toString(d));
		bd = bd.setScale(places, BigDecimal.ROUND_HALF_UP);
		return bd.intValue();
	}

	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
		// A sneaking use only changes the mode and sends the chat line, and only on the server. It
		// never teleports and never uses energy.
		if(player.func_70093_af()){
			if (!world.field_72995_K)
			{
				int mode = this.getKeyValue(stack, "teleportMode");
				// Cycles 0 → 1 → 0. A fresh stack reads 0, so its first sneaking use switches to
				// mode 1, the entity mode.
				if(mode!=1){
					mode++;
				}else{
					mode= 0;
				}
				this.setKeyValue(stack, "teleportMode", mode);
				
				switch(mode){
				case 0:
					//Set to teleport player
					player.func_145747_a(LocalText.getLocalChat("electricTeleporter.chatPlayer"));
					break;
				case 1:
					//Set to teleport entity
					player.func_145747_a(LocalText.getLocalChat("electricTeleporter.chatEntity"));
					break;
				}
				
				
			}
		
		}else{
			// The energy check is skipped while player.field_71075_bZ.field_75098_d is set.
			// Otherwise, too little energy ends the use before any ray-trace.
			if(getEnergyStored(stack)<this.rfPerTeleport && !player.field_71075_bZ.field_75098_d){
				return stack;
			}
			MovingObjectPosition movingPos =getTargetMovingObjectPosition(player, world, this.range);
			// A null result or a non-block hit does nothing and costs nothing.
			if (movingPos!=null&&movingPos.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK)
			{
				double hX = movingPos.field_72307_f.field_72450_a;
				double hY = movingPos.field_72307_f.field_72448_b;
			 		
				double hZ = movingPos.field_72307_f.field_72449_c;
				int adjCoord = 1;
				//Adjust the Coordinates for the side of the block that was hit
				switch(movingPos.field_72310_e){							
				case 0:{
					hY-=adjCoord;
					break;
				}
				case 1:{
					hY+=adjCoord;
					break;
				}
				case 2:{
					hZ-=adjCoord;
					break;
				}
				case 3:{
					hZ+=adjCoord;
					break;
				}
				case 4:{
					hX-=adjCoord;
					break;
				}
				case 5:{
					hX+=adjCoord;
					break;
				}
				
				}			
				// Only the move and the chat line are limited to the server. Both sides go on to
				// remove energy.
				switch(this.getKeyValue(stack, "teleportMode")){
				case 0:{
					if(!world.field_72995_K){
						player.func_70634_a(hX, hY, hZ);
			
						this.playEnderSound(world,hX, hY, hZ);
						player.func_71064_a(ModEnergyMatters.achivementRegisterer.usedETeleporter, 1);
					}

					break;
				}
				case 1:{
					Entity toTele = world.func_73045_a(this.getSelectedID(stack));
					if(toTele!=null){
						if(!world.field_72995_K){
							// Players are moved with func_70634_a, the same call used for the user
							// in mode 0. Every other entity goes through func_70107_b.
							if(toTele instanceof EntityPlayer){

								EntityPlayer playerToTele = (EntityPlayer)toTele;
								
								playerToTele.func_70634_a(hX, hY,hZ);
								this.playEnderSound(world,hX, hY, hZ);
							}else{
								toTele.func_70107_b(hX, hY, hZ);
								this.playEnderSound(world,hX, hY, hZ);
							}
						}
					}else if(!world.field_72995_K){
						player.func_146105_b(new ChatComponentText("No Target Selected!"));
					}
					
					break;
				}
				}
				// This runs once for every block hit in either mode, whether or not mode 1 found
				// an entity.
				this.removeEnergy(stack, this.rfPerTeleport);
		
			}
		}
		return stack;
	}
	
	private void playEnderSound(World world,double x, double y, double z){
		// The sound plays at the destination, offset by half a unit on each axis.
		world.func_72908_a(x+0.5, y+0.5, z+0.5, "mob.endermen.portal", 1.0F, 1.0F);
	}
	
	private void spawnParticles(Entity entity,String particle,int howmany,double velMod){
		Random rand = entity.field_70170_p.field_73012_v;
		World world = entity.field_70170_p;
		for (int i = 0; i < howmany; i++) {
			world.func_72869_a(particle, entity.field_70165_t, (entity.field_70163_u-1) , entity.field_70161_v,(rand.nextDouble()+velMod)*entity.field_70130_N,rand.nextDouble() * entity.field_70131_O, (rand.nextDouble()+velMod)*entity.field_70130_N);
		}


	}
	private void spawnParticleAt(Entity entity,String particle,int howmany,double x,double y,double z){
		Random rand = entity.field_70170_p.field_73012_v;
		World world = entity.field_70170_p;
		for (int i = 0; i < howmany; i++) {
			// Sideways speeds fall between -0.5 and 0.5 times the entity's field_70130_N, and the
			// upward speed between 0 and 1 times field_70131_O, all drawn from the world's Random.
			world.func_72869_a(particle, x , y, z,(rand.nextDouble()-0.5d)*entity.field_70130_N,rand.nextDouble() * entity.field_70131_O, (rand.nextDouble()-0.5d)*entity.field_70130_N);
		}


	}
	
	
	public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity)
    {
		// True is returned on both sides, which stops the click from going on to a normal attack.
		// The selection itself is stored only on the server.
		if(player.field_70170_p.field_72995_K){
			return true;
		}
		if(entity != null && stack != null){
			// This id is what getSelectedID later hands to func_73045_a to find the entity again.
			this.setKeyValue(stack, "EntitySelectedID", entity.func_145782_y());		
			if(entity instanceof EntityPlayer){
				EntityPlayer target = (EntityPlayer)entity;
				player.func_146105_b(LocalText.getLocalChatPlus("electricTeleporter.chatSelected", player,"" + target.getDisplayName(),"NaN","NaN"));
			}else{
				player.func_146105_b(LocalText.getLocalChatPlus("electricTeleporter.chatSelected", player,"" + getSelectedName(player, stack),"NaN","NaN"));
			}
		}

		return true;
    }
	
	@Override
	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot,
			boolean isSelected) {
		super.func_77663_a(stack, world, entity, slot, isSelected);
		Entity selected = world.func_73045_a(this.getSelectedID(stack));
		if(selected!=null){
			// Each call spawns five particles, 0.2 above the entity's base plus its field_70131_O.
			this.spawnParticleAt(selected,"portal",5,selected.field_70165_t,selected.field_70163_u+selected.field_70131_O+0.2,selected.field_70161_v);
		}
	}
	
	@Override
	public boolean onBlockStartBreak(ItemStack itemstack, int x, int y, int z,
			EntityPlayer player) {
		if(!player.field_70170_p.field_72995_K){
			if(player.func_70093_af()){
				// -1 is the same value getSelectedID reports when nothing is selected, so the
				// tooltip and mode 1 treat the stack as having no target.
				this.setKeyValue(itemstack, "EntitySelectedID", -1);
				player.func_146105_b(LocalText.getLocalChat("electricTeleporter.chatClear"));
			}
		}
		return true;

	}
	
	private MovingObjectPosition getTargetMovingObjectPosition(EntityPlayer player, World world, int maxDistance) {
		double eye_height =1.62d;
        // The start is the player's position raised by the gap between func_70047_e() and the
        // default eye height. On the server the fixed 1.62 is added on top; the client does not
        // add it.
        Vec3 startP = Vec3.func_72443_a(player.field_70165_t, player.field_70163_u+(player.func_70047_e()-player.getDefaultEyeHeight()), player.field_70161_v);
        if(!world.field_72995_K){
        	startP = startP.func_72441_c(0d, eye_height, 0d);
        }
        
        Vec3 lookD = player.func_70676_i(1f);
        // The end is the look vector scaled by maxDistance. A look vector of (0, 0, 1) with
        // maxDistance 100 ends 100 units along +Z.
        Vec3 endP = startP.func_72441_c(lookD.field_72450_a * maxDistance, lookD.field_72448_b * maxDistance, lookD.field_72449_c * maxDistance);
        // The result can be null, and callers check for that before reading it.
        return world.func_72901_a(startP, endP, false);

	}

	private int getKeyValue(ItemStack container, String key) {
		if (container.field_77990_d == null) {
			// The tag is created on the first read, so every later access through getKeyValue,
			// setKeyValue or getSelectedID finds one.
			container.field_77990_d = new NBTTagCompound();
		}
		return container.field_77990_d.func_74762_e(key);
	}

	/**
	 * The selected entity id, -1 (cleared) while none was ever selected: a missing key would read
	 * as 0, the id of some entity.
	 */
	private int getSelectedID(ItemStack container) {
		int id = getKeyValue(container, "EntitySelectedID");
		// The tag cannot be null here, because the getKeyValue call above creates it when it is
		// missing.
		return container.field_77990_d.func_74764_b("EntitySelectedID") ? id : -1;
	}

	private void setKeyValue(ItemStack container, String key, int to) {
		if (container.field_77990_d == null) {
			container.field_77990_d = new NBTTagCompound();
		}
		container.field_77990_d.func_74768_a(key, to);
	}
	
	
	 

}
