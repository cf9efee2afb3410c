// Stand-in for Minecraft's RedstoneLampBlock: unlit by default.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

public class RedstoneLampBlock extends Block
{
	public static final BooleanProperty f_55654_ = BlockStateProperties.f_61443_;

	public RedstoneLampBlock(Properties properties)
	{
		super(properties);
		m_49959_(m_49966_().m_61124_(f_55654_, false));
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder)
	{
		builder.m_61104_(f_55654_);
	}
}
