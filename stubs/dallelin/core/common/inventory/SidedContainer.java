// Core library replacement.
package dallelin.core.common.inventory;

import net.minecraft.world.inventory.*;

import dallelin.core.common.tileentity.TileEntityBase;

public abstract class SidedContainer<T extends TileEntityBase & ISidedWrapper> extends AbstractContainerMenu
{
	public final T tile;

	protected SidedContainer(MenuType<?> type, int id, T tile)
	{
		super(type, id);
		this.tile = tile;
	}
}
