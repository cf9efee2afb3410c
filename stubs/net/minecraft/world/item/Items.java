// Stand-in for Minecraft's Items: the empty item; vanilla block items come with Blocks.
package net.minecraft.world.item;

import net.minecraftforge.registries.ForgeRegistries;

public class Items
{
	public static final Item f_41852_ = new Item(new Item.Properties());

	static
	{
		ForgeRegistries.ITEMS.register("air", f_41852_);
	}
}
