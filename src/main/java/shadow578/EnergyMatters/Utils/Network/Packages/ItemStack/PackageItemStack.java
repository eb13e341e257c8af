package shadow578.EnergyMatters.Utils.Network.Packages.ItemStack;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import net.minecraft.item.ItemStack;

/**
 * package Item stack
 */
public class PackageItemStack implements IMessage {

    /**
     * Stays null unless set by the second constructor or by fromBytes, so getStack may return
     * null.
     */
    private ItemStack stackStored;

    //START Write and read

    public PackageItemStack(){

    }

    public PackageItemStack(ItemStack sending){
        this.stackStored = sending;
    }

    /**
     * The empty constructor lets the network layer create the package before fromBytes fills it.
     */
    @Override
    public void fromBytes(ByteBuf buf) {
        stackStored = ByteBufUtils.readItemStack(buf);
    }

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeItemStack(buf, this.stackStored);
    }

    //END Write and read

    /**
     * get the ItemStack that is currently being stored in the Package
     * @return the ItemStack
     */
    public ItemStack getStack(){
        return this.stackStored;
    }

}
