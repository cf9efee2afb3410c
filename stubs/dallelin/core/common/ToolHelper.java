// Replacement for the core library's ToolHelper.
package dallelin.core.common;

import net.minecraft.world.item.ItemStack;

public class ToolHelper
{
	public static boolean isWrench(ItemStack stack)
	{
		return TagHelper.isItemInTag(stack, "forge:tools/wrench");
	}
}
