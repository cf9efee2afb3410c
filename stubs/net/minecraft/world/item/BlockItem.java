// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item
{
	private final Block block;

	public BlockItem(Block block, Properties properties)
	{
		super(properties);
		this.block = block;
		f_41373_.put(block, this);
	}

	public Block m_40614_()
	{
		return block;
	}

	public InteractionResult m_6225_(UseOnContext context)
	{
		BlockPlaceContext place = new BlockPlaceContext(context);
		BlockState state = block.m_5573_(place);
		Player player = place.m_43723_();
		// Plays no sound and checks no entity collision, unlike Minecraft.
		if (!place.m_7059_() || !player.m_9236_().m_7731_(place.m_8083_(), state, 11)) return InteractionResult.FAIL;
		block.m_6402_(player.m_9236_(), place.m_8083_(), state, player, place.m_43722_());
		if (!player.m_150110_().f_35937_) place.m_43722_().m_41774_(1);
		return InteractionResult.SUCCESS;
	}
}
