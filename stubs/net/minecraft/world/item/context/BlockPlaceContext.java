// Minecraft stand-in.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Blocks;

public class BlockPlaceContext extends UseOnContext
{
	private final BlockPos pos;

	public BlockPlaceContext(UseOnContext context)
	{
		super(context.player, context.hand, context.hit);
		BlockPos at = hit.m_82425_();
		pos = air(at) ? at : at.m_121945_(hit.m_82434_());
	}

	private boolean air(BlockPos at)
	{
		return player.m_9236_().m_8055_(at).m_60734_() == Blocks.f_50016_;
	}

	public BlockPos m_8083_()
	{
		return pos;
	}

	public boolean m_7059_()
	{
		// Only air counts as replaceable here, unlike Minecraft.
		return air(pos);
	}
}
