/*
 * Item entity for dark matter. When the damage source's func_94541_c() is true, it turns every
 * full nine of its stack into one dense dark matter item dropped at its own position, then passes
 * the damage on to the superclass. Each tick, func_70071_h_ gathers the EntityItemDarkMatter
 * instances within 3 of its floored position. It calls func_70289_a with each other one whose
 * field_70292_b exceeds 80, and only then runs the superclass tick.
 */
package shadow578.EnergyMatters.Items.DarkMatter;

import java.util.List;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

import shadow578.EnergyMatters.ModEnergyMatters;

public class EntityItemDarkMatter extends EntityItem {

	public EntityItemDarkMatter(World world, double x, double y,
			double z, ItemStack stack) {
		super(world, x, y, z, stack);
	}
	@Override
	public boolean func_70097_a(DamageSource source, float strenght) {
		if(source.func_94541_c()){
			// Integer division floors the count. A stack of 20 gives count 2, which spawns a stack
			// of 2 dense dark matter and, after the subtraction below, leaves 2 in this entity.
			int count = this.func_92059_d().field_77994_a/9;
			ItemStack droppedItems = new ItemStack(ModEnergyMatters.itemDenseDarkMatter,count);
			EntityItem eitem = new EntityItem(this.field_70170_p,this.field_70165_t,this.field_70163_u,this.field_70161_v,droppedItems);
			this.field_70170_p.func_72838_d(eitem);		
			// The nines turned into dense dark matter are used up, so a blast that leaves this
			// entity alive, or a second one, does not turn them again.
			this.func_92059_d().field_77994_a -= count*9;
		}
		return super.func_70097_a(source, strenght);
	}
		
	public void func_70071_h_(){
		World world = this.field_70170_p;
		int x = MathHelper.func_76128_c(this.field_70165_t);
		int y = MathHelper.func_76128_c(this.field_70163_u);
		int z = MathHelper.func_76128_c(this.field_70161_v);
		int r = 3;
		List near = getNearbyEntityItems(world,x,y,z,r);
		for(int i=0;i<near.size();i++){
			Object nearby = near.get(i);
			if(nearby instanceof EntityItemDarkMatter){
				EntityItemDarkMatter eidm = (EntityItemDarkMatter) nearby;
				// The query box always contains this entity itself, so it has to be skipped.
				if(eidm!=null&&eidm!=this){
					if(eidm.field_70292_b>80){
						this.func_70289_a(eidm);
					}
				}
			}
		}
		super.func_70071_h_();
	}	
	
	private List getNearbyEntityItems(World world, int x, int y, int z,int range){
		// The box is the one Blocks.field_150348_b gives at the floored position, grown by range
		// (3 here) on each side.
		AxisAlignedBB bounds =  Blocks.field_150348_b.func_149668_a(world, x, y,z );
		return world.func_72872_a(EntityItemDarkMatter.class, bounds.func_72314_b(range, range, range));
	}
	

}
