/*
 * Places a wrench-dismantleable block facing the player and picks each side's icon from three
 * textures. setTexturePaths must run before func_149651_a, because the icons are registered from
 * the names it stores. onWrenched is inherited and returns false, so only the shift-wrench
 * dismantle acts on this block.
 */
package shadow578.EnergyMatters.Utils.Blocks;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class BlockRotatingBase extends BlockWrenchDismantleableBase{
	
	private IIcon texture_bottomTop;
	private IIcon texture_sides;
	private IIcon texture_front;
	
	private String sideTextureName;
	private String frontTextureName;
	private String bottomTopTextureName;
	
	public BlockRotatingBase(Material material) {
		super(material);
	}
	
	public void setTexturePaths(String prefix, String sideTextureName, String frontTextureName, String bottomTopTextureName) {
		this.sideTextureName = prefix + sideTextureName;
		this.frontTextureName = prefix + frontTextureName;
		this.bottomTopTextureName = prefix + bottomTopTextureName;
	}
    
    @Override
    public void func_149651_a(IIconRegister reg) {
    	this.texture_sides = reg.func_94245_a(this.sideTextureName);
    	this.texture_front = reg.func_94245_a(this.frontTextureName);
    	
    	this.texture_bottomTop = reg.func_94245_a(this.bottomTopTextureName);
       }
    
	@Override
	public IIcon func_149691_a(int side, int meta) {
		// Meta 0 with side 3 shows the front, so a block whose meta was never set still has one
		// front face.
		if(meta == 0 && side == 3){
			return this.texture_front;
		} else if (side == 1 || side == 0){
			return this.texture_bottomTop;
		}else if (side != meta){
			return this.texture_sides;
		}else {
			return this.texture_front;
		}
	 }
	
	//when block is placed, change meta to match rotation
	@Override
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase player, ItemStack itemstack) {
		// field_70177_z is divided into quarter turns of 90 and rounded to the nearest one, and &
		// 3 folds negative values into 0..3. For example, 100 gives floor(1.61) = 1, which stores
		// meta 5; -90 gives floor(-0.5) = -1, and & 3 turns that into 3, which stores meta 4.
		int side = MathHelper.func_76128_c(player.field_70177_z * 4.0F / 360.0F + 0.5D) & 3;
		switch(side){
		case 0:
			world.func_72921_c(x, y, z, 2, 2);
			break;
		case 1:
			world.func_72921_c(x, y, z, 5, 2);
			break;
		case 2:
			world.func_72921_c(x, y, z, 3, 2);
			break;
		case 3:
			world.func_72921_c(x, y, z, 4, 2);
			break;
		}
	}
}
