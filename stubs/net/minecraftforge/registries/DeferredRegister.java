// Forge stand-in.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraftforge.eventbus.api.*;

public record DeferredRegister<T>(IForgeRegistry<T> registry, String modid, List<Runnable> entries)
{
	public static <B> DeferredRegister<B> create(IForgeRegistry<B> registry, String modid)
	{
		return new DeferredRegister<>(registry, modid, new ArrayList<>());
	}

	public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier)
	{
		RegistryObject<I> entry = new RegistryObject<>();
		// Entries added after the event never run; Forge throws on such late calls.
		entries.add(() -> registry.register(modid + ":" + name, entry.value = supplier.get()));
		return entry;
	}

	public void register(IEventBus bus)
	{
		bus.addListener(EventPriority.NORMAL, false, RegisterEvent.class, event ->
		{
			if (event.getForgeRegistry() == registry) entries.forEach(Runnable::run);
		});
	}
}
