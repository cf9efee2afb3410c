// Minecraft stand-in.
package net.minecraft.world.level.block.state.properties;

import java.util.Collection;

public class EnumProperty<T extends Enum<T>> extends Property<T>
{
	protected EnumProperty(String name, Class<T> clazz, Collection<T> values)
	{
		// clazz is unused here; Minecraft keeps it.
		super(name, values);
	}
}
