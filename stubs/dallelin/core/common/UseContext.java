// Core library replacement.
package dallelin.core.common;

import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class UseContext
{
	public static BlockState getBlockPlacementStateFor(ItemStack stack)
	{
		return getBlockPlacementStateFor(stack, null);
	}

	public static BlockState getBlockPlacementStateFor(ItemStack stack, Level level)
	{
		return stack.m_41720_() instanceof BlockItem item ? item.m_40614_().m_49966_() : null;
	}
}
