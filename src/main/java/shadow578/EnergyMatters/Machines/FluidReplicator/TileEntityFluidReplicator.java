package shadow578.EnergyMatters.Machines.FluidReplicator;

import net.minecraft.tileentity.TileEntity;

/**
 * Tile entity of the fluid replicator. It holds no state yet; the client proxy only binds
 * TileEntityFluidReplicatorRenderer to it.
 */
public class TileEntityFluidReplicator extends TileEntity {
}
