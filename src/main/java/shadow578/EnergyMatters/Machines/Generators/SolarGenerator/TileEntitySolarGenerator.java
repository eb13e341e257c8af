package shadow578.EnergyMatters.Machines.Generators.SolarGenerator;

import java.util.Random;

import net.minecraftforge.common.util.ForgeDirection;

import shadow578.EnergyMatters.Utils.TileEntitys.TileEntityRFGeneratorBase;

/**
 * TileEntity Solar generator
 */
public class TileEntitySolarGenerator extends TileEntityRFGeneratorBase {

	public static int setGenerationRate;
	public static int setCapacity;
	
	/**
	 * create a new Solar generator TE
	 */
	public TileEntitySolarGenerator() {
		super(setGenerationRate, setCapacity, setGenerationRate, setGenerationRate, 0);
	}
	
	
	@Override
	public void generate() {
		// Output is produced only when the position above passes func_72937_j and func_72935_r
		// holds.
		if(func_145831_w().func_72937_j(field_145851_c, field_145848_d + 1, field_145849_e) && func_145831_w().func_72935_r()){		
			int generatedEnergy = generationRate;		
			
			//reduce energy to a sixth when raining
			if(func_145831_w().func_72896_J()){
				// Integer division: a rate of 40 gives 6.
				generatedEnergy = generationRate/6;
			}
			
			//add a little random variation to the output
	    	Random random = new Random();
	    	double randomFactor = random.nextGaussian();
	    	// The Gaussian term is scaled by 10 and truncated toward zero. A negative result, e.g.
	    	// 6 + (-1.2 × 10) = -6, generates nothing rather than draining the storage.
	    	generatedEnergy = (int)(generatedEnergy + (randomFactor*10));
	    	modifyEnergyStorage(generatedEnergy);
		}	
	}

	@Override
	public boolean canConnectEnergy(ForgeDirection side) {
	    // Every face except UP connects, including DOWN.
	    if(side == ForgeDirection.UP){
	    	return false;
	    }else {
	    	return true;
	    }
	}

}
