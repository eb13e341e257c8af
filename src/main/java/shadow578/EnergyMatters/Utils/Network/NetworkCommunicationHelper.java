package shadow578.EnergyMatters.Utils.Network;

import cpw.mods.fml.common.network.NetworkRegistry;

import shadow578.EnergyMatters.ModEnergyMatters;
import shadow578.EnergyMatters.Utils.Network.Packages.Particle.ParticlePackagePackage;

/**
 * Helper to send data to clients easily
 */
public class NetworkCommunicationHelper {

    /**
     * spawns a particle on all clients in range
     * particles count = 1
     * @param dimensionID the dimension id
     * @param centerX the center x coord
     * @param centerY the center y coord
     * @param centerZ the center z coord
     * @param range the range around the center
     * @param particleName the name of the particle to spawn
     * @param particleX the x position of the particle
     * @param particleY the y position of the particle
     * @param particleZ the z position of the particle
     * @param particleVelX the velocity of the particle on the x axis
     * @param particleVelY the velocity of the particle on the y axis
     * @param particleVelZ the velocity of the particle on the z axis
     */
    public void spawnParticleOnClients(int dimensionID, int centerX, int centerY, int centerZ, int range,
                                             String particleName, double particleX, double particleY, double particleZ,
                                             double particleVelX, double particleVelY, double particleVelZ){
        //count default to 1
        spawnParticleGroupOnClients(dimensionID, centerX, centerY, centerZ, range, particleName, particleX, particleY,
                particleZ, particleVelX, particleVelY, particleVelZ,1 );
    }

    /**
     * spawns a particle on all clients in range
     * @param dimensionID the dimension id
     * @param centerX the center x coord
     * @param centerY the center y coord
     * @param centerZ the center z coord
     * @param range the range around the center
     * @param particleName the name of the particle to spawn
     * @param particleX the x position of the particle
     * @param particleY the y position of the particle
     * @param particleZ the z position of the particle
     * @param particleVelX the velocity of the particle on the x axis
     * @param particleVelY the velocity of the particle on the y axis
     * @param particleVelZ the velocity of the particle on the z axis
     * @param particleCount the number of particles to spawn
     */
    public void spawnParticleGroupOnClients(int dimensionID, int centerX, int centerY, int centerZ, int range,
                                            String particleName, double particleX, double particleY, double particleZ,
                                            double particleVelX, double particleVelY, double particleVelZ, int particleCount){
        //build centered range target point from given params
        NetworkRegistry.TargetPoint centeredRangePoint = new NetworkRegistry.TargetPoint(dimensionID, centerX, centerY, centerZ, range);
        //build particle spawn package
        ParticlePackagePackage packet = new ParticlePackagePackage(particleName, particleX, particleY, particleZ, particleVelX, particleVelY, particleVelZ, particleCount);
        //send to all clients around the target point
        ModEnergyMatters.networkReg.networkWrapper.sendToAllAround(packet, centeredRangePoint);
    }

}
