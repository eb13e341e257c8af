package shadow578.EnergyMatters.Machines.Misc;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/**
 * A transparent glass block. The enlightened variant also gives full light.
 */
public class BlockClearGlass extends Block {

    public BlockClearGlass(boolean enlightened) {
        super(Material.field_151592_s);
        if (enlightened) {
            // Full light level (15).
            this.func_149715_a(1.0F);
        }
    }

    @Override
    public boolean func_149662_c() {
        return false; //see-through, neighbours keep their faces
    }

    @Override
    public boolean func_149686_d() {
        return false;
    }
}
