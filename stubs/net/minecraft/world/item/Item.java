// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public class Item implements ItemLike
{
	public static final Map<Block, Item> f_41373_ = new HashMap<>();

	public Item(Properties properties)
	{
	}

	public static Item m_41439_(Block block)
	{
		return f_41373_.getOrDefault(block, Items.f_41852_);
	}

	@Override
	public Item m_5456_()
	{
		return this;
	}

	// No caller sets a smaller stack size.
	public final int m_41459_()
	{
		return 64;
	}

	public InteractionResult m_6225_(UseOnContext context)
	{
		return InteractionResult.PASS;
	}

	@Override
	public String toString()
	{
		return String.valueOf(ForgeRegistries.ITEMS.getKey(this));
	}

	public static class Properties
	{
	}
}
