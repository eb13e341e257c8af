package shadow578.EnergyMatters.Machines.Generators.PeltierGenerator;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

import shadow578.EnergyMatters.Utils.TileEntitys.TileEntityRFGeneratorBase;

/**
 * TileEntity Peltier generator: a Peltier element turns a temperature difference into power, so
 * it generates while lava and water both touch it.
 */
public class TileEntityPeltierGenerator extends TileEntityRFGeneratorBase {

    public static int setGenerationRate;
    public static int setCapacity;

    /**
     * create a new Peltier generator TE
     */
    public TileEntityPeltierGenerator() {
        super(setGenerationRate, setCapacity, setGenerationRate, setGenerationRate, 0);
    }

    @Override
    public void generate() {
        World world = func_145831_w();
        // Nothing is generated while the tile has no world.
        if (world != null) {
            boolean hasLava = false;
            boolean hasWater = false;

            // All six neighbours count, above and below included.
            for (int i = 0; i < 6; i++) {
                ForgeDirection dir = ForgeDirection.getOrientation(i);
                Block block = world.func_147439_a(field_145851_c + dir.offsetX, field_145848_d + dir.offsetY, field_145849_e + dir.offsetZ);
                if (Blocks.field_150353_l.equals(block)) {
                    hasLava = true;
                }
                if (Blocks.field_150355_j.equals(block)) {
                    hasWater = true;
                }
            }

            // The full rate needs a hot and a cold side at once; more lava or water adds nothing.
            if (hasLava && hasWater) {
                int rfgenerated = generationRate;

                //add a little random variation to the output
                Random random = new Random();
                double randomFactor = random.nextGaussian();
                rfgenerated = (int) (rfgenerated + (randomFactor * 10));

                modifyEnergyStorage(rfgenerated);
            }
        }
    }
}
