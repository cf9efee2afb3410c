/*
 * Mod entry point, run once by the loader. It attaches the four Roster registers to the mod event
 * bus, registers the common and client config specs, and sets up the network under the mod id. On
 * the client only, it also adds two render setup listeners.
 */
package dallelin.platforms;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import dallelin.platforms.client.render.RenderRegistry;
import dallelin.platforms.common.network.NetworkHandler;

@Mod("platforms")
public class Platforms
{
	public Platforms()
	{
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		// Attaching the registers here lets their entries be created when the registry events fire
		// on this bus.
		Roster.Blocks.REGISTER.register(bus);
		Roster.Items.REGISTER.register(bus);
		Roster.Tiles.REGISTER.register(bus);
		Roster.Containers.REGISTER.register(bus);

		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Configuration.COMMON_SPEC);
		ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, Configuration.CLIENT_SPEC);
		NetworkHandler.initialise("platforms");

		// The blocks exist once the registries have fired, so the colour list is filled ahead of
		// the colour handlers; the screen waits for client setup.
		DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () ->
		{
			bus.addListener(EventPriority.HIGHEST, false, RegisterColorHandlersEvent.Block.class, event -> RenderRegistry.setupNow());
			// enqueueWork runs setupLater on the main thread rather than on the parallel setup
			// thread.
			bus.addListener(EventPriority.NORMAL, false, FMLClientSetupEvent.class, event -> event.enqueueWork(RenderRegistry::setupLater));
		});
	}
}
