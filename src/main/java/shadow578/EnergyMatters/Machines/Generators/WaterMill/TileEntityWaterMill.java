/*
 * Tile entity for the water mill. Each generate call counts the four horizontal neighbours that
 * are Blocks.field_150355_j and adds a quarter of the generation rate per match, plus Gaussian
 * noise. It hands the total to modifyEnergyStorage. Its rate and capacity come from static fields
 * that BlockWaterMill sets before construction.
 */
package shadow578.EnergyMatters.Machines.Generators.WaterMill;

import java.util.Random;

import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

import shadow578.EnergyMatters.Utils.TileEntitys.TileEntityRFGeneratorBase;

/**
 * TileEntity water mill
 */
public class TileEntityWaterMill extends TileEntityRFGeneratorBase {
	
	public static int setGenerationRate;
	public static int setCapacity;
	
	/**
	 * create a new waterMill TE
	 */
	public TileEntityWaterMill() {
		super(setGenerationRate, setCapacity, setGenerationRate, setGenerationRate, 0);
	}

	@Override
	public void generate() {
        World world = func_145831_w();
        if(world!=null){
        	// This is integer division: a rate of 10 gives 2 per neighbour, so four matches yield
        	// 8, not 10.
        	int rfperBlockAround = generationRate/4;
        	int rfgenerated = 0;
        	
        	// Each check compares the block one step away along x or z, at the same height as the
        	// mill.
        	if(world.func_147439_a(field_145851_c+1, field_145848_d, field_145849_e).equals(Blocks.field_150355_j)){
        		rfgenerated+=rfperBlockAround;
        	}
        	if(world.func_147439_a(field_145851_c-1, field_145848_d, field_145849_e).equals(Blocks.field_150355_j)){
        		rfgenerated+=rfperBlockAround;
        	}
        	if(world.func_147439_a(field_145851_c, field_145848_d,field_145849_e+1).equals(Blocks.field_150355_j)){
        		rfgenerated+=rfperBlockAround;
        	}
        	if(world.func_147439_a(field_145851_c, field_145848_d, field_145849_e-1).equals(Blocks.field_150355_j)){
        		rfgenerated+=rfperBlockAround;
        	}

        	//add a little random variation to the output
	    	Random random = new Random();
	    	double randomFactor = random.nextGaussian();
	    	// Gaussian spread of about ±10; with no matching neighbour this can pass a negative
	    	// amount, which generates nothing.
	    	rfgenerated = (int)(rfgenerated + (randomFactor*10));
	    	
	    	modifyEnergyStorage(rfgenerated);
        }
	}

	@Override
	public boolean canConnectEnergy(ForgeDirection side) {
		// Refuses the four horizontal directions, which are the same ones generate inspects; UP,
		// DOWN and any other value connect.
		if(side == ForgeDirection.NORTH || side == ForgeDirection.EAST || side == ForgeDirection.WEST || side== ForgeDirection.SOUTH){
			return false;
		}else {
			return true;
		}
			}

}
