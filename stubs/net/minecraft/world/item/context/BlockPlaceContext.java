// Stand-in for Minecraft's BlockPlaceContext: into the clicked block when it is air, else beside the clicked face.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;

public class BlockPlaceContext extends UseOnContext
{
	private final BlockPos pos;

	public BlockPlaceContext(Level level, Player player, InteractionHand hand, ItemStack stack, BlockHitResult hit)
	{
		super(level, player, hand, stack, hit);
		boolean replace = level != null && level.m_8055_(hit.m_82425_()).m_60734_() == Blocks.f_50016_;
		pos = replace ? hit.m_82425_() : hit.m_82425_().m_121945_(hit.m_82434_());
	}

	public BlockPlaceContext(UseOnContext context)
	{
		this(context.level, context.player, context.hand, context.stack, context.hit);
	}

	@Override
	public BlockPos m_8083_()
	{
		return pos;
	}

	public boolean m_7059_()
	{
		return level.m_8055_(pos).m_60734_() == Blocks.f_50016_;
	}
}
