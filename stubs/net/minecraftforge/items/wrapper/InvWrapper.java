// Stand-in for Forge's InvWrapper: an item handler over a Container.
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

	@Override
	public int getSlots()
	{
		return inv.m_6643_();
	}

	@Override
	public ItemStack getStackInSlot(int slot)
	{
		return inv.m_8020_(slot);
	}

	// Returns what did not go in.
	@Override
	public ItemStack insertItem(int slot, ItemStack stack, boolean simulate)
	{
		ItemStack in = inv.m_8020_(slot);
		if (stack.m_41619_() || !inv.m_7013_(slot, stack) || !in.m_41619_() && !ItemStack.m_150942_(in, stack)) return stack;
		int n = Math.min(stack.m_41613_(), Math.min(inv.m_6893_(), stack.m_41741_()) - in.m_41613_());
		if (n <= 0) return stack;
		ItemStack put = stack.m_41777_(), rest = stack.m_41777_();
		put.m_41764_(in.m_41613_() + n);
		rest.m_41774_(n);
		if (!simulate)
		{
			inv.m_6836_(slot, put);
			inv.m_6596_();
		}
		return rest.m_41619_() ? ItemStack.f_41583_ : rest;
	}

	@Override
	public ItemStack extractItem(int slot, int amount, boolean simulate)
	{
		ItemStack in = inv.m_8020_(slot), out = in.m_41777_();
		amount = Math.min(amount, in.m_41613_());
		if (amount <= 0) return ItemStack.f_41583_;
		if (!simulate)
		{
			out = inv.m_7407_(slot, amount);
			inv.m_6596_();
		}
		else out.m_41764_(amount);
		return out;
	}
}
