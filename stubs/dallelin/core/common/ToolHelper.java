// Replacement for the core library's ToolHelper.
package dallelin.core.common;

import net.minecraft.world.item.ItemStack;

public class ToolHelper
{
	public static boolean isWrench(ItemStack stack)
	{
		return !stack.m_41619_() && TagHelper.isItemInTag(stack, "forge:tools/wrench");
	}
}
