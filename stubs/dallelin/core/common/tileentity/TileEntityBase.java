// Core library replacement.
package dallelin.core.common.tileentity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;

public abstract class TileEntityBase extends BlockEntity
{
	public TileEntityBase(BlockEntityType<?> type, BlockPos pos, BlockState state)
	{
		super(type, pos, state);
	}

	protected abstract void buildNBT(CompoundTag nbtTag);

	protected abstract void processNBT(CompoundTag nbtTag);

	protected void m_183515_(CompoundTag nbtTag)
	{
		buildNBT(nbtTag);
	}

	public void m_142466_(CompoundTag nbtTag)
	{
		super.m_142466_(nbtTag);
		processNBT(nbtTag);
	}
}
