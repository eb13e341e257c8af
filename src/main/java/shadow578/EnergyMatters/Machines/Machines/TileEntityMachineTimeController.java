/*
 * Speeds up the tile entity in front of it by calling that tile's update several extra times each
 * tick, and pays RF once per batch. The front side comes from this block's own metadata. The
 * number of calls grows with the installed upgrades, and a redstone flag set from outside pauses
 * it. The upgrade count and the redstone flag are saved to NBT.
 */
package shadow578.EnergyMatters.Machines.Machines;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

import shadow578.EnergyMatters.ModEnergyMatters;
import shadow578.EnergyMatters.Utils.TileEntitys.TileEntityRFMachineBase;

public class TileEntityMachineTimeController extends TileEntityRFMachineBase{

	/**
	 * These are config values shared by all controllers; capacity and maxTransfer size the storage
	 * only when a controller is built.
	 */
	public static int rfperUpdate;
	public static int capacity;
	public static int maxTransfer;
	public static int maxUpgrades;
	public static int upgradeTickMultiplier;
	private int updatesInstalled = 1;

	private boolean redstoneActive;

	public TileEntityMachineTimeController() {
		setValues(0, capacity, maxTransfer);
	}

	@Override
	public void func_145845_h() {
		super.func_145845_h();

		World world = field_145850_b;
		int x = field_145851_c;
		int y = field_145848_d;
		int z = field_145849_e;
		// This runs only on the server and only when the storage holds the whole per-tick cost; RF
		// is taken only if a tile was actually driven.
		if(!world.field_72995_K && allowUpdate()){
			// UNKNOWN, returned when the block here is not a time controller, skips the run.
			ForgeDirection front = getFronSide(world, x, y, z);
			if(front != ForgeDirection.UNKNOWN){
				if(runTicksAt(world, x + front.offsetX, y + front.offsetY, z + front.offsetZ, getTicksPerTickToRun())){
					removeTickRF();
				}
			}
		}
	}

	private boolean allowUpdate(){
		// The cost scales with upgrades: rfperUpdate 10 with 3 upgrades needs at least 30 RF
		// stored.
		if(getEnergyStored(null)>= (rfperUpdate * updatesInstalled) && !redstoneActive){
			return true;
		}
		return false;
	}

	private void removeTickRF(){
		getRFStorage().extractEnergy(rfperUpdate * updatesInstalled, false);
	}

	private int getTicksPerTickToRun(){
		// The count is clamped into 1..maxUpgrades here, which also lifts the 0 that a tag without
		// the key reads as.
		if(updatesInstalled<=0){updatesInstalled = 1;}
		if(updatesInstalled>maxUpgrades){updatesInstalled = maxUpgrades;}
		return updatesInstalled * upgradeTickMultiplier;
	}

	private boolean runTicksAt(World world, int x, int y, int z, int ticks){
		TileEntity tile = world.func_147438_o(x, y, z);
		if(tile != null){
			// A time controller in front is skipped, so no RF is charged for it.
			if(tile instanceof TileEntityMachineTimeController){return false;}
			// Multiplier 2 with 3 upgrades gives 6 updates. RF is charged once for the whole batch.
			for(int i = 0; i<ticks; i++){
				tile.func_145845_h();
			}
			return true;
		}else{
			return false;
		}
	}

	/**
	 * @return the front-side of the block placed, based on the blocks' metadata. If the block is not a
	 * BlockMachineTimeController, ForgeDirection.UNKNOWN will be returned.
	 */
	public ForgeDirection getFronSide(World world, int x, int y, int z){
		Block blockat = world.func_147439_a(x, y, z);//Blockauslesen!
		if(blockat != null && blockat instanceof BlockMachineTimeController){
			BlockMachineTimeController block = (BlockMachineTimeController) blockat;
			return block.getFrontFacing(world.func_72805_g(x, y, z));
		}else{
			return ForgeDirection.UNKNOWN;
		}
	}

	public boolean canInstallUpgrade(){
		return updatesInstalled<maxUpgrades;
	}

	public int getUpgradesInstalled(){
		return updatesInstalled;
	}

	/**
	 * This has no bound of its own; rightClickBy checks canInstallUpgrade before calling it.
	 */
	public void installUpgrade(){
		updatesInstalled++;
	}

	public void setRedstoneActive(boolean to){
		redstoneActive = to;
	}

	public void rightClickBy(EntityPlayer player){
		ItemStack cstack = player.field_71071_by.func_70448_g();
		// One upgrade item is taken from the held slot, written back as a copy (an emptied slot
		// stays empty), and the count is raised by one.
		if(cstack !=null && 
			cstack.func_77973_b().equals(ModEnergyMatters.itemMachineTimeControllerUpgrade)){
			if(canInstallUpgrade()){
			ItemStack itm = player.field_71071_by.func_70301_a(player.field_71071_by.field_70461_c); 
			itm.field_77994_a--; 
			player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, itm.field_77994_a > 0 ? itm.func_77946_l() : null); 
			installUpgrade();
			}
		}
	}

	@Override
	public void func_145839_a(NBTTagCompound tag) {
		super.func_145839_a(tag);
		// A tag without these keys gives 0 upgrades and redstone off.
		updatesInstalled = tag.func_74762_e("upgrades");
		redstoneActive = tag.func_74767_n("redstone");
	}

	@Override
	public void func_145841_b(NBTTagCompound tag) {
		super.func_145841_b(tag);
		tag.func_74768_a("upgrades",updatesInstalled);
		tag.func_74757_a("redstone", redstoneActive);
	}
}
