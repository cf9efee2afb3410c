// Minecraft stand-in.
package net.minecraft.world.item;

import java.io.*;
import java.net.URL;
import java.util.*;
import com.google.gson.JsonParser;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack
{
	public static final ItemStack f_41583_ = new ItemStack(null);
	private static final Map<TagKey<Item>, Set<String>> TAGS = new HashMap<>();
	private final Item item;
	private int count;
	private CompoundTag tag;

	public ItemStack(ItemLike item)
	{
		this(item, 1);
	}

	public ItemStack(ItemLike item, int count)
	{
		this.item = item == null ? null : item.m_5456_();
		this.count = count;
	}

	public boolean m_41619_()
	{
		return item == null || item == Blocks.f_50016_.m_5456_() || count <= 0;
	}

	public Item m_41720_()
	{
		return m_41619_() ? Blocks.f_50016_.m_5456_() : item;
	}

	public boolean m_204117_(TagKey<Item> tag)
	{
		if (!TAGS.containsKey(tag)) try
		{
			Set<String> items = new HashSet<>();
			ResourceLocation id = tag.m_203939_();
			for (URL url : Collections.list(ItemStack.class.getClassLoader().getResources("data/" + id.m_135827_() + "/tags/items/" + id.m_135815_() + ".json")))
				JsonParser.parseReader(new InputStreamReader(url.openStream())).getAsJsonObject().getAsJsonArray("values").forEach(e -> items.add(e.getAsString()));
			TAGS.put(tag, items);
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
		return TAGS.get(tag).contains(String.valueOf(ForgeRegistries.ITEMS.getKey(m_41720_())));
	}

	public int m_41613_()
	{
		return m_41619_() ? 0 : count;
	}

	public void m_41764_(int count)
	{
		this.count = count;
	}

	public void m_41769_(int amount)
	{
		count += amount;
	}

	public void m_41774_(int amount)
	{
		count -= amount;
	}

	public int m_41741_()
	{
		// Always 64, unlike Minecraft, where the limit depends on the item.
		return 64;
	}

	public ItemStack m_41777_()
	{
		ItemStack copy = new ItemStack(item, count);
		copy.tag = tag == null ? null : tag.m_6426_();
		return copy;
	}

	public ItemStack m_41620_(int amount)
	{
		ItemStack part = m_41777_();
		part.count = Math.min(amount, m_41613_());
		count -= part.count;
		return part;
	}

	public CompoundTag m_41783_()
	{
		return tag;
	}

	public CompoundTag m_41784_()
	{
		if (tag == null) tag = new CompoundTag();
		return tag;
	}

	public static boolean m_150942_(ItemStack a, ItemStack b)
	{
		return a.m_41720_() == b.m_41720_() && (a.m_41619_() || Objects.equals(a.tag, b.tag));
	}

	public CompoundTag m_41739_(CompoundTag nbt)
	{
		nbt.m_128359_("id", String.valueOf(ForgeRegistries.ITEMS.getKey(m_41720_())));
		nbt.m_128344_("Count", (byte) m_41613_());
		if (tag != null) nbt.m_128365_("tag", tag.m_6426_());
		return nbt;
	}

	public static ItemStack m_41712_(CompoundTag nbt)
	{
		ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(nbt.m_128461_("id"))), nbt.m_128445_("Count"));
		if (nbt.m_128441_("tag")) stack.tag = nbt.m_128469_("tag").m_6426_();
		return stack;
	}

	public String toString()
	{
		return m_41613_() + " " + ForgeRegistries.ITEMS.getKey(m_41720_());
	}
}
