/*
 * Pairs marker blocks into a box outline. A right click on a marker searches first along z, then
 * along x, at the same height, for another marker and records each pair of positions on both
 * markers. Each tick, a recorded partner that is no longer a marker is dropped. The chunk loader
 * takes the NS and EW positions from the marker beside it as the box corners. Partner positions
 * and the has-flags are saved to NBT.
 */
package shadow578.EnergyMatters.Machines.Machines;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import shadow578.EnergyMatters.Utils.Api.Coord.Coord3D;

public class TileEntityMarker extends TileEntity{

	private final String key_posMarkerNS = "cordPosNS";
	private final String key_posMarkerEW = "cordPosEW";

	private final String key_hasMarkerNS = "hasMarkNS";
	private final String key_hasMarkerEW = "hasMarkEW";

	private Coord3D posMarkerNS;
	private Coord3D posMarkerEW;
	private boolean hasMarkerNS;
	private boolean hasMarkerEW;

	private boolean isLinkedToBox;

	public void rightClickedBlock(){
		int rangeMax = 64;
		World world = field_145850_b;
		int x = field_145851_c;
		int y = field_145848_d;
		int z = field_145849_e;

		if(world.field_72995_K || isLinkedToBox){
			return;
		}
		if(!hasMarkerNS){
			// Offsets run from -64 up to 63 and the first marker found wins, so a marker at z-10
			// is chosen over one at z+10.
			for(int i = -rangeMax; i<rangeMax;i++){
				if(world.func_147438_o(x, y, z+i) instanceof TileEntityMarker && world.func_147438_o(x, y, z+i) != this){
					System.out.println("Found at: " + x + " // " +y + " // " +  (z+i));
					TileEntityMarker marker = (TileEntityMarker) world.func_147438_o(x, y, z+i);
					// A partner that is already linked to a box ends the search without making a
					// link.
					if(!marker.isLinkedToBox){
						posMarkerNS = marker.getMarkerPos();
						// The link is stored on both markers, but each side gets only the axis it
						// was found on.
						marker.posMarkerNS = getMarkerPos();
					}
					break;
				}
			}
		}
		if(!hasMarkerEW){
			for(int i = -rangeMax; i<rangeMax;i++){
				if(world.func_147438_o(x +i, y, z) instanceof TileEntityMarker && (world.func_147438_o(x+i, y, z) != this)){
					System.out.println("Found at: " + (x+i) +" // "+y +" // " + (z));
					TileEntityMarker marker = (TileEntityMarker) world.func_147438_o(x + i, y, z);
					if(!marker.isLinkedToBox){
						posMarkerEW = marker.getMarkerPos();
						marker.posMarkerEW = getMarkerPos();
					}
					return;
				}
			}	
		}
	}

	@Override
	public void func_145845_h(){
		super.func_145845_h();

		// The partners are checked only while both are set; once one is cleared, the other stays
		// until a new link is made.
		if(posMarkerEW != null&& posMarkerNS!=null){
			World world = field_145850_b;
			if(world.func_147438_o(posMarkerEW.getX(), posMarkerEW.getY(), posMarkerEW.getZ()) instanceof TileEntityMarker){
			}else{
				posMarkerEW = null;
				return;
			}
			if(world.func_147438_o(posMarkerNS.getX(), posMarkerNS.getY(), posMarkerNS.getZ()) instanceof TileEntityMarker){
			}else{
				posMarkerNS = null;
				return;
			}
		}
	}

	public boolean isHasMarkerEW() {
		return hasMarkerEW;
	}

	public boolean isHasMarkerNS() {
		return hasMarkerNS;
	}

	public Coord3D getPosMarkerEW() {
		return posMarkerEW;
	}

	public Coord3D getPosMarkerNS() {
		return posMarkerNS;
	}

	public Coord3D getMarkerPos(){
		return new Coord3D(field_145851_c, field_145848_d, field_145849_e);
	}

	public boolean isLinkedToBox() {
		return isLinkedToBox;
	}

	public void setLinkedToBox(boolean isLinkedToBox) {
		this.isLinkedToBox = isLinkedToBox;
	}

	public void setPosMarkerEW(Coord3D posMarkerEW) {
		this.posMarkerEW = posMarkerEW;
	}

	public void setPosMarkerNS(Coord3D posMarkerNS) {
		this.posMarkerNS = posMarkerNS;
	}


	@Override
	public void func_145841_b(NBTTagCompound tag) {
		super.func_145841_b(tag);

		// A null position writes no keys, and reads back as null.
		writeCoordToNBT(tag, key_posMarkerNS, posMarkerNS);
		writeCoordToNBT(tag, key_posMarkerEW, posMarkerEW);

		tag.func_74757_a(key_hasMarkerNS, hasMarkerNS);
		tag.func_74757_a(key_hasMarkerEW, hasMarkerEW);
	}

	@Override
	public void func_145839_a(NBTTagCompound tag) {
		super.func_145839_a(tag);

		posMarkerNS = readCoordFromNBT(tag, key_posMarkerNS);
		posMarkerEW = readCoordFromNBT(tag, key_posMarkerEW);

		// The has-flags only skip the scans; isLinkedToBox is not saved, so it reads false after a
		// reload.
		hasMarkerNS = tag.func_74767_n(key_hasMarkerNS);
		hasMarkerEW = tag.func_74767_n(key_hasMarkerEW);
	}
	
	//Utility, muss leider nochmal ran. 
	private Coord3D readCoordFromNBT(NBTTagCompound tag, String key){
		if(tag ==null || key == "" || !tag.func_74764_b("X" + key)){
			return null;
		}
		int x = tag.func_74762_e("X" + key);
		int y = tag.func_74762_e("Y" + key);
		int z = tag.func_74762_e("Z" + key);
		return new Coord3D(x, y, z);
	}

	private void writeCoordToNBT(NBTTagCompound tag, String key, Coord3D pos){
		if(tag ==null || key == "" || pos == null){
			return;
		}
		tag.func_74768_a("X" + key, pos.getX());
		tag.func_74768_a("Y" + key, pos.getY());
		tag.func_74768_a("Z" + key, pos.getZ());
	}

}
