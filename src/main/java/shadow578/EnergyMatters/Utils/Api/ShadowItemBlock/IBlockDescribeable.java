/*
 * Lets a block add its own tooltip lines; ShadowItemBlock forwards its item tooltip call here with
 * the same arguments.
 */
package shadow578.EnergyMatters.Utils.Api.ShadowItemBlock;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * A block with tooltip/description
 */
public interface IBlockDescribeable {
    public void addInformation(ItemStack itemStack, EntityPlayer player, List list, boolean advanced);
}
