// Stand-in for Minecraft's Block, with Forge's light and scaffolding queries.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class Block extends BlockBehaviour implements ItemLike
{
	protected final StateDefinition<Block, BlockState> f_49792_;
	private BlockState defaultState;

	public Block(Properties properties)
	{
		super(properties);
		StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
		m_7926_(builder);
		f_49792_ = builder.build();
		defaultState = f_49792_.m_61090_();
	}

	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder)
	{
	}

	protected final void m_49959_(BlockState state)
	{
		defaultState = state;
	}

	public final BlockState m_49966_()
	{
		return defaultState;
	}

	public StateDefinition<Block, BlockState> m_49965_()
	{
		return f_49792_;
	}

	@Override
	public Item m_5456_()
	{
		return Item.m_41439_(this);
	}

	public BlockState m_5573_(BlockPlaceContext context)
	{
		return defaultState;
	}

	public void m_6402_(Level level, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack)
	{
	}

	public void m_214162_(BlockState state, Level level, BlockPos pos, RandomSource random)
	{
	}

	// Corners in 1/16 block units.
	public static VoxelShape m_49796_(double x1, double y1, double z1, double x2, double y2, double z2)
	{
		return Shapes.m_83048_(x1 / 16D, y1 / 16D, z1 / 16D, x2 / 16D, y2 / 16D, z2 / 16D);
	}

	public int getLightEmission(BlockState state, BlockGetter level, BlockPos pos)
	{
		return state.m_60791_();
	}

	public boolean isScaffolding(BlockState state, LevelReader level, BlockPos pos, LivingEntity entity)
	{
		return false;
	}
}
