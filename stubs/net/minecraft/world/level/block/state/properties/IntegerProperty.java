// Minecraft stand-in.
package net.minecraft.world.level.block.state.properties;

import java.util.stream.IntStream;

public class IntegerProperty extends Property<Integer>
{
	IntegerProperty(String name, int min, int max)
	{
		// Bad bounds pass here; Minecraft throws.
		super(name, IntStream.rangeClosed(min, max).boxed().toList());
	}

	public static IntegerProperty m_61631_(String name, int min, int max)
	{
		return new IntegerProperty(name, min, max);
	}
}
