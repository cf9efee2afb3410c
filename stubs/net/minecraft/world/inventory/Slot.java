// Minecraft stand-in.
package net.minecraft.world.inventory;

import java.util.Optional;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class Slot
{
	private final int slot;
	public final Container f_40218_;
	public int f_40219_;
	public final int f_40220_, f_40221_;

	public Slot(Container container, int slot, int x, int y)
	{
		this.f_40218_ = container;
		this.slot = slot;
		this.f_40220_ = x;
		this.f_40221_ = y;
	}

	public int m_150661_()
	{
		return slot;
	}

	public ItemStack m_7993_()
	{
		return f_40218_.m_8020_(slot);
	}

	public void m_5852_(ItemStack stack)
	{
		f_40218_.m_6836_(slot, stack);
		m_6654_();
	}

	public void m_6654_()
	{
		f_40218_.m_6596_();
	}

	public void m_142406_(Player player, ItemStack stack)
	{
		m_6654_();
	}

	public boolean m_5857_(ItemStack stack)
	{
		return true;
	}

	public boolean m_8010_(Player player)
	{
		return true;
	}

	public ItemStack m_6201_(int amount)
	{
		return f_40218_.m_7407_(slot, amount);
	}

	public int m_5866_(ItemStack stack)
	{
		return Math.min(f_40218_.m_6893_(), stack.m_41741_());
	}

	public Optional<ItemStack> m_150641_(int count, int limit, Player player)
	{
		if (!m_8010_(player) || limit < m_7993_().m_41613_() && !m_5857_(m_7993_())) return Optional.empty();
		return Optional.of(m_6201_(Math.min(count, limit))).filter(s -> !s.m_41619_());
	}

	public ItemStack m_150656_(ItemStack stack, int increment)
	{
		if (stack.m_41619_() || !m_5857_(stack)) return stack;
		ItemStack in = m_7993_();
		int n = Math.min(Math.min(increment, stack.m_41613_()), m_5866_(stack) - in.m_41613_());
		if (in.m_41619_()) m_5852_(stack.m_41620_(n));
		else
		{
			stack.m_41774_(n);
			in.m_41769_(n);
			m_5852_(in);
		}
		return stack;
	}
}
