/*
 * Launches one server world with two operators, Owner and Stranger, and checks the chest lock
 * item, the hardened chest, who may break a locked chest and the /unlockLockedChest command.
 * lockedChest builds the shared starting state: a vanilla chest with metadata 3 and 5 apples in
 * slot 4, locked by the owner's sneaking right-click. The tests then compare block, tile type,
 * contents, metadata and the number of dropped items against that state. Every test uses its own
 * position in the shared world.
 */
package shadow578.EnergyMatters;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cpw.mods.fml.relauncher.Side;

import launcher.Launcher;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.world.World;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import shadow578.EnergyMatters.Machines.Misc.TileEntityLockableChest;

/** I3 chest lock, B9 hardened and locked chest, E4 only the owner breaks it, C5 /unlockLockedChest. */
class LockedChestTest {

    static World world;
    static EntityPlayerMP owner;
    static EntityPlayerMP stranger;

    @BeforeAll
    static void load() throws Exception {
        Host.start(Side.SERVER, "lockedchest");
        world = Launcher.world;
        // Both players join at level 4 through Host.op; the refusal test adds a third at level 1.
        owner = Host.op("Owner");
        stranger = Host.op("Stranger");
    }

    /**
     * Tests compare this count before and after a step, so only the change matters, not the
     * absolute number.
     */
    private static int droppedItems() {
        int n = 0;
        for (Entity e : world.field_72996_f) {
            n += e instanceof EntityItem && !e.field_70128_L ? 1 : 0;
        }
        return n;
    }

    /** A vanilla chest facing 3 with 5 apples in slot 4, locked by the owner's sneaking right-click with 2 locks. */
    private static TileEntity lockedChest(int x, int y, int z) {
        world.func_147449_b(x, y, z, Blocks.field_150486_ae);
        // Metadata 3 is set before locking so the tests can check that it survives each
        // conversion.
        world.func_72921_c(x, y, z, 3, 2);
        ((TileEntityChest) world.func_147438_o(x, y, z)).func_70299_a(4, new ItemStack(Items.field_151034_e, 5));
        // With a stack of 2 locks, the test can see that exactly one is used: the owner's held
        // count afterwards is 1.
        Host.click(owner, new ItemStack(ModEnergyMatters.itemChestLock, 2), x, y, z, 1, true);
        return world.func_147438_o(x, y, z);
    }

    private static void assertApples(TileEntity tile) {
        // Slot 4 must still hold the 5 apples; an empty slot makes this fail with a
        // NullPointerException.
        ItemStack kept = ((TileEntityChest) tile).func_70301_a(4);
        assertSame(Items.field_151034_e, kept.func_77973_b());
        assertEquals(5, kept.field_77994_a);
    }

    @Test
    void chestLockTurnsVanillaChestIntoLockedChestKeepingContents() {
        int drops = droppedItems();
        String chat = Host.output(() -> lockedChest(0, 1, 0));
        assertTrue(chat.contains("The chest is now locked"));
        assertSame(ModEnergyMatters.blockChestLocked, world.func_147439_a(0, 1, 0));
        TileEntity tile = world.func_147438_o(0, 1, 0);
        assertTrue(((TileEntityLockableChest) tile).isLockedAlready());
        assertApples(tile);
        assertEquals(3, world.func_72805_g(0, 1, 0));
        // An unchanged drop count shows that the contents moved into the new tile instead of
        // spilling.
        assertEquals(drops, droppedItems());
        assertEquals(1, owner.func_71045_bC().field_77994_a);

        // anything but a vanilla chest is left as it is, and the lock is not used up
        world.func_147449_b(2, 1, 0, Blocks.field_150348_b);
        Host.click(owner, new ItemStack(ModEnergyMatters.itemChestLock), 2, 1, 0, 1, true);
        assertSame(Blocks.field_150348_b, world.func_147439_a(2, 1, 0));
        // The fresh single lock is still in hand, so nothing was used up on the stone.
        assertEquals(1, owner.func_71045_bC().field_77994_a);
    }

    @Test
    void onlyTheOwnerMayBreakTheLockedChest() {
        lockedChest(0, 1, 5);
        // The stranger's func_73084_b call must return false and send chat naming the owner, with
        // a hover entry carrying the owner's func_110124_au value.
        String chat = Host.output(() -> assertFalse(stranger.field_71134_c.func_73084_b(stranger, world, 0, 1, 5)));
        assertTrue(chat.contains("This chest is locked by §eOwner"), chat);
        assertTrue(chat.contains("[hover: [Owner]:" + owner.func_110124_au() + "]"), chat);
        assertSame(ModEnergyMatters.blockChestLocked, world.func_147439_a(0, 1, 5));

        int drops = droppedItems();
        // The owner's call succeeds, and the rise in dropped items shows the contents falling out.
        assertTrue(owner.field_71134_c.func_73084_b(owner, world, 0, 1, 5));
        assertSame(Blocks.field_150350_a, world.func_147439_a(0, 1, 5));
        assertTrue(droppedItems() > drops);
    }

    @Test
    void hardenedChestHasLockableTileResistsExplosionsAndAnyoneMayBreakIt() {
        Host.place(owner, ModEnergyMatters.blockChestHardened, 0, 1, 10, 0);
        TileEntity tile = world.func_147438_o(0, 1, 10);
        // The hardened chest already has the lockable tile but starts unlocked.
        assertFalse(((TileEntityLockableChest) tile).isLockedAlready());
        // An explosion of strength 4 centred on the chest must leave the block in place.
        world.func_72876_a(null, 1.5D, 1.5D, 10.5D, 4.0F, true);
        assertSame(ModEnergyMatters.blockChestHardened, world.func_147439_a(0, 1, 10));
        assertTrue(stranger.field_71134_c.func_73084_b(stranger, world, 0, 1, 10));
        assertSame(Blocks.field_150350_a, world.func_147439_a(0, 1, 10));
    }

    @Test
    void unlockLockedChestGivesBackVanillaChestWithContents() {
        lockedChest(0, 2, 17);
        // the operator's eyes (y 2.62) look along +z at the chest 1.5 blocks away
        owner.func_70107_b(0.5D, 1.0D, 15.5D);
        // Level yaw 0 and pitch 0 keep the look along +z, so the command's target is the chest at
        // 0/2/17.
        owner.field_70177_z = 0.0F;
        owner.field_70125_A = 0.0F;
        int drops = droppedItems();
        // The reply must name the chest's coordinates exactly; trim removes the line ending.
        assertEquals("Chest at 0/2/17 was unlocked Successfully.", Host.command(owner, "/unlockLockedChest").trim());
        assertSame(Blocks.field_150486_ae, world.func_147439_a(0, 2, 17));
        TileEntity tile = world.func_147438_o(0, 2, 17);
        // The restored chest's tile is no longer the lockable type, and the apples, metadata 3 and
        // drop count are as before.
        assertFalse(tile instanceof TileEntityLockableChest);
        assertApples(tile);
        assertEquals(3, world.func_72805_g(0, 2, 17));
        assertEquals(drops, droppedItems());
    }

    @Test
    void unlockLockedChestRefusals() {
        lockedChest(5, 2, 22);
        // Helper joins at level 1 instead of the operators' 4 and is refused.
        EntityPlayerMP helper = Launcher.join("Helper", 1);
        helper.func_70107_b(5.5D, 1.0D, 20.5D);
        String denied = "You do not have permission to use this command.";
        assertEquals(denied, Host.command(helper, "/unlockLockedChest").trim());
        // The server itself, as sender, is refused too, and the chest stays locked.
        assertEquals(denied, Host.output(() -> Launcher.server.func_71187_D().func_71556_a(Launcher.server, "/unlockLockedChest")).trim());
        assertSame(ModEnergyMatters.blockChestLocked, world.func_147439_a(5, 2, 22));

        owner.func_70107_b(5.5D, 1.0D, 20.5D);
        owner.field_70177_z = 180.0F; // looking away from it, at nothing
        // Yaw 0 looks along +z, so 180 turns toward −z, away from the locked chest.
        assertEquals("Cannot find Locked Chest.", Host.command(owner, "/unlockLockedChest").trim());
        // A vanilla chest placed in that line of sight is still not found, because only the locked
        // kind counts.
        world.func_147449_b(5, 2, 19, Blocks.field_150486_ae);
        assertEquals("Cannot find Locked Chest.", Host.command(owner, "/unlockLockedChest").trim());
    }
}
