/*
 * Runs operator commands through Host.command with a chosen stack in the operator's current hotbar
 * slot and compares the trimmed reply. The commands covered are item and ore-dictionary names,
 * giving ore-dictionary entries, editing a held item's tag and spawning groups of entities. The
 * operator and server world are shared, so the spawn tests count pigs in that world against what
 * was there before, or clear them first.
 */
package shadow578.EnergyMatters;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cpw.mods.fml.relauncher.Side;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import launcher.Launcher;

import net.minecraft.entity.Entity;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.oredict.OreDictionary;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** C1-C4, C6: the commands an operator types, with the held item, and their error replies. */
class CommandsTest {

    static EntityPlayerMP op;

    @BeforeAll
    static void load() throws Exception {
        Host.start(Side.SERVER, "commands");
        op = Host.op("Op");
    }

    /**
     * Puts held, or nothing for null, in the current hotbar slot via func_70299_a, then runs the
     * line; whitespace around the reply is trimmed off.
     */
    private static String run(ItemStack held, String line) {
        op.field_71071_by.func_70299_a(op.field_71071_by.field_70461_c, held);
        return Host.command(op, line).trim();
    }

    private static ItemStack copper() {
        return new ItemStack(ModEnergyMatters.itemIngotCopper);
    }

    @Test
    void itemAndOreDictionaryNameOfHeldItem() {
        assertEquals("[OreDictionary]:The Item in your Hand has the name \"itemIngotCopper\"", run(copper(), "/getItemName"));
        assertEquals("[OreDictionary]:The Item in your hand has the OreDictionary Name \"ingotCopper\".",
                run(copper(), "/getOreDictionaryName"));
        assertEquals("[OreDictionary]:The Item in your Hand has the name \"blockOreCopper\"",
                run(OreDictionary.getOres("oreCopper").get(0), "/getItemName"));
        // With an empty hand /getItemName replies nothing, while /getOreDictionaryName answers
        // Unknown.
        assertEquals("", run(null, "/getItemName"));
        assertEquals("[OreDictionary]:The Item in your hand has the OreDictionary Name \"Unknown\".",
                run(null, "/getOreDictionaryName"));
    }

    @Test
    void getOreDictsGivesCopiesOfEveryEntry() {
        ItemStack registered = OreDictionary.getOres("ingotCopper").get(0);
        assertEquals("[OreDictionary]:Found a total of 1 Items matching name \"ingotCopper\".", run(null, "/getOreDicts ingotCopper"));
        // The command gives a new stack of the same item into slot 0, so the registered entry is
        // neither handed out nor changed in size.
        ItemStack given = op.field_71071_by.func_70301_a(0);
        assertSame(ModEnergyMatters.itemIngotCopper, given.func_77973_b());
        assertNotSame(registered, given);
        assertEquals(1, registered.field_77994_a);

        assertEquals("[OreDictionary]:Not enought Arguments!", run(null, "/getOreDicts"));
        assertEquals("[OreDictionary]:Cannot find OreDictionary Name!", run(null, "/getOreDicts ingotNothing"));
    }

    @Test
    void changeNbtSetsGetsListsAndRemovesKeys() {
        ItemStack held = copper();
        held.field_77990_d = new NBTTagCompound();
        // set takes a type, key and value; TRUE is read as true, and get prints each value back in
        // its type's form, such as 1.5 for the float.
        assertEquals("[NBTTag]:Set Key \"s\" to \"Bob\"", run(held, "/changeNBT set String s Bob"));
        run(held, "/changeNBT set int i 500");
        run(held, "/changeNBT set float f 1.5");
        run(held, "/changeNBT set boolean b TRUE");
        NBTTagCompound tag = held.field_77990_d;
        assertEquals("Bob", tag.func_74779_i("s"));
        assertEquals(500, tag.func_74762_e("i"));
        assertEquals(1.5F, tag.func_74760_g("f"));
        assertTrue(tag.func_74767_n("b"));
        assertEquals("[NBTTag]: Key: s Value: Bob", run(held, "/changeNBT get String s"));
        assertEquals("[NBTTag]: Key: i Value: 500", run(held, "/changeNBT get int i"));
        assertEquals("[NBTTag]: Key: f Value: 1.5", run(held, "/changeNBT get float f"));
        assertEquals("[NBTTag]: Key: b Value: true", run(held, "/changeNBT get boolean b"));
        assertEquals("[NBTTag]:Removed Key \"i\"", run(held, "/changeNBT remove int i"));
        run(held, "/changeNBT remove float f");
        run(held, "/changeNBT remove boolean b");
        // After three removes, list prints only the remaining key s.
        assertEquals("[NBTTag]Keys: [\"s\" / \"\"]", run(held, "/changeNBT list"));
        run(held, "/changeNBT remove String s");
        assertTrue(tag.func_150296_c().isEmpty());
    }

    @Test
    void changeNbtErrorReplies() {
        ItemStack tagged = copper();
        tagged.field_77990_d = new NBTTagCompound();
        // A missing item and an item without a tag each get their own reply. A missing subcommand,
        // a set without a value and a get or remove without a key all give the same
        // short-arguments reply and leave the tag empty.
        assertEquals("[NBTTag]:No Item Equipped!", run(null, "/changeNBT list"));
        assertEquals("[NBTTag]:Item has no NBTTag!", run(copper(), "/changeNBT list"));
        String few = "[NBTTag]:Not Enought Arguments!";
        assertEquals(few, run(tagged, "/changeNBT"));
        assertEquals(few, run(tagged, "/changeNBT set int i"));
        assertEquals(few, run(tagged, "/changeNBT get int"));
        assertEquals(few, run(tagged, "/changeNBT remove int"));
        assertTrue(tagged.field_77990_d.func_150296_c().isEmpty());
    }

    private static List<Entity> pigs() {
        List<Entity> pigs = new ArrayList<Entity>();
        for (Entity e : Launcher.world.field_72996_f) {
            if (e instanceof EntityPig) {
                pigs.add(e);
            }
        }
        return pigs;
    }

    @Test
    void spawnEntityGroupPutsEntitiesOnTheGroundAroundTheSender() {
        // Pigs from other tests are removed first so exactly the six spawned here are counted.
        Launcher.world.field_72996_f.removeIf(e -> e instanceof EntityPig);
        // The operator stands 20 above the floor at 100.5/100.5; the six pigs within radius 5 must
        // each land at y 2, within 5 blocks of x 100 and z 100.
        op.func_70107_b(100.5D, 20.0D, 100.5D);
        run(null, "/spawnEntityGroup Pig 6 5");
        List<Entity> pigs = pigs();
        assertEquals(6, pigs.size());
        for (Entity pig : pigs) {
            // the bedrock floor is at y 0; the mod puts the entity 2 above the ground block
            assertEquals(2.0D, pig.field_70163_u);
            assertTrue(Math.abs(pig.field_70165_t - 100) <= 5 && Math.abs(pig.field_70161_v - 100) <= 5);
        }
    }

    @Test
    void spawnEntityGroupOverTheVoidStopsAtTheBottomOfTheWorld() {
        // Clears the 3 by 3 floor at y 0 around 1000/1000, so the ground search under the operator
        // finds no block there.
        for (int x = 999; x <= 1001; x++) {
            for (int z = 999; z <= 1001; z++) {
                Launcher.world.func_147449_b(x, 0, z, Blocks.field_150350_a); // no floor: air all the way down
            }
        }
        op.func_70107_b(1000.5D, 20.0D, 1000.5D);
        // The preemptive 10-second limit stops the test if the search never ends; afterwards a pig
        // must still be found at y 2.0.
        assertTimeoutPreemptively(Duration.ofSeconds(10), () -> run(null, "/spawnEntityGroup Pig 1 1"));
        assertTrue(pigs().stream().anyMatch(pig -> pig.field_70165_t >= 999 && pig.field_70163_u == 2.0D));
    }

    @Test
    void spawnEntityGroupErrorReplies() {
        int pigs = pigs().size();
        // Bad numbers are quoted back, and amounts above 100 or radii above 30 are refused with
        // the limit. Three words print the usage and an unknown entity gets an empty reply; none
        // of these spawns a pig.
        assertEquals("\"x\" is not a valid number!", run(null, "/spawnEntityGroup Pig x 5"));
        assertEquals("\"y\" is not a valid number!", run(null, "/spawnEntityGroup Pig 5 y"));
        assertEquals("The Amount 101 is too high (Max is 100)", run(null, "/spawnEntityGroup Pig 101 5"));
        assertEquals("The Radius 31 is too high (Max is 30)", run(null, "/spawnEntityGroup Pig 5 31"));
        assertEquals("/spawnEntityGroup <EntityName> <Amount> <Radius>", run(null, "/spawnEntityGroup Pig 5"));
        assertEquals("", run(null, "/spawnEntityGroup Unicorn 5 5"));
        assertEquals(pigs, pigs().size());
    }
}
