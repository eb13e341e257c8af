/*
 * Describes a thin panel that hangs on the side of a horizontal neighbour. Metadata holds the
 * attached side in its low three bits (1 = neighbour at x-1, 2 = x+1, 3 = z-1, 4 = z+1) plus a
 * separate 8 bit. Placement picks the side from the clicked face. The neighbour-change handler
 * drops the panel once its neighbour passes the func_147437_c test. The bounds methods shape the
 * panel against that side, and breaking with bit 8 set notifies the neighbours.
 */
package shadow578.EnergyMatters.Utils.Blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * Flat block attached to the side of a neighbouring block
 */
public class BlockFlatBlockBase extends Block {
    public BlockFlatBlockBase(Material material) {
        super(material);
    }

    /**
     * Returns null for every position, so the panel has no collision box.
     */
    @Override
    public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
        return null;
    }

    public boolean func_149662_c() {
        return false;
    }

    public boolean func_149686_d() {
        return false;
    }

    /**
     * The clicked face must border a neighbour that fails the func_147437_c test: a NORTH click
     * needs z+1, SOUTH needs z-1, WEST needs x+1 and EAST needs x-1. Up and down faces are
     * refused.
     */
    public boolean func_149707_d(World world, int x, int y, int z, int side) {
        ForgeDirection dir = ForgeDirection.getOrientation(side);
        return
                      (dir == ForgeDirection.NORTH && !world.func_147437_c(x,y,z+1)) ||
                (dir == ForgeDirection.SOUTH && !world.func_147437_c(x,y,z-1)) ||
                (dir == ForgeDirection.WEST && !world.func_147437_c(x+1,y,z)) ||
                (dir == ForgeDirection.EAST && !world.func_147437_c(x-1,y,z));
    }

    @Override
    public boolean func_149742_c(World world, int x, int y, int z) {
        // At least one of the four horizontal neighbours must fail the func_147437_c test; the
        // blocks above and below are not considered.
        return(
                !world.func_147437_c(x-1,y,z) ||
                        !world.func_147437_c(x+1,y,z) ||
                        !world.func_147437_c(x,y,z-1) ||
                        !world.func_147437_c(x,y,z+1));
    }

    @Override
    public int func_149660_a(World world, int x, int y, int z, int side, float hX, float hY, float hZ, int meta) {
        // Reads the meta already stored at the position so its 8 bit carries over, then replaces
        // the low bits. Example: a NORTH click with that bit set gives 4 + 8 = 12.
        int attachedSide = world.func_72805_g(x,y,z);
        int keptBit = attachedSide & 8;

        attachedSide &=7;
        ForgeDirection dir = ForgeDirection.getOrientation(side);
        if (dir == ForgeDirection.NORTH) {
            attachedSide = 4;
        } else if (dir == ForgeDirection.SOUTH) {
            attachedSide = 3;
        } else if (dir == ForgeDirection.WEST) {
            attachedSide = 2;
        } else if (dir == ForgeDirection.EAST) {
            attachedSide = 1;
        } else {
            // Faces other than the four horizontal ones fall back to the first neighbour found in
            // the order x-1, x+1, z-1, z+1.
            attachedSide = getAlternativeSolidSide(world,x,y,z);
        }
        return attachedSide+keptBit;
    }
    private int getAlternativeSolidSide(World world, int x, int y, int z) {
        if (    !world.func_147437_c(x - 1, y, z)       ) {
            return 1;
        } else if (    !world.func_147437_c(x + 1, y, z)       ) {
            return 2;
        } else if (    !world.func_147437_c(x, y, z - 1)       ) {
            return 3;
        } else if (    !world.func_147437_c(x, y, z + 1)       ) {
            return 4;
        } else {
            // Returns 1 even when every neighbour passes the func_147437_c test.
            return 1;
        }
    }
    public void func_149695_a(World world, int x, int y, int z, Block block) {
        // dropIfPosNotValid runs first. The attached side gets its own check only when some
        // horizontal neighbour remains.
        if(dropIfPosNotValid(world,x,y,z)) {
            int attachedSide = world.func_72805_g(x,y,z) & 7;
            boolean detached = false;

            if (world.func_147437_c(x - 1, y, z) && attachedSide == 1) {
                detached = true;
            }
            if (world.func_147437_c(x + 1, y, z) && attachedSide == 2) {
                detached = true;
            }
            if (world.func_147437_c(x, y, z - 1) && attachedSide == 3) {
                detached = true;
            }
            if (world.func_147437_c(x, y, z + 1) && attachedSide == 4) {
                detached = true;
            }
            if (detached) {
                this.func_149697_b(world,x,y,z,world.func_72805_g(x,y,z),0);
                world.func_147468_f(x,y,z);
            }
        }
    }
    private boolean dropIfPosNotValid(World world, int x, int y, int z) {
        if(!func_149742_c(world,x,y,z)){
            func_149697_b(world,x,y,z,world.func_72805_g(x,y,z),0);
            world.func_147468_f(x,y,z);
            return false;
        }else{return true;}
    }
    public void func_149719_a(IBlockAccess world, int x, int y, int z) {
        int meta = world.func_72805_g(x,y,z);
        setBoundsBasedMeta(meta);
    }

    private void setBoundsBasedMeta(int meta) {
        int side = meta & 7;
        // The panel spans y 0.15 to 0.85 and 0.15 to 0.85 along the wall, 0.025 thick against the
        // attached face. A side of 0 or above 4 leaves the bounds unchanged.
        float offsetY = 0.15f;
        float top = offsetY +0.7f;
        float halfWidth = 0.35f;
        float thickness = 0.025f;
        if(side == 1){
            //west
            func_149676_a(0f, offsetY,0.5f-halfWidth, thickness,top,0.5f+halfWidth);
        }else if(side == 2){
            //east
            func_149676_a(1f - thickness, offsetY,0.5f-halfWidth, 1,top,0.5f+halfWidth);
        }else if(side == 3){
            //north
            func_149676_a(0.5f-halfWidth, offsetY, 0, 0.5f+halfWidth, top, thickness);
        }else if(side == 4){
            //south
            func_149676_a(0.5f-halfWidth, offsetY, 1f-thickness, 0.5f+halfWidth, top, 1f);
        }

    }

    @Override
    public void func_149749_a(World world, int x, int y, int z, Block block, int meta) {
        // Only meta carrying the 8 bit notifies neighbours, and that call happens before the
        // superclass handling.
        if((meta & 8) >0){
            int attachedSide  = meta & 7;
            notifyNeighborChange(world,x,y,z,attachedSide);
        }
        super.func_149749_a(world, x, y, z, block, meta);
    }

    public void func_149683_g() {
        float offsetY = 0.15f;
        float top = offsetY +0.7f;
        float halfWidth = 0.35f;
        float thickness = 0.025f;
        // Uses the same panel size, placed from 0.575 to 0.6 along z, without reading meta.
        func_149676_a(0.5f-halfWidth, offsetY, 0.6f-thickness, 0.5f+halfWidth, top, 0.6f);
    }
    /**
     * Resets this block's bounds from the current meta. It then notifies around this position and
     * around the neighbour for the given side (-x, +x, -z, +z for 1 to 4); any other value
     * notifies the block below.
     */
    private void notifyNeighborChange(World world, int x, int y, int z, int side) {
        setBoundsBasedMeta(world.func_72805_g(x,y,z));
        world.func_147459_d(x,y,z,this);
        if(side == 1){
            //west
            world.func_147459_d(x-1,y,z,this);
        }else if(side == 2){
            //east
            world.func_147459_d(x+1,y,z,this);
        }else if(side == 3){
            //north
            world.func_147459_d(x,y,z-1,this);
        }else if(side == 4){
            //south
            world.func_147459_d(x,y,z+1,this);
        }else{
            world.func_147459_d(x,y-1,z,this);
        }
    }
}
