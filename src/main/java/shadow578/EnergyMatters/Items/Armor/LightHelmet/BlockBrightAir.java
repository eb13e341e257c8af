package shadow578.EnergyMatters.Items.Armor.LightHelmet;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

/**
 * The light the helmet places at the wearer's head. It is invisible and can be walked through,
 * like the black hole block, and its tile entity removes it once no player is near. Its material
 * is not air, so the helmet does not see an air block there and place it again every tick.
 */
public class BlockBrightAir extends BlockContainer {

    public BlockBrightAir() {
        super(Material.field_151594_q);
        // Full light level (15).
        this.func_149715_a(1.0F);
    }

    @Override
    public TileEntity func_149915_a(World world, int meta) {
        return new TileEntityBrightAir();
    }

    @Override
    public int func_149645_b() {
        return -1; //Not rendered by the block renderer
    }

    @Override
    public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
        return null; //No collision box
    }

    @Override
    public boolean func_149662_c() {
        return false; //Opaque Cube -> false
    }

    @Override
    public boolean func_149678_a(int meta, boolean update) {
        return false; //Never selectable
    }

    @Override
    public void func_149690_a(World world, int x, int y, int z, int side, float force, int count) {
        //Do not drop anything when mined
    }
}
