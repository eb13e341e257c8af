/*
 * Exposes the tank inherited from Forge's TileFluidHandler with an adjustable capacity; every side
 * sees the same tank because the direction arguments are ignored.
 */
package shadow578.EnergyMatters.Utils.TileEntitys;

import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.FluidTank;
import net.minecraftforge.fluids.FluidTankInfo;
import net.minecraftforge.fluids.TileFluidHandler;

public class TileEntityFluidTankBase extends TileFluidHandler {
	
	
	public void setTankCapacity(int capacity){
		tank.setCapacity(capacity);
	}
	
	
	
    public FluidTankInfo getTankInfoFrom(ForgeDirection from)
    {
        return tank.getInfo();
    }
	
	 public FluidTank getTank(ForgeDirection from)
	    {
	        return tank;
	    }
	    
	    
	    
	    public FluidTank getTank()
	    {
	        return tank;
	    }

}
