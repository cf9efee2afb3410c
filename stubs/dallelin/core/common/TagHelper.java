// Core library replacement.
package dallelin.core.common;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.ItemStack;

public class TagHelper
{
	public static boolean isItemInTag(ItemStack stack, String tag)
	{
		return stack.m_204117_(ItemTags.create(new ResourceLocation(tag)));
	}
}
