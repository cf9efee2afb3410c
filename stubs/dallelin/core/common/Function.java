// Replacement for the core library's Function.
package dallelin.core.common;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;

public class Function
{
	public static boolean areItemStacksEqual(ItemStack a, ItemStack b)
	{
		// Empty equals empty; otherwise the same item with the same tag.
		if (a.m_41619_() || b.m_41619_())
			return a.m_41619_() && b.m_41619_();
		return ItemStack.m_150942_(a, b);
	}

	public static void syncTile(BlockEntity tile)
	{
		tile.m_6596_();
		if (tile.m_58904_() != null)
			tile.m_58904_().m_7260_(tile.m_58899_(), tile.m_58900_(), tile.m_58900_(), 3);
	}
}
