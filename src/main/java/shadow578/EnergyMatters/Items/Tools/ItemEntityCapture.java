package shadow578.EnergyMatters.Items.Tools;

import java.util.List;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.EntityHorse;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

import shadow578.EnergyMatters.Machines.Machines.BlockElectricSpawner;
import shadow578.EnergyMatters.Machines.Machines.TileEntityElectricSpawner;
import shadow578.EnergyMatters.Utils.Api.LocalText.LocalText;
import shadow578.EnergyMatters.Utils.util.ColorTexts;

public class ItemEntityCapture extends Item {
	private final String entityNameKey = "entityName";  //Saves Entity Name
	private final String hasEntityKey = "hasEntity";    //Saves if Ball has entity inside
	private final String entityDataKey = "entityData";  //Saves Entity Data
	
	/**
	 * These statics are shared by every capture item at once.
	 */
	public static boolean canPickupNonLiving = false; //Allow picking up non living entities like minecarts etc
	public static boolean singleUse = false;  //If ball should be destroyed after one use

	public ItemEntityCapture() {
		this.field_77777_bU = 1;
	}

	@Override
	public void func_77624_a(final ItemStack stack, final EntityPlayer player, final List list, final boolean advanced) {
		list.add(LocalText.getLocalString("capball.desc", false));
		if(this.getKeyValueB(stack, hasEntityKey)){
			// A throwaway entity is built from the stored name and data only to read its name for
			// the tooltip; an unknown name adds no line, as in the display name.
			final Entity entity = EntityList.func_75620_a(this.getKeyValue(stack, entityNameKey), player.field_70170_p);
			if(entity != null){
				final NBTTagCompound entityData = stack.field_77990_d.func_74775_l(entityDataKey);
				entity.func_70020_e(entityData);
				list.add(LocalText.getLocalStringPlus("capball.capName", false, player, entity.func_70005_c_()+"", "NaN", "NaN"));
			}
		}
		list.add(ColorTexts.shiftForDetails);
		if(GuiScreen.func_146272_n()){
			list.remove(ColorTexts.shiftForDetails);
			list.add(LocalText.getLocalString("capball.capture", false));
			list.add(LocalText.getLocalString("capball.release", false));
			list.add(LocalText.getLocalString("capball.eSpawnerSet", false));
		}
	}

	@Override
	public boolean onLeftClickEntity(final ItemStack stack, final EntityPlayer player, final Entity entity) {
		// Every path returns true, whether or not anything is captured.
		if (entity == null || player == null || stack == null) {
			return true;
		}

		// No pickup on client side
		if (player.field_70170_p.field_72995_K) {
			return true;
		}
		
		// No picking up horses
		if (entity instanceof EntityHorse) {
			return true;
		}

		// Already holding Entity
		if (this.getKeyValueB(stack, hasEntityKey)) {
			return true;
		}

		final boolean canPickupNotLiving = canPickupNonLiving;
		final String entityName = EntityList.func_75621_b(entity);

		// Entity has no registered name
		if (entityName == null) {
			return true;
		}

		// Can't be captured and not allowed to pickup non living?
		if (!(entity instanceof EntityLivingBase && !entityName.contains(".name")) && !canPickupNotLiving) {
			return true;
		}
		// Entity has an valid Data and valid Name
		// Capture Entity
		final NBTTagCompound entityData = new NBTTagCompound();
		// The tag is non-null here because getKeyValueB above created it; data and flags are
		// stored before the entity is removed from the world.
		entity.func_70109_d(entityData);
		stack.field_77990_d.func_74782_a(entityDataKey, entityData);
		this.setKeyValue(stack, entityNameKey, entityName);
		this.setKeyValueB(stack, hasEntityKey, true);
		entity.func_70106_y();

		return true;
	}

	@Override
	public boolean func_77648_a(final ItemStack stack, final EntityPlayer player, final World world, final int bx, final int by, final int bz, final int side, final float hitX,
			final float hitY, final float hitZ) {

		if(stack == null || world == null || player == null){
			return true;
		}

		//No release on client side
		if(world.field_72995_K){
			return true;
		}

		//Not holding an entity
		if(!this.getKeyValueB(stack, hasEntityKey)){
			return true;
		}

		//Get entity to release
		final String entityName = this.getKeyValue(stack, entityNameKey);
		final Entity entity = EntityList.func_75620_a(entityName, world);
		//Name no longer registered: nothing to release, the ball keeps it
		if(entity == null){
			return true;
		}
		int x = bx;
		int y = by;
		int z = bz;
		final int adjCoord = 1; //how far to spawn entitys from the targeted block

		// Sides 0-5 move the spawn one block off the clicked face; any other value spawns inside
		// the clicked block.
		switch(side){
		case 0: y -= adjCoord; break;  //-Y (Bottom)
		case 1: y += adjCoord; break;  //+Y (Top)
		case 2: z -= adjCoord; break;  //-Z
		case 3: z += adjCoord; break;  //+Z
		case 4: x -= adjCoord; break;  //-X
		case 5: x += adjCoord; break;  //+X
		default:
			break;
		}

		//set the pos for entity spawn
		final int setY = (int)((y+entity.field_70131_O)+0.5);

		//get entity nbt
		final NBTTagCompound entityData = stack.field_77990_d.func_74775_l(entityDataKey);
		//set entity data
		entity.func_70020_e(entityData);
		//set pos
		entity.func_70107_b(x, setY, z);
		//check if target is electric spawner
		if(this.isElectricSpawnerAt(world, bx, by, bz)){
			final boolean didAccept = this.setSpawnerEntity(world, bx, by, bz, entity);
			if(didAccept){
				this.setKeyValueB(stack, hasEntityKey, false);
				this.destroyItem(stack);
			}
			return true;
		}
		//spawn the entity
		world.func_72838_d(entity);
		//set empty
		this.setKeyValueB(stack, hasEntityKey, false);
		
		//destroy item
		this.destroyItem(stack);
		return true;
	}
	
	/**
	 * destroy this stack if it is marked as single use only
	 */
	private void destroyItem(final ItemStack stack){
		// Size 0 empties the stack, only when singleUse is set; the hasEntity flag is already
		// cleared by then.
		if(singleUse){
			stack.field_77994_a = 0;
		}
	}
	
	@Override
	public boolean hasEffect(final ItemStack stack, final int pass)
	{
		return this.getKeyValueB(stack, hasEntityKey);
	}
	
	@Override
	public String func_77653_i(final ItemStack stack)
	{
		String displayName = super.func_77653_i(stack);
		if (this.getKeyValueB(stack, hasEntityKey) && this.getKeyValue(stack, entityNameKey)!="")
		{
			final String entityName = this.getKeyValue(stack, entityNameKey);
			// The entity is built with a null world only to read its name; an unknown name leaves
			// the plain display name.
			final Entity captured = EntityList.func_75620_a(entityName, null);
			if(captured == null) return displayName;
			captured.func_70005_c_();
			displayName = displayName+" ["+captured.func_70005_c_()+"]";
		}
		return displayName;
	}
	
	
	/**
	 * Check for an electric spawner at the given position
	 */
	private boolean isElectricSpawnerAt(final World world, final int x, final int y, final int z){
		// Both the block and its tile must be the spawner types.
		if(world == null || world.func_147437_c(x, y, z)) return false;
		return world.func_147439_a(x, y, z) instanceof BlockElectricSpawner && world.func_147438_o(x, y, z) instanceof TileEntityElectricSpawner;
	}
	
	/**
	 * server side only method to set entity for a spawner
	 * @return true if the spawner accepted the entity, false if not
	 */
	private boolean setSpawnerEntity(final World world, final int x, final int y, final int z, final Entity toSet){
		if(world == null || world.func_147437_c(x, y, z)) return false;
		if(world.func_147438_o(x, y, z) instanceof TileEntityElectricSpawner && toSet != null){
			final TileEntityElectricSpawner te = (TileEntityElectricSpawner)world.func_147438_o(x, y, z);
			return te.setEntityToSpawn(toSet);
		}
		return false;
	}
	
	/**
	 * All four key helpers create the tag when missing, so direct uses of field_77990_d after one
	 * of them see a non-null tag.
	 */
	private void setKeyValue(final ItemStack container, final String key, final String to){
		if(container.field_77990_d == null){
			container.field_77990_d = new NBTTagCompound();
		}
		container.field_77990_d.func_74778_a(key, to);
	}
	
	private String getKeyValue(final ItemStack container, final String key){
		if(container.field_77990_d == null){
			container.field_77990_d = new NBTTagCompound();
		}
		return container.field_77990_d.func_74779_i(key);
	}
	
	
	private void setKeyValueB(final ItemStack container, final String key, final boolean to){
		if(container.field_77990_d == null){
			container.field_77990_d = new NBTTagCompound();
		}
		container.field_77990_d.func_74757_a(key, to);
	}
	
	private boolean getKeyValueB(final ItemStack container, final String key){
		if(container.field_77990_d == null){
			container.field_77990_d = new NBTTagCompound();
		}
		return container.field_77990_d.func_74767_n(key);
	}
}
