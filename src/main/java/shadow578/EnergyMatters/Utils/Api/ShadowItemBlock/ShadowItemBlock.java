/*
 * Item form of a block that forwards tooltip requests to that block when it implements
 * IBlockDescribeable.
 */
package shadow578.EnergyMatters.Utils.Api.ShadowItemBlock;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;

/**
 * ItemBlock with IBlockDescribeable Support
 */
public class ShadowItemBlock extends ItemBlock {
    /**
     * Stays null for blocks that do not implement IBlockDescribeable, so the tooltip override adds
     * nothing for them.
     */
    private IBlockDescribeable block;
    public ShadowItemBlock(Block block) {
        super(block);
        if(block instanceof IBlockDescribeable){
            this.block = (IBlockDescribeable)block;
        }
    }

    @Override
    public void func_77624_a(ItemStack itemstack, EntityPlayer player, List list, boolean advanced) {
        if(block != null){
            block.addInformation(itemstack, player, list, advanced);
        }
    }
}
