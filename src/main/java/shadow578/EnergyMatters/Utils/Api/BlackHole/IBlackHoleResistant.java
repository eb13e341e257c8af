package shadow578.EnergyMatters.Utils.Api.BlackHole;

import net.minecraft.world.IBlockAccess;

/**
 * Implemented by blocks that decide for themselves whether a black hole may consume them at the
 * given position and side.
 */
public interface IBlackHoleResistant {
    /**
     * simple resistance against the blackhole
     * @param world the world
     * @param x x coord
     * @param y y coord
     * @param z z coord
     * @param side the side
     * @param resistance the resistance
     * @return whether the blackhole can consume the block
     */
    boolean canBlackHoleConsume(IBlockAccess world, int x, int y, int z, int side, double resistance);
}
