// Core library replacement.
package dallelin.core.common;

import net.minecraft.world.item.ItemStack;

public class ToolHelper
{
	public static boolean isWrench(ItemStack stack)
	{
		return TagHelper.isItemInTag(stack, "forge:tools/wrench");
	}
}
