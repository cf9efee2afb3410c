package dallelin.platforms;

import net.minecraft.world.level.block.Block;

import dallelin.platforms.common.misc.EnumPlatformType;

public class Values
{
	/**
	 * Valid only once blocks are registered, as platforms() resolves each entry.
	 */
	public static Block getPlatform(EnumPlatformType type)
	{
		// Roster lists the platforms in the order of the types.
		return Roster.Blocks.platforms()[type.ordinal()];
	}
}
