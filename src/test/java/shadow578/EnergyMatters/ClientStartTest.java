/*
 * Starts the host on the client side and checks what the client proxy registers: exactly two key
 * bindings, X first and Y second, and seven tile-entity renderers, with the black hole's renderer
 * among them.
 */
package shadow578.EnergyMatters;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.relauncher.Side;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.lwjgl.input.Keyboard;

import shadow578.EnergyMatters.Machines.BlackHole.TileEntityBlackHole;
import shadow578.EnergyMatters.Proxy.ClientProxy;
import shadow578.EnergyMatters.Sided.Client.Renderer.TileEntityBlackHoleRenderer;

class ClientStartTest {

    @BeforeAll
    static void load() throws Exception {
        Host.start(Side.CLIENT, "client");
    }

    @Test
    void bindsKeysXAndYAndTheSevenTileRenderers() {
        assertTrue(ModEnergyMatters.proxy instanceof ClientProxy);
        // The checks rely on index 0 holding the X binding and index 1 the Y binding, which
        // ClientTest also uses.
        assertEquals(2, ClientRegistry.keyBindings.size());
        assertEquals(Keyboard.KEY_X, ClientRegistry.keyBindings.get(0).func_151463_i());
        assertEquals(Keyboard.KEY_Y, ClientRegistry.keyBindings.get(1).func_151463_i());
        assertEquals(7, ClientRegistry.tileEntityRenderers.size());
        assertTrue(ClientRegistry.tileEntityRenderers.get(TileEntityBlackHole.class) instanceof TileEntityBlackHoleRenderer);
    }
}
