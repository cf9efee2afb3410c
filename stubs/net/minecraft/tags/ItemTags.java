// Minecraft stand-in.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public final class ItemTags
{
	public static TagKey<Item> create(ResourceLocation name)
	{
		return new TagKey<>(name);
	}
}
