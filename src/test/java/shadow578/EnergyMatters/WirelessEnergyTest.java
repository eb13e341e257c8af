/*
 * Runs on one server world. cables builds a solar generator (or stone) topped by a transmitter
 * cable and, five blocks along x, a time controller topped by a receiver cable, then links them
 * with the cable linker through link. tick advances only tile entities, so energy moves between
 * buffers and nothing else in the world changes. at and stored read the RF interface of the tile
 * at a position. Each test builds at its own x (0, 20, 40 or 60), so setups don't overlap. The
 * transmitter tests put an empty wrench in slot 5 and move the player to set the distance.
 */
package shadow578.EnergyMatters;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cofh.api.energy.IEnergyHandler;

import cpw.mods.fml.relauncher.Side;

import launcher.Launcher;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import shadow578.EnergyMatters.Machines.EnergyTransmission.TileEntityCableTransmitter;

/** Wireless cables (buffer 56000, 5600 a tick), the linker, the wireless energy transmitter (1000 a tick) and its antenna upgrade. */
class WirelessEnergyTest {

    static World world;
    static EntityPlayerMP player;

    @BeforeAll
    static void load() throws Exception {
        Host.start(Side.SERVER, "wireless");
        world = Launcher.world;
        player = Host.op("Builder");
        // World time 1000 is daytime, so the solar generator produces.
        world.func_72877_b(1000);
    }

    static IEnergyHandler at(int x, int y, int z) {
        return (IEnergyHandler) world.func_147438_o(x, y, z);
    }

    static int stored(int x, int y, int z) {
        // The side is null; these handlers are read without a direction.
        return at(x, y, z).getEnergyStored(null);
    }

    static void tick(int n) {
        for (int i = 0; i < n; i++) {
            world.tickTileEntities();
        }
    }

    /** With the linker, the player selects the receiver cable, then (un)links it at the transmitter cable. */
    static void link(int[] receiver, int[] transmitter, boolean unlink) {
        ItemStack linker = new ItemStack(ModEnergyMatters.itemCableLinker);
        // The first click selects the receiver and the second applies it at the transmitter.
        // unlink is used as the sneak flag of the second click only.
        Host.click(player, linker, receiver[0], receiver[1], receiver[2], 1, false);
        Host.click(player, linker, transmitter[0], transmitter[1], transmitter[2], 1, unlink);
    }

    /** A transmitter cable on a block at x (solar generator or stone) and a receiver cable on a time controller at x + 5. */
    static void cables(int x, boolean solar) {
        if (solar) {
            Host.place(player, ModEnergyMatters.blockSolarGenerator, x, 1, 30, 0);
        } else {
            // Stone gives the transmitter cable no source, so the test feeds it by hand.
            world.func_147449_b(x, 1, 30, Blocks.field_150348_b);
        }
        Host.place(player, ModEnergyMatters.blockWirelessCableTransmitter, x, 2, 30, 0);
        Host.place(player, ModEnergyMatters.blockMachineTimeController, x + 5, 1, 30, 0);
        Host.place(player, ModEnergyMatters.blockWirelessCableReceiver, x + 5, 2, 30, 0);
        link(new int[]{x + 5, 2, 30}, new int[]{x, 2, 30}, false);
    }

    @Test
    void cablesCarryGeneratorEnergyToTheLinkedReceiversMachine() {
        cables(0, true);
        tick(10);
        int total = stored(0, 1, 30) + stored(0, 2, 30) + stored(5, 2, 30) + stored(5, 1, 30);
        // Ten ticks at 600 RF per tick make 6000 RF in all. The 5700 to 6300 window allows 300
        // either way, and over 4000 must have reached the machine.
        assertTrue(stored(5, 1, 30) > 4000 && total > 5700 && total < 6300, "machine " + stored(5, 1, 30) + " of " + total);
        // Sneak-clicking the transmitter cable with an empty hand reports its links in chat.
        assertTrue(Host.output(() -> Host.click(player, null, 0, 2, 30, 1, true)).contains("Linked to: [Receiver(X:5/Y:2/Z:30)]"));
        TileEntityCableTransmitter transmitter = (TileEntityCableTransmitter) world.func_147438_o(0, 2, 30);
        link(new int[]{5, 2, 30}, new int[]{0, 2, 30}, true);
        assertEquals(0, transmitter.getTargetCoords().size(), "unlinked");
        link(new int[]{5, 2, 30}, new int[]{0, 2, 30}, false);
        // Removing the receiver makes the transmitter drop the link on its next tick.
        world.func_147468_f(5, 2, 30);
        tick(1);
        assertEquals(0, transmitter.getTargetCoords().size(), "receiver gone");
    }

    @Test
    void cablesPassOnlyWhatTheirBufferHolds() {
        cables(20, false);
        assertEquals(56000, at(25, 2, 30).getMaxEnergyStored(null));
        assertEquals(56000, at(20, 2, 30).getMaxEnergyStored(null));
        // Of 100000 offered in one call, the transmitter cable takes 5600.
        assertEquals(5600, at(20, 2, 30).receiveEnergy(ForgeDirection.DOWN, 100000, false));
        tick(2);
        // Within two ticks the whole 5600 has passed through both cables into the machine.
        assertEquals(5600, stored(25, 1, 30));
        at(20, 2, 30).receiveEnergy(ForgeDirection.DOWN, 50, false);
        tick(2);
        assertEquals(5650, stored(25, 1, 30));
        // Both cable buffers end empty: they pass on everything they hold.
        assertEquals(0, stored(20, 2, 30) + stored(25, 2, 30));
    }

    @Test
    void transmitterChargesItemsOfPlayersInRangeThatAntennaUpgradesRaise() {
        Host.place(player, ModEnergyMatters.blockWirelessEnergyTransmitter, 40, 1, 30, 0);
        ItemStack wrench = new ItemStack(ModEnergyMatters.itemToolWrench);
        player.field_71071_by.func_70299_a(5, wrench);
        // 52.5 is 12 blocks from the transmitter's centre at 40.5, beyond the range of 8 named in
        // the message.
        player.func_70107_b(52.5, 1, 30.5);
        at(40, 1, 30).receiveEnergy(ForgeDirection.UP, 5000, false);
        tick(1);
        assertEquals(0, ModEnergyMatters.itemToolWrench.getEnergyStored(wrench), "out of range 8");
        // Using a range upgrade on the transmitter raises its metadata by one and takes the
        // upgrade from the hand.
        Host.click(player, new ItemStack(ModEnergyMatters.itemRangeUpgrade), 40, 1, 30, 1, false);
        assertEquals(1, world.func_72805_g(40, 1, 30));
        assertEquals(null, player.field_71071_by.func_70448_g(), "upgrade used");
        tick(1);
        // The wrench ends with 1000 and the transmitter with nothing, so everything it held went
        // into the one item.
        assertEquals(1000, ModEnergyMatters.itemToolWrench.getEnergyStored(wrench));
        assertEquals(0, stored(40, 1, 30));
    }

    @Test
    void transmitterPausesOnRedstoneTakesFiveUpgradesAndDropsThem() {
        Host.place(player, ModEnergyMatters.blockWirelessEnergyTransmitter, 60, 1, 30, 0);
        ItemStack wrench = new ItemStack(ModEnergyMatters.itemToolWrench);
        player.field_71071_by.func_70299_a(5, wrench);
        // The player stands 47 blocks from the centre. The assertion messages name range 8 with no
        // upgrade and 48 with five.
        player.func_70107_b(60.5 + 47, 1, 30.5);
        ItemStack upgrades = new ItemStack(ModEnergyMatters.itemRangeUpgrade);
        for (int i = 0; i < 6; i++) {
            // The stack size is set back to 1 before each click, so each click offers one upgrade;
            // the sixth is refused and stays.
            upgrades.field_77994_a = 1;
            Host.click(player, upgrades, 60, 1, 30, 1, false);
        }
        assertEquals(5, world.func_72805_g(60, 1, 30));
        assertEquals(1, upgrades.field_77994_a, "sixth kept");
        at(60, 1, 30).receiveEnergy(ForgeDirection.UP, 1000, false);
        world.setRedstonePower(60, 1, 30, 15);
        // Notifying the neighbours of the block above reaches the transmitter, so it reads the new
        // redstone power.
        world.func_147459_d(60, 2, 30, Blocks.field_150350_a);
        tick(1);
        assertEquals(0, ModEnergyMatters.itemToolWrench.getEnergyStored(wrench), "paused");
        world.setRedstonePower(60, 1, 30, 0);
        world.func_147459_d(60, 2, 30, Blocks.field_150350_a);
        tick(1);
        assertEquals(1000, ModEnergyMatters.itemToolWrench.getEnergyStored(wrench), "range 48");
        // The block is broken with drops on; the five upgrades come out as item entities and are
        // counted below across stacks.
        world.func_147480_a(60, 1, 30, true);
        int upgradesDropped = 0;
        for (Entity e : world.field_72996_f) {
            ItemStack s = e instanceof EntityItem ? ((EntityItem) e).func_92059_d() : null;
            if (s != null && s.func_77973_b() == ModEnergyMatters.itemRangeUpgrade) {
                upgradesDropped += s.field_77994_a;
            }
        }
        assertEquals(5, upgradesDropped);
    }
}
