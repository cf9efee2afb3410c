// Forge stand-in.
package net.minecraftforge.items.wrapper;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.IItemHandler;

public class InvWrapper implements IItemHandler
{
	private final Container inv;

	public InvWrapper(Container inv)
	{
		this.inv = inv;
	}

	public Container getInv()
	{
		return inv;
	}

	public int getSlots()
	{
		return inv.m_6643_();
	}

	public ItemStack insertItem(int slot, ItemStack stack, boolean simulate)
	{
		ItemStack in = inv.m_8020_(slot), rest = stack.m_41777_();
		int n = Math.min(stack.m_41613_(), Math.min(inv.m_6893_(), stack.m_41741_()) - in.m_41613_());
		if (n <= 0 || !inv.m_7013_(slot, stack) || !in.m_41619_() && !ItemStack.m_150942_(in, stack)) return stack;
		ItemStack put = rest.m_41620_(n);
		put.m_41769_(in.m_41613_());
		if (!simulate)
		{
			inv.m_6836_(slot, put);
			inv.m_6596_();
		}
		return rest;
	}

	public ItemStack extractItem(int slot, int amount, boolean simulate)
	{
		ItemStack out = inv.m_8020_(slot).m_41777_();
		amount = Math.min(amount, out.m_41613_());
		if (amount <= 0 || simulate) return out.m_41620_(amount);
		out = inv.m_7407_(slot, amount);
		inv.m_6596_();
		return out;
	}
}
