/*
 * Turns language-file entries under the "msg." prefix into display strings by swapping
 * slash-delimited placeholder tokens for formatting codes and fixed texts. getLocalString does the
 * lookup and the colour, control and reset substitutions. getLocalStringPlus runs it first and
 * then fills /val1/ to /val3/ and /player/. The two chat methods wrap those results in a
 * ChatComponentText with the chat-style reset. The click and shift texts are themselves localised
 * entries, fetched once when the class loads, and can then be spliced into other entries through
 * their control tokens.
 */
package shadow578.EnergyMatters.Utils.Api.LocalText;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.StatCollector;

/**
 * Predefined Local Text
 */
public class LocalText {
    //Colors
    public static final EnumChatFormatting cRed = EnumChatFormatting.RED;
    /**
     * replaceAll matches each /name/ token as a regular expression. The tokens hold no regex
     * metacharacters, so they match literally.
     */
    private static final String sRed = "/red/";
    public static final EnumChatFormatting cBlue = EnumChatFormatting.BLUE;
    private static final String sBlue = "/blue/";
    public static final EnumChatFormatting cGold = EnumChatFormatting.GOLD;
    private static final String sGold = "/gold/";
    public static final EnumChatFormatting cBlack = EnumChatFormatting.BLACK;
    private static final String sBlack = "/black/";
    public static final EnumChatFormatting cGray = EnumChatFormatting.GRAY;
    private static final String sGray = "/gray/";
    public static final EnumChatFormatting cWhite = EnumChatFormatting.WHITE;
    private static final String sWhite = "/white/";
    public static final EnumChatFormatting cYellow = EnumChatFormatting.YELLOW;
    private static final String sYellow = "/yellow/";
    public static final EnumChatFormatting cGreen = EnumChatFormatting.GREEN;
    private static final String sGreen = "/green/";
    //Mod
    public static final String cMod = "[EnergyMatters]";
    private static final String sMod = "/mod/";
    public static final String crMod = "Energy Matters";
    private static final String srMod = "/rmod/";
    //Val1-2-3
    private static final String sVal1 = "/val1/";
    private static final String sVal2 = "/val2/";
    private static final String sVal3 = "/val3/";
    //player
    private static final String sPlayer = "/player/";
    //reset
    public static final EnumChatFormatting cResetChat = EnumChatFormatting.RESET;
    /**
     * Tooltip text resets to GRAY instead of RESET, so /reset/ in an item description returns to
     * the grey tooltip colour.
     */
    public static final EnumChatFormatting cResetItem = EnumChatFormatting.GRAY;
    private static final String sReset = "/reset/";
    //click
    public static final String crightClick = getLocalString("itemDescRClick",false);//rightClick
    public static final String cleftClick = getLocalString("itemDescLClick",false);//leftClick
    public static final String csRightClick = getLocalString("itemDescSRClick",false);//shiftrightClick
    public static final String csLeftClick = getLocalString("itemDescSLClick",false);//shiftleftClick
    public static final String cshift = getLocalString("itemDescShift",false);//shift
    public static String getLocalString(String key, boolean isChatMessage){
        String[] codes = {
                sRed, sBlue, sGold, sBlack, sGray, sWhite, sYellow, sGreen
        };
        EnumChatFormatting[] replaces = {
                cRed,cBlue, cGold,cBlack, cGray, cWhite, cYellow, cGreen
        };
        String[] ctrlCodes = {
                "/rclick/","/lclick/","/srclick/","/slclick/",// click
                "/shift/",// shift
                LocalText.sMod,LocalText.srMod// mod
        };
        String[] ctrlReplaces = {
                crightClick,cleftClick,csRightClick,csLeftClick,// click
                cshift,// shift
                cMod,crMod// mod
        };

        String local = StatCollector.func_74838_a("msg."+key);

        // Colours are substituted first, then control texts, then /reset/. Pairing is by array
        // index, so codes[i] always goes with replaces[i]. For example "/gold/Hi/reset/" in chat
        // becomes the GOLD code, "Hi", then the RESET code.
        for(int i = 0; i < codes.length; i++){
            local = local.replaceAll(codes[i],""+replaces[i]);
        }
        for (int o = 0; o < ctrlCodes.length; o++) {
            local = local.replaceAll(ctrlCodes[o],""+ctrlReplaces[o]);
        }

        if(isChatMessage){
            local = local.replaceAll(sReset,""+cResetChat);
        }else{
            local = local.replaceAll(sReset,""+cResetItem);
        }

        return local;
    }
    public static String getLocalStringPlus(String key, boolean isChatMessage, EntityPlayer player, String val1, String val2, String val3){
        String local = LocalText.getLocalString(key,isChatMessage);
        // Passing the "NaN" literal skips that slot and leaves its /valN/ token in the text.
        if(val1 != "NaN"){
            local = local.replaceAll(LocalText.sVal1,val1);
        }
        if(val2 != "NaN"){
            local = local.replaceAll(LocalText.sVal2,val2);
        }
        if(val3 != "NaN"){
            local = local.replaceAll(LocalText.sVal3,val3);
        }
        // /player/ is filled from the display name only when a player is given.
        if(player != null && player.getDisplayName() != ""){
            local = local.replaceAll(LocalText.sPlayer,player.getDisplayName());
        }
        return local;
    }
    public static ChatComponentText getLocalChat(String key){
        return new ChatComponentText(getLocalString(key,true));
    }
    public static ChatComponentText getLocalChatPlus(String key, EntityPlayer player, String val1, String val2, String val3){
        return new ChatComponentText(getLocalStringPlus(key,true,player,val1,val2,val3));
    }
}
