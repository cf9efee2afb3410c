// Forge stand-in.
package net.minecraftforge.common.util;

import java.util.Optional;
import java.util.function.Supplier;

public record LazyOptional<T>(Supplier<T> supplier)
{
	public static <T> LazyOptional<T> of(Supplier<T> supplier)
	{
		return new LazyOptional<>(supplier);
	}

	public static <T> LazyOptional<T> empty()
	{
		return new LazyOptional<>(() -> null);
	}

	@SuppressWarnings("unchecked")
	public <X> LazyOptional<X> cast()
	{
		return (LazyOptional<X>) this;
	}

	public Optional<T> resolve()
	{
		// Runs the supplier each call; Forge's caches it.
		return Optional.ofNullable(supplier.get());
	}
}
