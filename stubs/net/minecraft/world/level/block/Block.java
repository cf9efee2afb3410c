// Minecraft stand-in.
package net.minecraft.world.level.block;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.VoxelShape;

public class Block extends BlockBehaviour implements ItemLike
{
	private BlockState defaultState;

	public Block(Properties properties)
	{
		super(properties);
		StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>();
		m_7926_(builder);
		defaultState = new BlockState(this, builder);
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

	public Item m_5456_()
	{
		return Item.m_41439_(this);
	}

	public static Block m_49814_(Item item)
	{
		return item instanceof BlockItem block ? block.m_40614_() : Blocks.f_50016_;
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

	public static VoxelShape m_49796_(double x1, double y1, double z1, double x2, double y2, double z2)
	{
		return new VoxelShape(List.of(new AABB(x1 / 16D, y1 / 16D, z1 / 16D, x2 / 16D, y2 / 16D, z2 / 16D)));
	}

	public int getLightEmission(BlockState state, BlockGetter level, BlockPos pos)
	{
		return state.m_60791_();
	}

	public boolean isScaffolding(BlockState state, LevelReader level, BlockPos pos, LivingEntity entity)
	{
		// Always false, where Forge checks for the scaffolding block.
		return false;
	}
}
