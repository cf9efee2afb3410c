// Stand-in for Minecraft's StateDefinition: one shared BlockState for each combination of values.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S>
{
	private final O owner;
	private final List<Property<?>> properties;
	private final Map<Map<Property<?>, Comparable<?>>, BlockState> states = new HashMap<>();

	private StateDefinition(O owner, List<Property<?>> properties)
	{
		this.owner = owner;
		this.properties = properties;
	}

	// Each property at its first value.
	@SuppressWarnings("unchecked")
	public S m_61090_()
	{
		Map<Property<?>, Comparable<?>> values = new HashMap<>();
		properties.forEach(p -> values.put(p, p.m_6908_().iterator().next()));
		return (S) state(values);
	}

	BlockState state(Map<Property<?>, Comparable<?>> values)
	{
		return states.computeIfAbsent(values, v -> new BlockState((Block) owner, v));
	}

	public static class Builder<O, S>
	{
		private final O owner;
		private final List<Property<?>> properties = new ArrayList<>();

		public Builder(O owner)
		{
			this.owner = owner;
		}

		public Builder<O, S> m_61104_(Property<?>... properties)
		{
			this.properties.addAll(List.of(properties));
			return this;
		}

		// Stand-in for the real create(...).
		public StateDefinition<O, S> build()
		{
			return new StateDefinition<>(owner, properties);
		}
	}
}
