// Minecraft stand-in.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.model.data.ModelData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;

public class BlockEntity
{
	private final BlockEntityType<?> f_58855_;
	protected final BlockPos f_58858_;
	protected Level f_58857_;
	private BlockState f_58856_;
	protected boolean f_58859_;

	public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state)
	{
		f_58855_ = type;
		f_58858_ = pos;
		f_58856_ = state;
	}

	public BlockEntityType<?> m_58903_()
	{
		return f_58855_;
	}

	public BlockPos m_58899_()
	{
		return f_58858_;
	}

	public BlockState m_58900_()
	{
		return f_58856_;
	}

	public void m_155250_(BlockState state)
	{
		f_58856_ = state;
	}

	public Level m_58904_()
	{
		return f_58857_;
	}

	public void m_142339_(Level level)
	{
		f_58857_ = level;
	}

	public boolean m_58901_()
	{
		return f_58859_;
	}

	public void m_7651_()
	{
		f_58859_ = true;
	}

	/**
	 * Does nothing, unlike Minecraft, which marks the chunk for saving and updates neighbours.
	 */
	public void m_6596_()
	{
	}

	protected void m_183515_(CompoundTag tag)
	{
	}

	public void m_142466_(CompoundTag tag)
	{
	}

	public CompoundTag m_187482_()
	{
		CompoundTag tag = new CompoundTag();
		m_183515_(tag);
		return tag;
	}

	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side)
	{
		return LazyOptional.empty();
	}

	public ModelData getModelData()
	{
		return ModelData.EMPTY;
	}
}
