// Minecraft stand-in.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

public record BlockState(Block m_60734_, Map<Property<?>, Comparable<?>> values)
{
	public boolean m_61138_(Property<?> property)
	{
		return values.containsKey(property);
	}

	public <T extends Comparable<T>> T m_61143_(Property<T> property)
	{
		// A missing property gives null, where Minecraft throws.
		return (T) values.get(property);
	}

	public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value)
	{
		Map<Property<?>, Comparable<?>> changed = new HashMap<>(values);
		changed.put(property, value);
		return new BlockState(m_60734_, changed);
	}

	public int m_60791_()
	{
		return m_60734_.f_60439_.light.applyAsInt(this);
	}
}
