// Replacement for the core library's UseContext.
package dallelin.core.common;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class UseContext
{
	public static BlockState getBlockPlacementStateFor(ItemStack stack)
	{
		return getBlockPlacementStateFor(stack, null);
	}

	// The state a block item places with no player or surroundings to go by; null for anything else.
	public static BlockState getBlockPlacementStateFor(ItemStack stack, Level level)
	{
		return stack != null && stack.m_41720_() instanceof BlockItem item && !stack.m_41619_() ? item.m_40614_().m_49966_() : null;
	}
}
