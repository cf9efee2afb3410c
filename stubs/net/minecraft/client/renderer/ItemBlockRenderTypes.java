// Minecraft stand-in.
package net.minecraft.client.renderer;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class ItemBlockRenderTypes
{
	public static RenderType m_109282_(BlockState state)
	{
		// Knows just two blocks; all others are solid.
		return state.m_60734_() == Blocks.f_50058_ ? RenderType.CUTOUT : state.m_60734_() == Blocks.f_50050_ ? RenderType.CUTOUT_MIPPED : RenderType.SOLID;
	}
}
