// Stand-in for Forge's LazyOptional: a value made on first use, or none.
package net.minecraftforge.common.util;

import java.util.Optional;
import java.util.function.Supplier;

public class LazyOptional<T>
{
	private static final LazyOptional<Void> EMPTY = new LazyOptional<>(() -> null);
	private final Supplier<T> supplier;
	private T value;

	private LazyOptional(Supplier<T> supplier)
	{
		this.supplier = supplier;
	}

	public static <T> LazyOptional<T> of(Supplier<T> supplier)
	{
		return new LazyOptional<>(supplier);
	}

	@SuppressWarnings("unchecked")
	public static <T> LazyOptional<T> empty()
	{
		return (LazyOptional<T>) EMPTY;
	}

	@SuppressWarnings("unchecked")
	public <X> LazyOptional<X> cast()
	{
		return (LazyOptional<X>) this;
	}

	public Optional<T> resolve()
	{
		if (value == null) value = supplier.get();
		return Optional.ofNullable(value);
	}
}
