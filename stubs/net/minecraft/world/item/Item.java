// Minecraft stand-in.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;

public class Item implements ItemLike
{
	public static final Map<Block, Item> f_41373_ = new HashMap<>();

	public Item(Properties properties)
	{
	}

	public static Item m_41439_(Block block)
	{
		// Gives null for an unmapped block, unlike Minecraft's air item.
		return f_41373_.get(block);
	}

	public Item m_5456_()
	{
		return this;
	}

	public InteractionResult m_6225_(UseOnContext context)
	{
		return InteractionResult.PASS;
	}

	public static class Properties
	{
	}
}
