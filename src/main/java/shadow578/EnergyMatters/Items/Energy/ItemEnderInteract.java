/*
 * Item that, on each use, ray-traces up to 300 blocks along the player's view. When a block is
 * hit, it calls that block's func_149727_a with the player and the struck side, passing zero for
 * all three offsets. func_77659_a has no side check, so this happens on both client and server.
 * The ray-trace is built the same way as in ItemElectricTeleporter.
 */
package shadow578.EnergyMatters.Items.Energy;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class ItemEnderInteract extends Item {


	public ItemEnderInteract() {
	}


	@Override
    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
    {
		int maxDist = 300;
		MovingObjectPosition mop =this.getTargetMovingObjectPosition(player, world, maxDist);
		
		// A null result or a non-block hit returns the stack without touching any block.
		if (mop!=null&&mop.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK)
		{
			 int hitX = mop.field_72311_b;
	            int hitY = mop.field_72312_c;
	            int hitZ = mop.field_72309_d;

	            int hitside =mop.field_72310_e;
	          
	            Block hitBlock = world.func_147439_a(hitX, hitY, hitZ);
	            	// The three 0f offsets mean the block always receives the same point within
	            	// its face, wherever the ray struck.
	            	hitBlock.func_149727_a(world, hitX, hitY, hitZ, player, hitside, 0f, 0f, 0f);
		}
		
      return stack;
    }
	
	private MovingObjectPosition getTargetMovingObjectPosition(EntityPlayer player, World world, int maxDistance) {
		double eye_height =1.62d;
        Vec3 startP = Vec3.func_72443_a(player.field_70165_t, player.field_70163_u+(player.func_70047_e()-player.getDefaultEyeHeight()), player.field_70161_v);
        // On the server, 1.62 is added to the start height; the client starts from the unadjusted
        // height.
        if(!world.field_72995_K){
        	startP = startP.func_72441_c(0d, eye_height, 0d);
        }
        
        Vec3 lookD = player.func_70676_i(1f);
        // The look vector is scaled by maxDistance, so with 300 a vector of (0, 0, 1) ends 300
        // units along +Z.
        Vec3 endP = startP.func_72441_c(lookD.field_72450_a * maxDistance, lookD.field_72448_b * maxDistance, lookD.field_72449_c * maxDistance);
        return world.func_72901_a(startP, endP, false);

	}

	

}
