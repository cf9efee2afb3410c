// Stand-in for Minecraft's EnumProperty.
package net.minecraft.world.level.block.state.properties;

import java.util.Collection;

import net.minecraft.util.StringRepresentable;

public class EnumProperty<T extends Enum<T> & StringRepresentable> extends Property<T>
{
	protected EnumProperty(String name, Class<T> clazz, Collection<T> values)
	{
		super(name, clazz, values);
	}
}
