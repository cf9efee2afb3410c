// Stand-in for Minecraft's BlockState.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

public class BlockState
{
	private final Block block;
	private final Map<Property<?>, Comparable<?>> values;

	BlockState(Block block, Map<Property<?>, Comparable<?>> values)
	{
		this.block = block;
		this.values = values;
	}

	public Block m_60734_()
	{
		return block;
	}

	public boolean m_61138_(Property<?> property)
	{
		return values.containsKey(property);
	}

	public <T extends Comparable<T>> T m_61143_(Property<T> property)
	{
		if (!values.containsKey(property)) throw new IllegalArgumentException("No property " + property + " on " + values);
		return property.m_61709_().cast(values.get(property));
	}

	public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value)
	{
		if (!values.containsKey(property) || !property.m_6908_().contains(value)) throw new IllegalArgumentException("Cannot set " + property + " to " + value + " on " + values);
		Map<Property<?>, Comparable<?>> changed = new HashMap<>(values);
		changed.put(property, value);
		return block.m_49965_().state(changed);
	}

	public int m_60791_()
	{
		return block.f_60439_.light.applyAsInt(this);
	}
}
