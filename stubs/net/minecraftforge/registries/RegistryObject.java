// Forge stand-in.
package net.minecraftforge.registries;

import java.util.function.Supplier;

public final class RegistryObject<T> implements Supplier<T>
{
	T value;

	public T get()
	{
		// Null before registration; Forge throws.
		return value;
	}
}
