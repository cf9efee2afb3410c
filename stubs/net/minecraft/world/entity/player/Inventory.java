// Minecraft stand-in.
package net.minecraft.world.entity.player;

import java.util.Arrays;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container
{
	/**
	 * Holds 37 slots with the offhand at 36 and no armour, unlike Minecraft's 41.
	 */
	private final ItemStack[] items = new ItemStack[37];
	public int f_35977_;
	public final Player f_35978_;

	public Inventory(Player player)
	{
		f_35978_ = player;
		m_6211_();
	}

	public int m_6643_()
	{
		return 37;
	}

	public ItemStack m_8020_(int slot)
	{
		return items[slot];
	}

	public ItemStack m_7407_(int slot, int amount)
	{
		return items[slot].m_41620_(amount);
	}

	public void m_6836_(int slot, ItemStack stack)
	{
		items[slot] = stack;
	}

	public void m_6596_()
	{
	}

	public boolean m_6542_(Player player)
	{
		return true;
	}

	public void m_6211_()
	{
		Arrays.fill(items, ItemStack.f_41583_);
	}
}
