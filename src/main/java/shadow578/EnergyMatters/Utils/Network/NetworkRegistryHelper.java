/*
 * Collects packet, handler and receiving-side triples in a list, then registers them all on one
 * SimpleNetworkWrapper channel. Entries must be added with registerPacketInformation before
 * registerPackets runs, because later ones are never registered. networkWrapper stays null until
 * registerPackets runs. Discriminator ids come from list order, so both sides must add the same
 * entries in the same order.
 */
package shadow578.EnergyMatters.Utils.Network;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.relauncher.Side;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Helper for the network channel and packet registration
 */
public class NetworkRegistryHelper {
    public static NetworkRegistryHelper INSTANCE;
    public SimpleNetworkWrapper networkWrapper;
    private ArrayList<PacketInformation> regPacketInformation = new ArrayList<PacketInformation>();

    /**
     * Each construction overwrites the static INSTANCE, so it points at the newest helper.
     */
    public NetworkRegistryHelper() {
        INSTANCE = this;
    }

    /**
     * Call this to register all packages
     */
    public void registerPackets() {
        networkWrapper = NetworkRegistry.INSTANCE.newSimpleChannel("EnergyMattersNet0");
        register();
    }

    private void register() {
        // The id grows only for non-null entries, which keeps ids contiguous: a list of A, null, B
        // registers A as 0 and B as 1.
        int id = 0;
        Iterator packIt = regPacketInformation.iterator();
        while (packIt.hasNext()) {
            PacketInformation info = (PacketInformation) packIt.next();
            if (info != null) {
                networkWrapper.registerMessage(info.getHandler(), info.getPacket(), id, info.getReceivingSide());
                id++;
            }
        }
    }

    public void registerPacketInformation(NetworkRegistryHelper.PacketInformation info) {
        regPacketInformation.add(info);
    }

    public void registerPacketInformation(Class handler, Class packet, Side receiving) {
        registerPacketInformation(new NetworkRegistryHelper.PacketInformation(packet, handler, receiving));
    }

    public static class PacketInformation {
        private Class handler;
        private Class pckge;
        private Side receiving;

        /**
         * Takes packet before handler, the reverse of the three-argument
         * registerPacketInformation, which swaps them.
         */
        public PacketInformation(Class packet, Class handler, Side sideReceiving) {
            this.handler = handler;
            this.pckge = packet;
            this.receiving = sideReceiving;
        }

        public Class getHandler() {
            return handler;
        }

        public Class getPacket() {
            return pckge;
        }

        public Side getReceivingSide() {
            return receiving;
        }

        @Override
        public String toString() {
            // Joins the default Object text with the handler name, packet name and side, separated
            // by "/" and "||".
            return super.toString() + "/" + handler.getName() + "||" + pckge.getName() + "||" + receiving.toString();
        }
    }
}
