/*
 * Defines the solar generator block. Its constructor passes the rate and capacity to the RF
 * machine base and also writes them into static fields of TileEntitySolarGenerator. That tile
 * entity's no-argument constructor reads those fields, so each new tile entity gets the values of
 * the most recently constructed block. The block creates those tile entities, builds a two-line
 * localized tooltip from the rate, and registers six icons indexed by side, with its own texture
 * on side 1 only.
 */
package shadow578.EnergyMatters.Machines.Generators.SolarGenerator;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

import shadow578.EnergyMatters.Utils.Api.LocalText.LocalText;
import shadow578.EnergyMatters.Utils.Blocks.BlockRFMachineBase;

public class BlockSolarGenerator extends BlockRFMachineBase{

	private int generationRate;
    private int Capacity;
    
	public BlockSolarGenerator(Material material, int generationRate, int Capacity) {
		super(material, generationRate, Capacity, generationRate, 0);
		this.generationRate = generationRate;
        this.Capacity = Capacity;
        // This must run before any tile entity is created, because the tile entity constructor
        // copies these statics at that moment.
        TileEntitySolarGenerator.setCapacity = Capacity;
        TileEntitySolarGenerator.setGenerationRate = generationRate;
	}
	
	public TileEntity func_149915_a(World world, int meta) {
        return new TileEntitySolarGenerator();
	}
	
	@Override
    public List getInformation()
    {
		List l = new ArrayList();
		l.add(LocalText.getLocalString("solarg.desc", false));
		l.add(LocalText.getLocalStringPlus("solarg.info", false, null, "" + generationRate, "NaN", "NaN"));
		return l;
    }
	private IIcon[] icons = new IIcon[6];

	@Override
	public void func_149651_a(IIconRegister reg)
	{
		icons[0] = reg.func_94245_a("energymatters:machinebottom");
		icons[1] = reg.func_94245_a(field_149768_d + "_top");
		icons[2] = reg.func_94245_a("energymatters:machinebottom");
		icons[3] = reg.func_94245_a("energymatters:machinebottom");
		icons[4] = reg.func_94245_a("energymatters:machinebottom");
		icons[5] = reg.func_94245_a("energymatters:machinebottom");
	}


	@Override
	public IIcon func_149691_a(int side, int meta)
	{
		return icons[side];
	}

}
