/*
 * Item form of an RF machine block whose tooltip comes from text lists read once from the block
 * when the item is built. The base lines are always shown, followed by either a shift hint or the
 * detailed lines.
 */
package shadow578.EnergyMatters.Utils.Old;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;

import shadow578.EnergyMatters.Utils.Blocks.BlockRFMachineBase;
import shadow578.EnergyMatters.Utils.util.ColorTexts;

/**
 * ItemBlock for Block RF Machines<br>
 * shows their information
 */
public class ItemBlockRFMachine extends ItemBlock {

    private List InformationList;
    private boolean hasShiftInfo;
    private List shiftInfo;

    public ItemBlockRFMachine(Block block) {
        super(block);
        // Only a BlockRFMachineBase supplies the lists. For any other block the three fields keep
        // their defaults of null, false and null.
        if (block instanceof BlockRFMachineBase) {
            BlockRFMachineBase generator = (BlockRFMachineBase) block;
            InformationList = generator.getInformation();
            hasShiftInfo = generator.hasShiftInformation();
            shiftInfo = generator.getShiftInformation();
        }
    }

    public void func_77624_a(ItemStack itemStack, EntityPlayer entityPlayer, List tooltip, boolean advanced) {
        tooltip.addAll(this.InformationList);
        //if shift and all info
        if (this.hasShiftInfo) {
            // The hint is added first and then removed when the detailed lines are appended, so it
            // shows only while they are hidden.
            tooltip.add(ColorTexts.shiftForDetails);
            //if shift is pressed
            if (GuiScreen.func_146272_n()) {
                //remove onShift Message+add shift Message
                tooltip.remove(ColorTexts.shiftForDetails);
                tooltip.addAll(shiftInfo);
            }
        }
    }
}
