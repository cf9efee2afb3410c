// Minecraft stand-in.
package net.minecraft.world.level.block.state.properties;

import java.util.Collection;

public abstract class Property<T extends Comparable<T>>
{
	private final Collection<T> values;

	protected Property(String name, Collection<T> values)
	{
		// The name is dropped here; Minecraft keeps it.
		this.values = values;
	}

	public Collection<T> m_6908_()
	{
		return values;
	}
}
