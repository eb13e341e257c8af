package shadow578.EnergyMatters.Utils.Api.Coord;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * Mutable integer position. setCoords changes it in place, so every holder of the same instance
 * sees the change.
 */
public class Coord3D {
    private int x;
    private int y;
    private int z;

    /**
     * new Coord3D
     * @param x x-coord
     * @param y y-coord
     * @param z z-coord
     */
    public Coord3D(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * update this Coord3Ds coordinates
     * @param x new x-coord
     * @param y new y-coord
     * @param z new z-coord
     */
    public void setCoords(int x, int y, int z){
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * get x
     * @return x
     */
    public int getX(){
        return this.x;
    }

    /**
     * get y
     * @return y
     */
    public int getY(){
        return this.y;
    }

    /**
     * get z
     * @return z
     */
    public int getZ(){
        return this.z;
    }

    /**
     * get the y position from ground(or the given coords if world or coords is null)
     * @param coords coordniates where lookup
     * @param world the world(for BlockCheck)
     * @param blocksOverGround - blocks the y-coord should be updated + (like: ground is 24 --> ground = (24)+2==26
     * @return new Coord3D at the top solid block plus blocksOverGround
     */
    public Coord3D setYToGround(Coord3D coords, World world, int blocksOverGround){
        // A null world or null coords returns the argument unchanged, which is null when coords is
        // null. This object's own x, y and z are never read or changed here.
        if(world == null || coords == null)return coords;
        int cx = coords.getX();int cy = coords.getY();int cz = coords.getZ();
        if(	world.func_147437_c(cx,cy,cz)    )
        {// block at coords is air -> ground is below
            boolean isBlockAir = world.func_147437_c(cx,cy,cz);
            // Step down while the func_147437_c test holds, but not below y 0. The first y where it
            // fails (or 0) is kept, then raised by blocksOverGround.
            while(isBlockAir && cy > 0){//down 1
                cy--;
                isBlockAir = world.func_147437_c(cx,cy,cz);
            }
            cy += blocksOverGround;
            // A new instance is returned, so the coords argument is left as it was.
            return new Coord3D(cx,cy,cz);

        }else{// block at coords is not air -> ground top is above
            boolean isBlockThere = !world.func_147437_c(cx,cy,cz);
            // Step up while the test fails. The loop ends one above the last failing y, so cy is
            // moved back by one. E.g. start 24, failing at 24 and 25, holding at 26: the loop ends
            // at 26, goes back to 25, and with blocksOverGround 2 the result is 27.
            while(isBlockThere){//up 1
                cy++;
                isBlockThere = !world.func_147437_c(cx,cy,cz);
            }
            cy--;// back to the top solid block
            cy += blocksOverGround;
            return new Coord3D(cx,cy,cz);
        }
    }

    /**
     * customized equals method
     * @param o object to compare
     * @return true if its equal
     */
    @Override
    public boolean equals(Object o) {
        // Equal only to another Coord3D with the same x, y and z. A null argument fails the
        // instanceof test and gives false.
        if(!(o instanceof Coord3D)){
            return false;
        }

        Coord3D co = (Coord3D) o;

        if(co.getX() != this.getX()){
            return false;
        }

        if(co.getY() != this.getY()){
            return false;
        }

        if(co.getZ() != this.getZ()) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return (getX() * 31 + getY()) * 31 + getZ();
    }

    @Override
    public String toString() {
        return super.toString()+"XYZ:"+getX()+","+getY()+","+getZ();
    }

    //NBT
    /**
     * Read a {@link shadow578.EnergyMatters.Utils.Api.Coord.Coord3D Coord3D} from NBTTagCompound
     * @param tag the tag to read from
     * @param key the spezial key of coord e.g X{key},Y{key},Z{key}
     * @return the read coord
     */
    public static Coord3D readCoordFromNBT(NBTTagCompound tag, String key){
        if(tag == null || key == ""){
            return null;
        }
        // Keys are the axis letter followed by key. For example, key "Pos" reads XPos, YPos and
        // ZPos, which is the layout writeCoordToNBT writes.
        int x = tag.func_74762_e("X"+key);
        int y = tag.func_74762_e("Y"+key);
        int z = tag.func_74762_e("Z"+key);

        return new Coord3D(x,y,z);
    }

    /**
     * Write a {@link shadow578.EnergyMatters.Utils.Api.Coord.Coord3D Coord3D} to NBTTagCompund
     * @param tag the tag to write to
     * @param key the spezial key of coord e.g X{key},Y{key},Z{key}
     * @param pos the pos to write
     */
    public static void writeCoordToNBT(NBTTagCompound tag, String key, Coord3D pos){
        // Nothing is written when tag or pos is null.
        if(tag == null || key == "" || pos == null){
            return;
        }
        tag.func_74768_a("X"+key,pos.getX());
        tag.func_74768_a("Y"+key,pos.getY());
        tag.func_74768_a("Z"+key,pos.getZ());
    }
}
