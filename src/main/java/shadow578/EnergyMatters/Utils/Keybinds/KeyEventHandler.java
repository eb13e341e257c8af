/*
 * Sends keypress packets from the client to the server over the shared channel in
 * ModEnergyMatters.networkReg. onKeyInput tests the first two ClientProxy.keyBindings entries, and
 * onTick polls one more binding; each maps to a fixed packet string. networkWrapper must already
 * be built by registerPackets before these events fire.
 */
package shadow578.EnergyMatters.Utils.Keybinds;

import cpw.mods.fml.common.eventhandler.EventPriority;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.InputEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;

import shadow578.EnergyMatters.ModEnergyMatters;
import shadow578.EnergyMatters.Proxy.ClientProxy;
import shadow578.EnergyMatters.Utils.Network.Packages.Keypress.KeypressPackagePacket;

public class KeyEventHandler {

    // key binding event
    @SideOnly(Side.CLIENT)
    @SubscribeEvent(priority = EventPriority.NORMAL, receiveCanceled = true)
    public void onKeyInput(InputEvent.KeyInputEvent event) {
        // The two checks are separate ifs, so one key event can send both packets.
        if (ClientProxy.keyBindings[0].func_151468_f()) {
            ModEnergyMatters.networkReg.networkWrapper.sendToServer(new KeypressPackagePacket("armorModeC"));
        }
        if (ClientProxy.keyBindings[1].func_151468_f()) {
            ModEnergyMatters.networkReg.networkWrapper.sendToServer(new KeypressPackagePacket("toolModeC"));
        }
    }

    @SideOnly(Side.CLIENT)
    @SubscribeEvent(priority = EventPriority.NORMAL, receiveCanceled = true)
    public void onTick(TickEvent event) {
        // There is no phase or type check, so every TickEvent delivered here sends "keyJump" again
        // for as long as func_151470_d stays true.
        if(Minecraft.func_71410_x().field_71474_y.field_74314_A.func_151470_d()){
            ModEnergyMatters.networkReg.networkWrapper.sendToServer(new KeypressPackagePacket("keyJump"));
        }
    }
}
