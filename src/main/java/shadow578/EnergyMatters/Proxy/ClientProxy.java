/*
 * Client-side proxy that adds client work on top of the CommonProxy lifecycle hooks. Each override
 * calls the common version first and then does its own step. In preInit that step is an empty
 * entity-renderer setup. In init it binds the block renderers and registers two key bindings, and
 * in postInit it starts the version check. Particles are spawned here in the client's currently
 * loaded world.
 */
package shadow578.EnergyMatters.Proxy;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.world.World;

import org.lwjgl.input.Keyboard;

import shadow578.EnergyMatters.Machines.BlackHole.TileEntityBlackHole;
import shadow578.EnergyMatters.Machines.FluidReplicator.TileEntityFluidReplicator;
import shadow578.EnergyMatters.Machines.Machines.TileEntityElectricSpawner;
import shadow578.EnergyMatters.Machines.Machines.TileEntityMachineTimeController;
import shadow578.EnergyMatters.Machines.Machines.TileEntityMarker;
import shadow578.EnergyMatters.Machines.MatterReplication.TileEntityDarkMatterHarvester;
import shadow578.EnergyMatters.Machines.MatterReplication.TileEntityHardenedClearGlass;
import shadow578.EnergyMatters.Sided.Client.Renderer.TileEntityBlackHoleRenderer;
import shadow578.EnergyMatters.Sided.Client.Renderer.TileEntityDarkMatterHarvesterRenderer;
import shadow578.EnergyMatters.Sided.Client.Renderer.TileEntityElectricSpawnerRenderer;
import shadow578.EnergyMatters.Sided.Client.Renderer.TileEntityFluidReplicatorRenderer;
import shadow578.EnergyMatters.Sided.Client.Renderer.TileEntityHardenedClearGlassRenderer;
import shadow578.EnergyMatters.Sided.Client.Renderer.TileEntityMachineTimeControllerRenderer;
import shadow578.EnergyMatters.Sided.Client.Renderer.TileEntityMarkerRenderer;
import shadow578.EnergyMatters.Utils.util.VersionChecker;

public class ClientProxy extends CommonProxy
{
	//key bindings
	public static KeyBinding[] keyBindings;
	
	@Override
	public void spawnParticles(String particleName, double x, double y,double z, double velX, double velY, double velZ)
	{
		//Get the current world
		World world = Minecraft.func_71410_x().field_71441_e;
		
		//Spawn the Particle at the Specific Location
		world.func_72869_a(particleName, x, y, z, velX, velY, velZ);

		// The common version has an empty body, so this call adds no work; particles come only
		// from the world call above.
		super.spawnParticles(particleName, x, y, z, velX, velY, velZ);
	}
	
	@Override
	public void preInit(FMLPreInitializationEvent e)
	{
		super.preInit(e);
		
		// Runs after the common pre-init, but the called method is empty, so nothing is set up at
		// this stage.
		setupEntityRenderer();
	}
	
	@Override
	public void init(FMLInitializationEvent e)
	{
		// The common init registers the GUI handler with the network registry, and it runs before
		// the renderers and keys below are set up.
		super.init(e);
		
		//TESR Bindings
		setupTESRender();
		
		//Register KeyBindings
		registerKeyBindings();
	}
	
	@Override
	public void postInit(FMLPostInitializationEvent e)
	{
		super.postInit(e);
		
		//version check
		// The check runs on its own named thread, so postInit does not wait for it to finish.
		Thread versionCheckThread = new Thread(new VersionChecker(), "Update Check");
		versionCheckThread.start();
	}
	
	private void setupTESRender()
	{
		// Each tile entity class gets one renderer instance, which is shared by every tile of that
		// class. The marker renderer is bound as well, even though it draws nothing.
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityElectricSpawner.class, new TileEntityElectricSpawnerRenderer());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityMarker.class, new TileEntityMarkerRenderer());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityHardenedClearGlass.class, new TileEntityHardenedClearGlassRenderer());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityBlackHole.class, new TileEntityBlackHoleRenderer());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityDarkMatterHarvester.class, new TileEntityDarkMatterHarvesterRenderer());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityMachineTimeController.class, new TileEntityMachineTimeControllerRenderer());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityFluidReplicator.class, new TileEntityFluidReplicatorRenderer());
	}
	
	private void setupEntityRenderer()
	{

	}
	
	private void registerKeyBindings()
	{
		// The array is public and static so other code can read it, but it stays null until init
		// has run this method.
		keyBindings = new KeyBinding[2];
		// Index 0 defaults to the X key and index 1 to the Y key, both grouped under one category;
		// the description and category strings are keys for localized text.
		keyBindings[0] = new KeyBinding("keybinding.armorMode.desc",Keyboard.KEY_X,"keybindings.energymatters.category");
		keyBindings[1] = new KeyBinding("keybinding.toolMode.desc",Keyboard.KEY_Y,"keybindings.energymatters.category");
		
		
		// Each binding must be registered with the client registry before the game will list it
		// among the controls and track its key.
		for(int i=0;i<keyBindings.length;i++)
		{
			ClientRegistry.registerKeyBinding(keyBindings[i]);
		}
	}
}
