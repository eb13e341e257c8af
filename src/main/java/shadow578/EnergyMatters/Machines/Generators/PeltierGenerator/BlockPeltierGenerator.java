/*
 * Block of the Peltier generator. Its constructor hands the rate and capacity to the machine base
 * and also writes them into TileEntityPeltierGenerator's static fields, which each new tile reads
 * in its own constructor. The tooltip states the generation rate, and the icons give the bottom
 * and top the shared machine-bottom texture and all four sides the block's own side texture.
 */
package shadow578.EnergyMatters.Machines.Generators.PeltierGenerator;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

import shadow578.EnergyMatters.Utils.Api.LocalText.LocalText;
import shadow578.EnergyMatters.Utils.Blocks.BlockRFMachineBase;

/**
 * Block half of the Peltier generator; its rate and capacity are pushed into
 * TileEntityPeltierGenerator's static fields.
 */
public class BlockPeltierGenerator extends BlockRFMachineBase {

    private int generationRate;
    private int Capacity;

    public BlockPeltierGenerator(Material material, int generationRate, int Capacity) {
        super(material, generationRate, Capacity, generationRate, 0);
        this.generationRate = generationRate;
        this.Capacity = Capacity;
        // Static fields are overwritten here, so tiles created afterwards take the values of the
        // most recently constructed block.
        TileEntityPeltierGenerator.setCapacity = Capacity;
        TileEntityPeltierGenerator.setGenerationRate = generationRate;
    }

    public TileEntity func_149915_a(World world, int meta) {
        return new TileEntityPeltierGenerator();
    }

    @Override
    public List getInformation() {
        List l = new ArrayList();
        l.add(LocalText.getLocalString("peltierg.desc", false));
        l.add(LocalText.getLocalStringPlus("peltierg.info", false, null, "" + generationRate, "NaN", "NaN"));
        return l;
    }

    private IIcon[] icons = new IIcon[6];

    @Override
    public void func_149651_a(IIconRegister reg) {
        // Sides 0 and 1 are bottom and top in the game's side order.
        icons[0] = reg.func_94245_a("energymatters:machinebottom");
        icons[1] = reg.func_94245_a("energymatters:machinebottom");
        icons[2] = reg.func_94245_a(field_149768_d + "_side");
        icons[3] = reg.func_94245_a(field_149768_d + "_side");
        icons[4] = reg.func_94245_a(field_149768_d + "_side");
        icons[5] = reg.func_94245_a(field_149768_d + "_side");
    }

    @Override
    public IIcon func_149691_a(int side, int meta) {
        // The side indexes the six-icon array directly and meta is ignored, so every metadata
        // value looks the same.
        return icons[side];
    }
}
