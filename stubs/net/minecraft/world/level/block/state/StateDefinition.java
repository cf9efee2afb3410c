// Minecraft stand-in.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S>
{
	public static class Builder<O, S> extends HashMap<Property<?>, Comparable<?>>
	{
		public Builder<O, S> m_61104_(Property<?>... properties)
		{
			// Duplicates overwrite silently; Minecraft's builder throws instead.
			for (Property<?> property : properties) put(property, property.m_6908_().iterator().next());
			return this;
		}
	}
}
