// Stand-in for cofh.api.item.IToolHammer of the CoFH RF energy API (outside code): a small working replacement.
// It holds only what the mod calls; see HOST.md and the README.
package cofh.api.item;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;

public interface IToolHammer {

    boolean isUsable(ItemStack item, EntityLivingBase user, int x, int y, int z);

    void toolUsed(ItemStack item, EntityLivingBase user, int x, int y, int z);
}
