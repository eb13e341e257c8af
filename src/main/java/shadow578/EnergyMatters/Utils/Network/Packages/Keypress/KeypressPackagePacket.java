package shadow578.EnergyMatters.Utils.Network.Packages.Keypress;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

/**
 * KeypressPackagePacket <br>
 * carries a key press message as a string
 */
public class KeypressPackagePacket implements IMessage {

	/**
	 * Sent as UTF-8 and compared against fixed strings such as "armorModeC", so it must not be
	 * null.
	 */
	public String msg;

	/**
	 * Needed so the network layer can create the packet before fromBytes.
	 */
	public KeypressPackagePacket(){}

	/**
	 * new KeypressPackagePackage<br>
	 * @param toSend the message that should be send to server
	 */
	public KeypressPackagePacket(String toSend){
		this.msg = toSend;
	}


	@Override
	public void fromBytes(ByteBuf buf) {
		msg = ByteBufUtils.readUTF8String(buf);
	}

	@Override
	public void toBytes(ByteBuf buf) {
		ByteBufUtils.writeUTF8String(buf, this.msg);
	}

}
