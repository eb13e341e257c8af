package shadow578.EnergyMatters.aPaintedBlock;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * Item of a painted block. The stack's tag names the block it is made of and the block it is
 * painted with.
 */
public class ItemPainted extends Item {

    /**
     * Stores both block names in the stack's tag, creating the tag if the stack has none.
     * @param baseBlock name of the block the painted block is made of
     * @param paintBlock name of the block it is painted with
     * @param stack the stack to write to
     */
    public static void setData(String baseBlock, String paintBlock, ItemStack stack) {
        if (stack.field_77990_d == null) {
            stack.field_77990_d = new NBTTagCompound();
        }
        stack.field_77990_d.func_74778_a("baseBlock", baseBlock);
        stack.field_77990_d.func_74778_a("paintBlock", paintBlock);
    }
}
