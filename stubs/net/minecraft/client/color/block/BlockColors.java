// Stand-in for Minecraft's BlockColors.
package net.minecraft.client.color.block;

import java.util.HashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockColors
{
	private final HashMap<Block, BlockColor> colors = new HashMap<>();

	public void m_92589_(BlockColor color, Block... blocks)
	{
		for (Block block : blocks) colors.put(block, color);
	}

	// -1, no tint, without a handler.
	public int m_92582_(BlockState state, BlockAndTintGetter level, BlockPos pos, int tint)
	{
		BlockColor color = colors.get(state.m_60734_());
		return color == null ? -1 : color.m_92566_(state, level, pos, tint);
	}
}
