package shadow578.EnergyMatters.Utils.Network.Packages.Particle;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;

import shadow578.EnergyMatters.ModEnergyMatters;

/**
 * Particle System Network Handler Message Receiver (SERVER AND CLIENT)<br><br>
 * 
 * particles are only spawned on the client side<br>
 * 
 * 
 */
public class ParticlePackageHandler implements IMessageHandler<ParticlePackagePackage, IMessage>{

	public IMessage onMessage(ParticlePackagePackage msg, MessageContext ctx) {
		
	  //can only spawn when we are on the client side
	  	
	  boolean canSpawn = msg.decodeMessage();
	
	  // decodeMessage runs on both sides, but particles spawn only on the client and only after a
	  // successful decode. A particleAmount of zero or less spawns none.
	  if(ctx.side == Side.CLIENT && canSpawn)
      {
          //spawn particles
    	  for (int i = 0; i < msg.particleAmount; i++) {
		 	// Every particle in one message uses the same position and velocity.
		 	ModEnergyMatters.proxy.spawnParticles(
						msg.particleName,
						msg.posX,
						msg.posY,
						msg.posZ,
						msg.velX,
						msg.velY,
						msg.velZ
						);
		  }
      }
	  
	  //no reply needed
	  return null;
	}

}
