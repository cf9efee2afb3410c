// Stand-in for Minecraft's Inventory: 36 main slots, then the off hand as slot 36.
package net.minecraft.world.entity.player;

import java.util.Arrays;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container
{
	private final ItemStack[] items = new ItemStack[37];
	public int f_35977_;
	public final Player f_35978_;

	public Inventory(Player player)
	{
		f_35978_ = player;
		m_6211_();
	}

	// Onto like stacks first, then into empty main slots; true when any of it went in.
	public boolean m_36054_(ItemStack stack)
	{
		int before = stack.m_41613_();
		for (int pass = 0; pass < 2; pass++)
			for (int i = 0; i < 36 && !stack.m_41619_(); i++)
			{
				ItemStack slot = items[i];
				if (pass == 1 && slot.m_41619_()) items[i] = stack.m_41620_(stack.m_41741_());
				else if (pass == 0 && !slot.m_41619_() && ItemStack.m_150942_(slot, stack))
				{
					int moved = Math.min(stack.m_41613_(), slot.m_41741_() - slot.m_41613_());
					slot.m_41769_(moved);
					stack.m_41774_(moved);
				}
			}
		return stack.m_41613_() < before;
	}

	@Override
	public int m_6643_()
	{
		return 37;
	}

	@Override
	public boolean m_7983_()
	{
		return Arrays.stream(items).allMatch(ItemStack::m_41619_);
	}

	@Override
	public ItemStack m_8020_(int slot)
	{
		return items[slot];
	}

	@Override
	public ItemStack m_7407_(int slot, int amount)
	{
		return items[slot].m_41620_(amount);
	}

	@Override
	public ItemStack m_8016_(int slot)
	{
		ItemStack stack = items[slot];
		items[slot] = ItemStack.f_41583_;
		return stack;
	}

	@Override
	public void m_6836_(int slot, ItemStack stack)
	{
		items[slot] = stack;
	}

	@Override
	public void m_6596_()
	{
	}

	@Override
	public boolean m_6542_(Player player)
	{
		return true;
	}

	@Override
	public void m_6211_()
	{
		Arrays.fill(items, ItemStack.f_41583_);
	}
}
