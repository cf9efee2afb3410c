// Stand-in for Minecraft's ItemBlockRenderTypes.
package net.minecraft.client.renderer;

import java.util.Set;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class ItemBlockRenderTypes
{
	// Glass and the torches have holes; the other blocks here are solid.
	private static final Set<Object> CUTOUT = Set.of(Blocks.f_50058_, Blocks.f_50081_, Blocks.f_50139_, Blocks.f_50174_);

	public static RenderType m_109282_(BlockState state)
	{
		return CUTOUT.contains(state.m_60734_()) ? RenderType.m_110463_() : RenderType.m_110451_();
	}
}
