// Stand-in for cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper of Forge Mod Loader (FML) of Minecraft 1.7.10, the host program: a plain stand-in.
// It holds only what the mod calls; see HOST.md and the README.
package cpw.mods.fml.common.network.simpleimpl;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;

/**
 * A message channel inside one process: a sent message is written with toBytes into a buffer,
 * read back with fromBytes into a new instance and handed to the handler registered for the
 * receiving side. There is at most one client (clientPlayer) and the server side acts for
 * serverPlayer; the launcher or a test sets both.
 */
public class SimpleNetworkWrapper {

    /** The player of the client in this process (null on a dedicated server). */
    public static EntityPlayer clientPlayer;
    /** The player whose connection messages sent to the server come from. */
    public static EntityPlayerMP serverPlayer;

    private final String channel;
    private final Map<Class<?>, Registration> serverHandlers = new HashMap<Class<?>, Registration>();
    private final Map<Class<?>, Registration> clientHandlers = new HashMap<Class<?>, Registration>();

    public SimpleNetworkWrapper(String channel) {
        this.channel = channel;
    }

    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> messageHandler, Class<REQ> requestMessageType, int discriminator, Side side) {
        IMessageHandler<?, ?> handler;
        try {
            Constructor<? extends IMessageHandler<REQ, REPLY>> c = messageHandler.getDeclaredConstructor();
            c.setAccessible(true);
            handler = c.newInstance();
        } catch (Exception e) {
            throw new RuntimeException("Cannot create message handler " + messageHandler.getName(), e);
        }
        Map<Class<?>, Registration> map = side == Side.SERVER ? serverHandlers : clientHandlers;
        map.put(requestMessageType, new Registration(handler, discriminator));
    }

    public void sendToServer(IMessage message) {
        deliver(message, Side.SERVER, serverPlayer);
    }

    public void sendTo(IMessage message, EntityPlayerMP player) {
        if (clientPlayer != null) {
            deliver(message, Side.CLIENT, player);
        }
    }

    public void sendToAll(IMessage message) {
        if (clientPlayer != null) {
            deliver(message, Side.CLIENT, serverPlayer);
        }
    }

    public void sendToAllAround(IMessage message, NetworkRegistry.TargetPoint point) {
        EntityPlayer p = clientPlayer;
        if (p == null || p.field_71093_bK != point.dimension) {
            return;
        }
        double dx = p.field_70165_t - point.x;
        double dy = p.field_70163_u - point.y;
        double dz = p.field_70161_v - point.z;
        if (dx * dx + dy * dy + dz * dz < point.range * point.range) {
            deliver(message, Side.CLIENT, serverPlayer);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void deliver(IMessage message, Side to, EntityPlayerMP player) {
        Registration reg = (to == Side.SERVER ? serverHandlers : clientHandlers).get(message.getClass());
        if (reg == null) {
            return;
        }
        ByteBuf buf = Unpooled.buffer();
        buf.writeByte(reg.discriminator);
        message.toBytes(buf);
        IMessage received;
        try {
            Constructor<? extends IMessage> c = message.getClass().getDeclaredConstructor();
            c.setAccessible(true);
            received = c.newInstance();
        } catch (Exception e) {
            throw new RuntimeException("Cannot create message " + message.getClass().getName() + " on channel " + channel, e);
        }
        buf.readByte();
        received.fromBytes(buf);
        MessageContext ctx = new MessageContext(to, to == Side.SERVER ? new NetHandlerPlayServer(player) : null);
        IMessage reply = ((IMessageHandler) reg.handler).onMessage(received, ctx);
        if (reply != null) {
            deliver(reply, to == Side.SERVER ? Side.CLIENT : Side.SERVER, player);
        }
    }

    private static final class Registration {
        final IMessageHandler<?, ?> handler;
        final int discriminator;

        Registration(IMessageHandler<?, ?> handler, int discriminator) {
            this.handler = handler;
            this.discriminator = discriminator;
        }
    }
}
