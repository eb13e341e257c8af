package shadow578.EnergyMatters.Machines.Machines;

import java.util.ArrayList;
import java.util.Iterator;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.ChunkCoordIntPair;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeChunkManager;
import net.minecraftforge.common.util.ForgeDirection;

import shadow578.EnergyMatters.ModEnergyMatters;
import shadow578.EnergyMatters.Utils.Api.Coord.Coord3D;

/**
 * Forces the loader's own chunk plus every chunk covered by the box that the adjacent marker spans
 * with its two linked markers.
 */
public class TileEntityChunkLoader extends TileEntity{



	private final String key_MarkerNextto = "Pos_Marker_Nextto";
	private final String key_MarkerNS = "Pos_Marker_NS";
	private final String key_MarkerEW = "Pos_Marker_EW";

	private Coord3D MarkerNextto;
	private Coord3D MarkerNS;
	private Coord3D MarkerEW;

	private ForgeChunkManager.Ticket ticket;

	public void onPlaced(EntityPlayer player){

		World world = field_145850_b;
		// Tickets and forced chunks are handled only on the server world; the client copy stops
		// here.
		if(world.field_72995_K){
			return;
		}

		int x = field_145851_c;
		int y = field_145848_d;
		int z = field_145849_e;

		// A ticket is requested once per tile. Forge hands back null when the mod's ticket
		// allowance is used up, which is reported further down.
		if(ticket == null){
			ticket = ForgeChunkManager.requestTicket(ModEnergyMatters.instance, world, ForgeChunkManager.Type.NORMAL);
		}

		//Auslesen des angrenzenden Marker:
		Coord3D posMarkerNextto = getCoordsOfMarkerNextto(world, x, y, z);
		if(posMarkerNextto == null){
			player.func_146105_b(new ChatComponentText("[EnergyMatter(s)]: No Marker next to Chunckloader found!"));
			return;
		}

		MarkerNextto = posMarkerNextto;

		//Auslesen der Marker von der ersten.
		Coord3D posNS = ((TileEntityMarker) world.func_147438_o(MarkerNextto.getX(), MarkerNextto.getY(), MarkerNextto.getZ())).getPosMarkerNS();
		Coord3D posEW = ((TileEntityMarker) world.func_147438_o(MarkerNextto.getX(), MarkerNextto.getY(), MarkerNextto.getZ())).getPosMarkerEW();
		if(posNS == null || posEW == null){
			player.func_146105_b(new ChatComponentText("[EnergyMatter(s)]: No valid Boundary Box found!"));
			return;
		}
		MarkerNS = posNS;
		MarkerEW = posEW;


		//Chunks laden:
		if(MarkerNextto == null || MarkerEW ==null || MarkerNextto == null || MarkerNS == null){
			return;
		}
		// X spans the adjacent marker to the EW marker and Z spans it to the NS marker. Y plays no
		// part because chunks are full columns.
		ArrayList<ChunkCoordIntPair> chunkList = getChunksToLoad(MarkerNextto.getX(), MarkerEW.getX(), MarkerNextto.getZ(), MarkerNS.getZ());
		if(chunkList == null || chunkList.isEmpty()){
			player.func_146105_b(new ChatComponentText("[EnergyMatter(s)]: No valid Boundary Box found!"));
			return;
		}

		if(ticket == null){
			player.func_146105_b(new ChatComponentText("[EnergyMatter(s)]: There are no more Chunkloaders aviable! If this was not Intended to happen, please contact and Administrator."));
			return;
		}

		int loadedChunksNum = 0;
		Iterator<ChunkCoordIntPair> ListIT = chunkList.iterator();
		ChunkCoordIntPair toLoad;
		String lastCoordString = "";
		while(ListIT.hasNext()){
			toLoad = ListIT.next();
			// Only an entry equal to the one just before it is skipped. getChunksToLoad already
			// lists each chunk once, so the loader's chunk inside the box is forced and counted
			// once.
			if(!toLoad.toString().equals(lastCoordString)){
				loadedChunksNum++;

				System.out.println("CJOOODL:" + toLoad.toString());

				ForgeChunkManager.forceChunk(ticket, toLoad);
			}
			lastCoordString = toLoad.toString();
		}

		player.func_146105_b(new ChatComponentText("[EnergyMatter(s)]: The Chunkloader at "+x + "/" +y +"/" +z + " will keep "+
		loadedChunksNum +" chunks loaded!"));

	}

	/**
	 * Unforces the same list that onPlaced forced, rebuilt from the stored marker positions, so
	 * those positions must still be set here. The ticket then goes back to the mod's allowance.
	 */
	@Override
	public void func_145843_s() {
		super.func_145843_s();
		//Chunks entladen:
		if(MarkerNextto == null || MarkerEW ==null || MarkerNextto == null || MarkerNS == null){
			// nothing was forced, but a ticket may have been taken
			ForgeChunkManager.releaseTicket(ticket);
			return;
		}
		ArrayList<ChunkCoordIntPair> chunkList = getChunksToLoad(MarkerNextto.getX(), MarkerEW.getX(), MarkerNextto.getZ(), MarkerNS.getZ());
		if(chunkList == null || chunkList.isEmpty()){
			return;
		}

		if(ticket == null){
			return;
		}

		Iterator<ChunkCoordIntPair> ListIT = chunkList.iterator();
		ChunkCoordIntPair toUnload;
		while(ListIT.hasNext()){
			toUnload = ListIT.next();
			ForgeChunkManager.unforceChunk(ticket, toUnload);
		}
		ForgeChunkManager.releaseTicket(ticket);
	}

	@Override
	public void onChunkUnload() {
		System.out.println("Chunk unload... Allowed to do that:" + field_145850_b.field_72995_K);
		super.onChunkUnload();
	}

	@Override
	public void func_145841_b(NBTTagCompound tag) {
		super.func_145841_b(tag);
		writeCoordToNBT(tag, key_MarkerNextto, MarkerNextto);
		writeCoordToNBT(tag, key_MarkerNS, MarkerNS);
		writeCoordToNBT(tag, key_MarkerEW, MarkerEW);
	}

	@Override
	public void func_145839_a(NBTTagCompound tag) {
		super.func_145839_a(tag);
		MarkerNextto = readCoordFromNBT(tag, key_MarkerNextto);
		MarkerNS = readCoordFromNBT(tag, key_MarkerNS);
		MarkerEW = readCoordFromNBT(tag, key_MarkerEW);
	}

	/**
	 * Checks the six neighbours in ForgeDirection order 0..5. The first BlockMarker wins; returns
	 * null when none is found.
	 */
	private Coord3D getCoordsOfMarkerNextto(World world, int x, int y, int z){
		Coord3D pos = null;
		for(int i = 0; i<=5;i++){
			int sX = x + ForgeDirection.getOrientation(i).offsetX;
			int sY = y + ForgeDirection.getOrientation(i).offsetY;
			int sZ = z + ForgeDirection.getOrientation(i).offsetZ;

			if(world.func_147439_a(sX, sY, sZ) instanceof BlockMarker){
				pos = new Coord3D(sX, sY, sZ);
				return pos;
			}
		}
		return pos;

	}

	/**
	 * The loader's chunk always comes first, so the list is never empty; each chunk is listed
	 * once. >>4 turns a block coordinate into a chunk coordinate and rounds toward negative
	 * infinity: x from -5 to 20 gives chunks -1..1, three columns.
	 */
	private ArrayList<ChunkCoordIntPair> getChunksToLoad(int nextToX, int ewX, int nextToZ, int nsZ){

		ArrayList<ChunkCoordIntPair> chunks = new ArrayList<ChunkCoordIntPair>();
		ChunkCoordIntPair loaderChunck = new ChunkCoordIntPair((field_145851_c >>4), (field_145849_e >>4));
		chunks.add(loaderChunck);

		int xMin = Math.min(ewX, nextToX);
		int xMax = Math.max(ewX, nextToX);
		int zMin = Math.min(nsZ, nextToZ);
		int zMax = Math.max(nsZ, nextToZ);

		for(int chunkX = xMin>>4; chunkX<= xMax>>4;chunkX++){
			for(int chunkZ = zMin>>4; chunkZ<= zMax>>4;chunkZ++){
				System.out.println("X/Z: " + chunkX + " // " + chunkZ);
				ChunkCoordIntPair chunk = new ChunkCoordIntPair(chunkX, chunkZ);
				if(!chunks.contains(chunk)){
					chunks.add(chunk);
				}
			}
		}


		if(chunks.isEmpty()){
			System.out.println("CHUNKLIST IS EMPTY!!!!! ");
		}

		return chunks;
	}




	/**
	 * Each axis is stored under its own key, prefixed by X, Y or Z. A position that was not
	 * saved reads as null.
	 */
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
