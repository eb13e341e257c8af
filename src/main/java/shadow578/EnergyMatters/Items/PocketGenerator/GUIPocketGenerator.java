/*
 * Client-only screen for the pocket generator's item inventory. The constructor builds a
 * ContainerPocketGenerator from the player inventory and the generator inventory, and keeps both
 * so their names can be drawn as labels. The background texture is drawn centred using the screen
 * size and the panel size.
 */
package shadow578.EnergyMatters.Items.PocketGenerator;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class GUIPocketGenerator extends GuiContainer {
	
	/** background texture */
	private static final ResourceLocation texture = new ResourceLocation("energymatters:textures/gui/pocketgenerator.png");

	/** inventorys */
	private IInventory playerInv;
	/**
	 * Kept only so its name can be read for the top label.
	 */
	private IInventory inventory;
	
	public GUIPocketGenerator(final InventoryPlayer playerInv, final InventoryPocketGenerator inventory) {
		super(new ContainerPocketGenerator(playerInv, inventory));
		this.playerInv = playerInv;
		this.inventory = inventory;
		this.field_146291_p = false;
		// This height of 133 also places the player label at 133 - 96 + 2 = 39 and centres the
		// background vertically.
		this.field_147000_g = 133;
	}

	/**
	 * draw gui content
	 */
	@Override
	public void func_146979_b(final int mouseX, final int mouseY) {
		//draw inventory name
		field_146289_q.func_78276_b(inventory.func_145818_k_() ? inventory.func_145825_b() : I18n.func_135052_a(inventory.func_145825_b(), new Object[0]), 8, 6, 4210752);;
		//draw player inv 'name'
		field_146289_q.func_78276_b(playerInv.func_145818_k_() ? playerInv.func_145825_b() : I18n.func_135052_a(playerInv.func_145825_b(), new Object[0]), 8, (field_147000_g - 96)+2, 4210752);
	}

	/**
	 * draw gui background
	 */
	@Override
	public void func_146976_a(final float partialTicks, final int mouseX, final int mouseY) {
		// Resets the colour to opaque white so the texture is drawn without a tint left by earlier
		// drawing.
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		field_146297_k.func_110434_K().func_110577_a(texture);
		// Half the spare width and height centre the panel; for example, a spare width of 224
		// gives left = 112.
		final int left = (field_146294_l - field_146999_f) / 2;
		final int top = (field_146295_m - field_147000_g) / 2;
		func_73729_b(left, top, 0, 0, field_146999_f, field_147000_g);
	}
}
