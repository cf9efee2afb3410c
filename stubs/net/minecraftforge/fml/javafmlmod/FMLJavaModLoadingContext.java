// Stand-in for Forge's FMLJavaModLoadingContext: hands the loading mod its event bus.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;

public record FMLJavaModLoadingContext(IEventBus getModEventBus)
{
	public static FMLJavaModLoadingContext get()
	{
		return ModLoadingContext.get().extension();
	}
}
