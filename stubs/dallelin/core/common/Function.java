// Core library replacement.
package dallelin.core.common;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;

public class Function
{
	public static boolean areItemStacksEqual(ItemStack a, ItemStack b)
	{
		return ItemStack.m_150942_(a, b);
	}

	public static void syncTile(BlockEntity tile)
	{
		tile.m_6596_();
	}
}
