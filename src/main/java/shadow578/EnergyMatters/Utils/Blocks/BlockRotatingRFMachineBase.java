/*
 * Stores one of four horizontal facings in the meta of an RF machine block and draws its faces
 * from front, back, side and top/bottom textures. The facing is set from the placer's angle in
 * func_149689_a and advanced by onWrenched, which runs when a plain wrench click reaches
 * handleDismantleBlock. func_149691_a and getFrontFacing both read that meta. setTexturePaths must
 * be called before func_149651_a registers the icons.
 */
package shadow578.EnergyMatters.Utils.Blocks;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

public class BlockRotatingRFMachineBase extends BlockRFMachineBase{
	
	private IIcon texture_bottomTop;
	private IIcon texture_sides;
	private IIcon texture_front;
	private IIcon texture_back;
	
	private String sideTextureName;
	private String frontTextureName;
	private String bottomTopTextureName;
	private String backTextureName;
	
	public BlockRotatingRFMachineBase(Material material, int generationRate, int Capacity, int maxReceive, int maxExtract) {
		super(material, generationRate, Capacity, maxReceive, maxExtract);
	}
	
	public void setTexturePaths(String prefix, String sideTextureName, String frontTextureName, String bottomTopTextureName, String backTextureName) {
		this.sideTextureName = prefix + sideTextureName;
		this.frontTextureName = prefix + frontTextureName;
		this.bottomTopTextureName = prefix + bottomTopTextureName;
		this.backTextureName = prefix + backTextureName;
	}
    
    @Override
    public void func_149651_a(IIconRegister reg) {
    	this.texture_sides = reg.func_94245_a(this.sideTextureName);
    	this.texture_front = reg.func_94245_a(this.frontTextureName);
    	this.texture_back = reg.func_94245_a(this.backTextureName);
    	
    	this.texture_bottomTop = reg.func_94245_a(this.bottomTopTextureName);
    }
	
	@Override
	public boolean onWrenched(World world, int x, int y, int z, EntityPlayer player){
		// Advances the facing 2→4→3→5→2. Any other meta, such as the 0 of a block never placed by
		// a player, restarts at 2.
		int meta = world.func_72805_g(x, y, z);
		
		//rotate facing direction
		switch (meta) {
		case 2:
			meta = 4;
			break;
		case 3:
			meta = 5;
			break;
		case 4:
			meta = 3;
			break;
		case 5:
			meta = 2;
			break;
		default:
			meta = 2;
			break;
		}
		
		//set new meta
		world.func_72921_c(x, y, z, meta, 2);
		// Returning true makes handleDismantleBlock call the wrench's toolUsed.
		return true;
	}
    
	@Override
	public IIcon func_149691_a(int side, int meta) {
		// Sides 0 and 1 always use the top/bottom texture. The back is chosen when the
		// ForgeDirection of meta is opposite that of side. For example, with meta 5 (EAST), side 4
		// (WEST) gives the back, side 2 gives the side texture and side 5 gives the front.
		if(meta == 0 && side == 3){
			return this.texture_front;
		} else if (side == 1 || side == 0){
			return this.texture_bottomTop;
		}else if (side != meta
				&& ForgeDirection.getOrientation(meta) != ForgeDirection.getOrientation(side).getOpposite()){
			return this.texture_sides;
		}else if (ForgeDirection.getOrientation(meta) == ForgeDirection.getOrientation(side).getOpposite()){
			return this.texture_back;
		} else {
			return this.texture_front;
		}
	 }
	
	/**
	 * ForgeDirection maps 0..5 to DOWN, UP, NORTH, SOUTH, WEST and EAST, so the metas 2..5 stored
	 * here are the four horizontal facings.
	 */
	public ForgeDirection getFrontFacing(int meta){
		return ForgeDirection.getOrientation(meta);
	}
	
	//when block is placed, change meta to match rotation
	@Override
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase player, ItemStack itemstack) {
		// Uses the same quarter-turn mapping as BlockRotatingBase: 0→2, 1→5, 2→3, 3→4. It writes
		// with flag 2, as onWrenched does.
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

	/**
	 * These icon getters return null until func_149651_a has run.
	 */
	public IIcon getTexture_front() {
		return texture_front;
	}

	public IIcon getTexture_bottomTop() {
		return texture_bottomTop;
	}

	public IIcon getTexture_back() {
		return texture_back;
	}

	public IIcon getTexture_sides() {
		return texture_sides;
	}

}
