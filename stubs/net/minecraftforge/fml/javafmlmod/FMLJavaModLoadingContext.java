// Forge stand-in.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;

public record FMLJavaModLoadingContext(IEventBus getModEventBus)
{
	// Stand-in: the mod being built.
	public static FMLJavaModLoadingContext current;

	public static FMLJavaModLoadingContext get()
	{
		return current;
	}
}
