/*
 * An enum property over EnumSubType limited to a given subset, so each platform block class
 * exposes only the sub types it accepts.
 */
package dallelin.platforms.common.block;

import java.util.Collection;

import net.minecraft.world.level.block.state.properties.EnumProperty;

import dallelin.platforms.common.misc.EnumSubType;

public class PropertySubType extends EnumProperty<EnumSubType>
{
	protected PropertySubType(String name, Collection<EnumSubType> values)
	{
		super(name, EnumSubType.class, values);
	}

	public static PropertySubType create(String name, Collection<EnumSubType> values)
	{
		return new PropertySubType(name, values);
	}
}
