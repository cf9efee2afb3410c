// Minecraft stand-in.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.entity.*;

public abstract class BaseEntityBlock extends Block implements EntityBlock
{
	protected BaseEntityBlock(Properties properties)
	{
		super(properties);
	}

	protected static <E extends BlockEntity, A extends BlockEntity> BlockEntityTicker<A> m_152132_(BlockEntityType<A> actual, BlockEntityType<E> expected, BlockEntityTicker<? super E> ticker)
	{
		return expected == actual ? (BlockEntityTicker<A>) ticker : null;
	}
}
