package shadow578.EnergyMatters.Utils.Network.Packages.Particle;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import shadow578.EnergyMatters.ModEnergyMatters;

/**
 * Particle System Package Class (SERVER AND CLIENT SIDE)
 * 
 * The message is in format: "particleName:posX:posY:posZ:velX:velY:velZ:particleAmount"
 * 
 * Default Values:
 * particleName: ""
 * posX: 0
 * posY: 0
 * posZ: 0
 * velX: 0
 * velY: 0
 * velZ: 0
 * particleAmount: 0
 *
 */
public class ParticlePackagePackage implements IMessage{

	   /**
	    * Only this string goes over the network. The other fields are filled by decodeMessage on
	    * the receiving side.
	    */
	   public String messageRaw;//will be split at ":"
	   public String particleName = "";
	   public double posX = 0;
	   public double posY = 0;
	   public double posZ = 0;

	   public double velX = 0;
	   public double velY = 0;
	   public double velZ = 0;
	   public int particleAmount = 0;
	   
	   /**
	    * particleName must not contain the separator, or the split yields more than eight fields
	    * and decoding fails.
	    */
	   private String sep = ":";
	   
	   
	 public ParticlePackagePackage(){
		 //do nothing
	 }
	   
	   
	   
	 /**
	  * NetworkPackage for spawning particles
	  * @param particleName fx is : "hugeexplosion"
	  * @param posX x vector
	  * @param posY y vector
	  * @param posZ z vector
	  * @param velX velocity 1 (j.e. 0 = currently not moving)
	  * @param velY velocity 2 (j.e. 0 = currently not moving)
	  * @param velZ velocity 3 (j.e. 0 = currently not moving)
	  * @param particleAmount number of particles to spawn
	 */
	public ParticlePackagePackage(String particleName, double posX, double posY, double posZ,  double velX, double velY, double velZ, int particleAmount){
		 // Only messageRaw is built here; the single fields keep their defaults until
		 // decodeMessage runs. Doubles use their Java string form, so 1.5 becomes "1.5", which
		 // Double.parseDouble reads back.
		 messageRaw = particleName+sep+posX+sep+posY+sep+posZ+sep+velX+sep+velY+sep+velZ+sep+particleAmount;
	  }
 
	 
	 @Override
	 public void fromBytes(ByteBuf buf) {

		 messageRaw = ByteBufUtils.readUTF8String(buf);

	 }
 
	 @Override
	 public void toBytes(ByteBuf buf) {

		 ByteBufUtils.writeUTF8String(buf, messageRaw);

	 }
 
	 
	 
	 /**
	  * Decodes the raw message and stores its values for the spawnParticles call
	  * @return true if decoding was successfull
	  */
	 public boolean decodeMessage(){
		 
		 String[] data = messageRaw.split(sep);
		 // Exactly eight fields are required. An empty particleName still counts, because split
		 // keeps leading empty strings.
		 if(data.length == 8){
			 //correct field count
			 
			 particleName = data[0];
			 // A parse failure returns false, but fields parsed before the failure keep their new
			 // values.
			 try{
				 posX = Double.parseDouble(data[1]);
				 posY = Double.parseDouble(data[2]);
				 posZ = Double.parseDouble(data[3]);
				 velX = Double.parseDouble(data[4]);
				 velY = Double.parseDouble(data[5]);
				 velZ = Double.parseDouble(data[6]);
				 particleAmount =  Integer.parseInt(data[7]);
				 return true;
			 }catch(Exception e){
				 ModEnergyMatters.logger.logError("Network Error: ("+this+")");
				 e.printStackTrace();
				 return false;
			 }
		 }else{
			 //field count is not correct
			 return false;
		 }
		 
	 }
	 
 }
