package shadow578.EnergyMatters.Machines.Machines;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import shadow578.EnergyMatters.Utils.Api.LocalText.LocalText;
import shadow578.EnergyMatters.Utils.Api.ShadowItemBlock.IBlockDescribeable;
import shadow578.EnergyMatters.Utils.Blocks.BlockRotatingRFMachineBase;
import shadow578.EnergyMatters.Utils.util.ColorTexts;

/**
 * block for the machine time controller
 */
public class BlockMachineTimeController extends BlockRotatingRFMachineBase implements IBlockDescribeable {

	/**
	 * create a new Machine time controller block
	 * @param material the material this block uses
	 */
	public BlockMachineTimeController(Material material) {
		// Capacity and transfer limits come from TileEntityMachineTimeController's statics, so
		// block and tile read one configuration. maxTransfer fills both of the last two slots.
		super(material, 0,  TileEntityMachineTimeController.capacity,  TileEntityMachineTimeController.maxTransfer, TileEntityMachineTimeController.maxTransfer);
		setTexturePaths("energymatters:" , "machineside", "machineitemout", "machinebottom", "machinebottom");
	}
	
	/**
	 * create a tileentity to go in this block
	 */
	@Override
	public TileEntity func_149915_a(World world, int meta) {
        return new TileEntityMachineTimeController();
	}
	
	/**
	 * Handle right clicks on this block
	 */
	@Override
    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
    {
		// When field_72995_K is true the click returns false at once, so neither branch nor the
		// superclass handler runs.
		if(world.field_72995_K){
			return false;
		}
		
		// Each click takes exactly one branch. The sneaking branch only reports the upgrade count
		// and changes nothing.
		if(player.func_70093_af() == false){
			//no shift down - pass the click to the tile entity
	        TileEntity tileat = world.func_147438_o(x, y, z);
	        if(tileat instanceof TileEntityMachineTimeController){
	            TileEntityMachineTimeController tile = (TileEntityMachineTimeController) tileat;
	            tile.rightClickBy(player);
	        }
		}else{
			//shift down - show number of upgrades
			TileEntity tileat = world.func_147438_o(x, y, z);
	        if(tileat instanceof TileEntityMachineTimeController){
	            TileEntityMachineTimeController tile = (TileEntityMachineTimeController) tileat;
	            player.func_146105_b(LocalText.getLocalChatPlus("tcont.chatUpgrades", null, "" + tile.getUpgradesInstalled(), "NaN", "NaN"));
	        }
		}
		
		// Whatever either branch did, the return value is the superclass result.
		return super.func_149727_a(world, x, y, z, player, side, hitX, hitY, hitZ);
    }
	
	/**
	 * check for possible redstone signals
	 * @param world the world this block is in
	 * @param x x position of this block
	 * @param y y position of this block
	 * @param z z position of this block
	 * @param block the neighbour block that changed
	 */
	@Override
	public void func_149695_a(World world, int x, int y, int z, Block block) {
		super.func_149695_a(world, x, y, z, block);
		// Strength 1 or more sets the flag and 0 clears it. It is rewritten on every neighbour
		// change, not only on transitions.
		if(world.func_94577_B(x, y, z)>=1){
			TileEntity tile = world.func_147438_o(x, y, z);
			if(tile instanceof TileEntityMachineTimeController){
				TileEntityMachineTimeController te = (TileEntityMachineTimeController)tile;
				te.setRedstoneActive(true);
			}
		}else{
			TileEntity tile = world.func_147438_o(x, y, z);
			if(tile instanceof TileEntityMachineTimeController){
				TileEntityMachineTimeController te = (TileEntityMachineTimeController)tile;
				te.setRedstoneActive(false);
			}						
		}
	}
	
	@Override
	public boolean canConnectRedstone(IBlockAccess world, int x, int y, int z, int side)
    {
        return true;
    }
	
	@Override
	public boolean func_149662_c()
    {
        return false;
    }
	
	/**
	 * add tooltip text to the block
	 */
	@Override
	public void addInformation(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
		list.add(LocalText.getLocalString("tcont.desc", false));
		list.add(ColorTexts.shiftForDetails);
		// list.remove drops the first equal entry. With the key held, the tooltip ends as
		// description plus info; otherwise it is description plus the shift hint.
		if(GuiScreen.func_146272_n()){
			list.remove(ColorTexts.shiftForDetails);
			list.add(LocalText.getLocalString("tcont.info", false));
		}
		
	}
	
}
