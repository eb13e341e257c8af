package shadow578.EnergyMatters.Utils.Blocks;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.FluidContainerRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTank;
import net.minecraftforge.fluids.FluidTankInfo;

import shadow578.EnergyMatters.ModEnergyMatters;
import shadow578.EnergyMatters.Utils.TileEntitys.TileEntityFluidTankBase;

/**
 * Simple Fluid Tank
 */
public class BlockFluidTankBase extends BlockContainer {
    /**
     * Capacity in mB handed to every tile entity this block creates.
     */
    private int capacity = 0;//in mB(Millibucket)
    public BlockFluidTankBase(Material material, int capacity){
        super(material);
        this.capacity = capacity;
    }

    public TileEntity func_149915_a(World world, int meta) {
        TileEntityFluidTankBase tileEntity = new TileEntityFluidTankBase();
        tileEntity.setTankCapacity(capacity);
        return tileEntity;
    }

    @Override
    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
        // Clicks are only handled on the server. The client returns false.
        if(world.field_72995_K){return false;}
        // Sneak-click reports the tank content and returns false. Any other click tries a
        // container exchange and returns true even if nothing moved.
        if(player.func_70093_af()){
            //Add Tank Content Data to Chat
            addFluidInfoToChat(world,x,y,z,side,player);
            return false;
        }
        handleBucket(player,world,x,y,z,side);
        return true;
    }
    //add a fluidStack
    public boolean addFluidToTank(World world, int x, int y, int z, int side, FluidStack fluidStack){
        TileEntityFluidTankBase tile = (TileEntityFluidTankBase) world.func_147438_o(x,y,z);
        tile.getTank(ForgeDirection.getOrientation(side));

        if(!tile.canFill(ForgeDirection.getOrientation(side),fluidStack.getFluid())){
            return false;
        }
        if(tile.fill(ForgeDirection.getOrientation(side),fluidStack,false) == fluidStack.amount){
            tile.fill(ForgeDirection.getOrientation(side),fluidStack,true);
            return true;
        }
        return false;
    }
    //get a fluidStack
    public FluidStack removeFluidFromTank(World world, int x, int y, int z, int side, int amount){
        TileEntityFluidTankBase tile = (TileEntityFluidTankBase) world.func_147438_o(x,y,z);
        FluidTank tank = tile.getTank(ForgeDirection.getOrientation(side));
        if(tank.getFluid() == null){
            return null;
        }
        FluidStack fluidStack = new FluidStack(tank.getFluid().getFluid(),amount);

        if(tile.canDrain(ForgeDirection.getOrientation(side),fluidStack.getFluid())){
            return tile.drain(ForgeDirection.getOrientation(side),fluidStack,true);
        }
        return null;
    }
    /**
     * Handle Bucket Interact
     * @param player -player
     * @param world -world
     * @param x -x-coord
     * @param y -y
     * @param z -z
     * @param side -clicked side
     */
    private void handleBucket(EntityPlayer player, World world, int x, int y, int z, int side) {
        // Acts only on a registered fluid container in hand, and replaces the current hotbar slot
        // with the drained result, or takes one container from it for the filled result.
        ItemStack currentEquipped = player.func_71045_bC();
        if(currentEquipped != null && FluidContainerRegistry.isContainer(currentEquipped)){
            //is a bucket
            if(FluidContainerRegistry.isFilledContainer(currentEquipped)){
                //put Bucket
                if(addFluidToTank(world,x,y,z,side,FluidContainerRegistry.getFluidForFilledItem(currentEquipped))){
                    //Success
                    ItemStack drainedItem = FluidContainerRegistry.drainFluidContainer(currentEquipped);
                    if(drainedItem != null){
                        //bucket with drained fluid
                        player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c,drainedItem);
                    }
                }

            }else if(FluidContainerRegistry.isEmptyContainer(currentEquipped)){
                //get bucket
                int containerCapacity = FluidContainerRegistry.getContainerCapacity(currentEquipped);
                // Requests one full container's worth, first without draining: the tank is drained
                // only when that fills the container. toFill is null when the tank is empty.
                FluidStack toFill = ((TileEntityFluidTankBase) world.func_147438_o(x,y,z)).drain(ForgeDirection.getOrientation(side),containerCapacity,false);
                ItemStack filledItem = FluidContainerRegistry.fillFluidContainer(toFill,currentEquipped);
                if(filledItem != null){
                    removeFluidFromTank(world,x,y,z,side,containerCapacity);
                    // One container of the held stack is filled; the others stay in the hand.
                    if(--currentEquipped.field_77994_a <= 0){
                        player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c,filledItem);
                    }else if(!player.field_71071_by.func_70441_a(filledItem)){
                        world.func_72838_d(new EntityItem(world, player.field_70165_t, player.field_70163_u, player.field_70161_v, filledItem));
                    }
                    System.out.println("Success");
                }
            }
        }
    }
    /**
     * add Info to Player's Chat
     * @param world world
     * @param x x-coord
     * @param y y-coord
     * @param z z-coord
     * @param side side of block
     * @param player the player
     */
    private void addFluidInfoToChat(World world, int x, int y, int z, int side, EntityPlayer player) {
        // A missing tile gives no message, and a null tank info is logged instead of shown.
        // Example message: "Storing 500mB/4000mB of Fluid Water".
        TileEntityFluidTankBase tileEntity = (TileEntityFluidTankBase) world.func_147438_o(x,y,z);
        if(tileEntity != null){
            FluidTankInfo tankInfo = tileEntity.getTankInfoFrom(ForgeDirection.getOrientation(side));
            if(tankInfo != null){
                int tankCapacity = tankInfo.capacity;
                FluidStack fluid = tankInfo.fluid;
                int fluidAmount = 0;
                if(fluid != null){
                    fluidAmount = fluid.amount;
                    String fluidName = fluid.getLocalizedName();
                    player.func_146105_b(
                            new ChatComponentText("Storing "+ EnumChatFormatting.GREEN+fluidAmount+"mB"+ EnumChatFormatting.RESET+"/"+ EnumChatFormatting.RED+tankCapacity+"mB"+ EnumChatFormatting.RESET+" of Fluid "+ EnumChatFormatting.GOLD+fluidName)
                    );
                }else{
                    player.func_146105_b(
                            new ChatComponentText("Storing "+ EnumChatFormatting.GREEN+fluidAmount+"mB"+ EnumChatFormatting.RESET+"/"+ EnumChatFormatting.RED+tankCapacity+"mB")
                    );
                }
            }else{
                //tank info is null
                ModEnergyMatters.logger.logError("TileEntityFluidTankBase at " + x + "/" + y + "/" + z + " seems to have NO tank or Tank is NULL! (<Thats very, very bad...)");
            }
        }
    }


}
