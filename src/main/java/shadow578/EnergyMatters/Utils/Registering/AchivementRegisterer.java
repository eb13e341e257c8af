package shadow578.EnergyMatters.Utils.Registering;

import cpw.mods.fml.common.event.FMLPostInitializationEvent;

import java.util.ArrayList;
import java.util.Iterator;

import net.minecraft.block.Block;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.Achievement;
import net.minecraftforge.common.AchievementPage;

import shadow578.EnergyMatters.ModEnergyMatters;

/**
 * Achivement registerer class
 * <br>
 * Registers the Achivements for Energy Matter(s)
 */
public class AchivementRegisterer {
    public AchievementPage pageEnergyMatters;

    /**Achivement : Welcome*/
    public Achievement heyYouWelcome;
    /**Achivement : Collected Silicon*/
    public Achievement foundSilicon;
    /**Achivement : collected Iridium*/
    public Achievement foundIridium;
    /**Achivement : Crafted Solar Generator*/
    public Achievement craftedSolarPanel;
    /**Achivement : Crafted PocketGenerator*/
    public Achievement craftedPocketGenerator;
    /**Achivement : Crafted Field Glasses*/
    public Achievement craftedFieldGlasses;
    /**achivement : teleported with eTeleporter*/
    public  Achievement usedETeleporter;

    //easy access to This object
    public static AchivementRegisterer instance;

    //all registered achievements
    public ArrayList<Achievement> allAchivements = new ArrayList<Achievement>();

    /**
     * new achievement register for Energy Matter(s)
     */
    public AchivementRegisterer(){
        // The most recently constructed instance becomes the static instance.
        instance = this;


    }

    /**
     * post Init<br>
     * call with postInit
     */
    public void postInit(FMLPostInitializationEvent event)
    {
        // heyYouWelcome must be created before foundIridium, which takes it as the achievement
        // needed first. The two numbers are the page position given to Achievement.
        heyYouWelcome = registerAchievement("welcomePlayer", 0, 0, Items.field_151034_e, null);
        foundSilicon = registerAchievement("foundSilicon", 1, 2, ModEnergyMatters.itemSiliconIngot, null);
        foundIridium = registerAchievement("foundIridium", 1, -2, ModEnergyMatters.itemIngotIridium, heyYouWelcome);
        // The block's item is obtained through a new ItemStack.
        craftedSolarPanel = registerAchievement("craftedSolarPanel", 3, -1, getItemFromBlock(ModEnergyMatters.blockSolarGenerator), null);
        craftedPocketGenerator = registerAchievement("craftedPocketGenerator", -2, 2, ModEnergyMatters.itemBasicPocketGenerator, null);
        craftedFieldGlasses = registerAchievement("craftedFieldGlasses", -2, 0, ModEnergyMatters.itemFieldGlasses, null);
        usedETeleporter= registerAchievement("usedElectricTeleporter", 0, 4, ModEnergyMatters.itemElectricTeleporter, null);

        //Register Achivement Page
        pageEnergyMatters = new AchievementPage("Energy Matter(s)", listToArray(allAchivements));
        // The page is built from allAchivements at this point, so achievements registered after it
        // would not appear on the page.
        AchievementPage.registerAchievementPage(pageEnergyMatters);
    }


    private Achievement registerAchievement(String name, int column, int row, Item displayItem, Achievement neededFirst){
        // The name is used both as the key suffix and as the second argument, so "foundSilicon"
        // gives "achievement.foundSilicon".
        Achievement  ac = new Achievement("achievement."+name, name, column, row, displayItem, neededFirst);
        allAchivements.add(ac);
        ac.func_75971_g();
        return ac;
    }


    /**
     * Copies the list in order. A null entry leaves a null slot at the same index, because i
     * advances for every element.
     */
    private Achievement[] listToArray(ArrayList<Achievement> list){
        Achievement[] al = new Achievement[list.size()];

        Iterator<Achievement> listit = list.iterator();
        int i = 0;
        while(listit.hasNext()){
            Achievement achievement= listit.next();
            if(achievement != null)
            {
                if(achievement instanceof Achievement){
                    al[i] = achievement;// add the object
                }
            }
            i++;
        }



        return al;
    }

    /**
     * get a Item Instance
     * @param block the Block to get item of
     * @return the Item Of block
     */
    private Item getItemFromBlock(Block block) {
        //create a new itemStack of the block
        ItemStack itemStack = new ItemStack(block);
        //return that itemstacks´s item
        return itemStack.func_77973_b();
    }

}
