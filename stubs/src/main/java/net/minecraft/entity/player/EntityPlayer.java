// Stand-in for net.minecraft.entity.player.EntityPlayer of Minecraft 1.7.10, the host game: a plain stand-in.
// It holds only what the mod calls; see HOST.md and the README.
package net.minecraft.entity.player;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.common.network.IGuiHandler;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.Achievement;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.ChatStyle;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.DamageSource;
import net.minecraft.util.FoodStats;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.AttackEntityEvent;

/**
 * A player: name, inventory (36 slots + 4 armour), capabilities, food, experience, the
 * achievements taken, chat (printed to standard output, one line per message), and the game's
 * per-tick work: the FML player tick events around the living tick, item and armour ticks.
 */
public abstract class EntityPlayer extends EntityLivingBase implements ICommandSender {

    public InventoryPlayer field_71071_by = new InventoryPlayer(this);
    public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
    public Container field_71070_bA;
    public int field_71067_cb;
    private final FoodStats foodStats = new FoodStats();
    private final String username;
    private final Set<Achievement> achievements = new LinkedHashSet<Achievement>();

    public EntityPlayer(World world, String username) {
        super(world);
        this.username = username;
        this.field_70129_M = 1.62F;
    }

    @Override
    protected void func_70088_a() {
    }

    @Override
    public String func_70005_c_() {
        return username;
    }

    public String getDisplayName() {
        return username;
    }

    @Override
    public World func_130014_f_() {
        return field_70170_p;
    }

    @Override
    public ChunkCoordinates func_82114_b() {
        return new ChunkCoordinates((int) Math.floor(field_70165_t), (int) Math.floor(field_70163_u + 0.5D),
                (int) Math.floor(field_70161_v));
    }

    /** Prints the message's text as one line, with the link it opens on click and the text shown on hover. */
    @Override
    public void func_145747_a(IChatComponent message) {
        ChatStyle style = message.func_150256_b();
        System.out.println(message.func_150260_c()
                + (style.func_150235_h() == null ? "" : " [link: " + style.func_150235_h().func_150668_b() + "]")
                + (style.func_150210_i() == null ? "" : " [hover: " + style.func_150210_i().func_150702_b().func_150260_c() + "]"));
    }

    public void func_146105_b(IChatComponent message) {
        func_145747_a(message);
    }

    public FoodStats func_71024_bL() {
        return foodStats;
    }

    public ItemStack func_71045_bC() {
        return field_71071_by.func_70448_g();
    }

    @Override
    public ItemStack func_70694_bm() {
        return field_71071_by.func_70448_g();
    }

    public float getDefaultEyeHeight() {
        return 0.12F;
    }

    @Override
    public float func_70047_e() {
        return getDefaultEyeHeight();
    }

    public void func_71023_q(int amount) {
        this.field_71067_cb += amount;
    }

    public boolean func_82247_a(int x, int y, int z, int side, ItemStack stack) {
        return field_71075_bZ.field_75099_e;
    }

    /** Takes an achievement once its parent has been taken. */
    public void func_71064_a(Achievement achievement, int amount) {
        if (achievement == null) {
            return;
        }
        if (achievement.field_75992_c == null || achievements.contains(achievement.field_75992_c)) {
            achievements.add(achievement);
        }
    }

    /** Whether the player has taken the achievement. */
    public boolean hasAchievement(Achievement achievement) {
        return achievements.contains(achievement);
    }

    /**
     * Opens a mod's GUI: the container from its GUI handler on the server, which then tells the
     * player's client (if it runs in this process) to open the handler's screen in its world.
     * The screen becomes Minecraft's current screen; it is not drawn.
     */
    public void openGui(Object mod, int id, World world, int x, int y, int z) {
        IGuiHandler handler = NetworkRegistry.INSTANCE.getGuiHandler(mod);
        if (handler == null) {
            return;
        }
        if (!world.field_72995_K) {
            Object container = handler.getServerGuiElement(id, this, world, x, y, z);
            if (container instanceof Container) {
                this.field_71070_bA = (Container) container;
            }
            if (this != SimpleNetworkWrapper.clientPlayer) {
                return;
            }
            world = Minecraft.func_71410_x().field_71441_e;
        }
        Object screen = handler.getClientGuiElement(id, this, world, x, y, z);
        if (screen instanceof GuiScreen) {
            Minecraft.func_71410_x().field_71462_r = (GuiScreen) screen;
        }
    }

    /** Creative players take only damage that harms in creative mode. */
    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        if (field_71075_bZ.field_75102_a && !source.func_76357_e()) {
            return false;
        }
        return super.func_70097_a(source, amount);
    }

    /**
     * A left-click on an entity: posts AttackEntityEvent, lets the held item handle it
     * (onLeftClickEntity), else hits the target with the fist (1 damage).
     */
    public void func_71059_n(Entity target) {
        if (MinecraftForge.EVENT_BUS.post(new AttackEntityEvent(this, target))) {
            return;
        }
        ItemStack stack = func_71045_bC();
        if (stack != null && stack.func_77973_b().onLeftClickEntity(stack, this, target)) {
            return;
        }
        target.func_70097_a(DamageSource.func_76365_a(this), 1.0F);
    }

    @Override
    public void func_70071_h_() {
        FMLCommonHandler.instance().bus().post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
        super.func_70071_h_();
        FMLCommonHandler.instance().bus().post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
    }

    /** Ticks the inventory's items and the worn armour, then touches the entities next to the player. */
    @Override
    public void func_70636_d() {
        field_71071_by.func_70429_k();
        if (field_70170_p == null || field_70128_L || func_110143_aJ() <= 0.0F) {
            return;
        }
        AxisAlignedBB bb = field_70121_D;
        AxisAlignedBB reach = AxisAlignedBB.func_72330_a(bb.field_72340_a - 1.0D, bb.field_72338_b - 0.5D,
                bb.field_72339_c - 1.0D, bb.field_72336_d + 1.0D, bb.field_72337_e + 0.5D, bb.field_72334_f + 1.0D);
        List near = field_70170_p.func_72872_a(Entity.class, reach);
        for (Object o : near) {
            Entity entity = (Entity) o;
            if (entity != this && !entity.field_70128_L) {
                entity.func_70100_b_(this);
            }
        }
    }
}
