package shadow578.EnergyMatters.Utils.Network.Packages.ItemStack;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import net.minecraft.item.ItemStack;

/**
 * Item Stack Package Handler
 */
public class HandlerItemStack implements IMessageHandler<PackageItemStack, IMessage> {
    /**
     * Both branches return null, so this handler never sends a reply, and a null stack read from
     * the package is simply ignored.
     */
    @Override
    public IMessage onMessage(PackageItemStack message, MessageContext ctx) {

        //get Itemstack stored in Package
        ItemStack st = message.getStack();

        //check if itemstack exists
        if(st != null){

            //increase size of the received stack
            st.field_77994_a++;

            return null;
        }else{
            return null;
        }

    }
}
