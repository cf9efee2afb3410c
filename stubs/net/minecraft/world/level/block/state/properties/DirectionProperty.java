// Minecraft stand-in.
package net.minecraft.world.level.block.state.properties;

import java.util.Collection;
import net.minecraft.core.Direction;

public class DirectionProperty extends EnumProperty<Direction>
{
	DirectionProperty(String name, Collection<Direction> values)
	{
		super(name, Direction.class, values);
	}
}
