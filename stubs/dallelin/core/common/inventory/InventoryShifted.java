// Replacement for the core library's InventoryShifted.
package dallelin.core.common.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.Nameable;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class InventoryShifted implements Container, Nameable
{
	protected final Container parent;

	public InventoryShifted(Container parent)
	{
		this.parent = parent;
	}

	// Maps a slot of this view to the parent's slot.
	protected abstract int shiftId(int slotId);

	@Override
	public boolean m_7983_()
	{
		for (int i = 0; i < m_6643_(); i++)
			if (!m_8020_(i).m_41619_())
				return false;
		return true;
	}

	@Override
	public ItemStack m_8020_(int slotId)
	{
		return parent.m_8020_(shiftId(slotId));
	}

	@Override
	public ItemStack m_7407_(int slotId, int amount)
	{
		return parent.m_7407_(shiftId(slotId), amount);
	}

	@Override
	public ItemStack m_8016_(int slotId)
	{
		return parent.m_8016_(shiftId(slotId));
	}

	@Override
	public void m_6836_(int slotId, ItemStack stack)
	{
		parent.m_6836_(shiftId(slotId), stack);
	}

	@Override
	public boolean m_7013_(int slotId, ItemStack stack)
	{
		return parent.m_7013_(shiftId(slotId), stack);
	}

	@Override
	public void m_6596_()
	{
		parent.m_6596_();
	}

	@Override
	public boolean m_6542_(Player player)
	{
		return parent.m_6542_(player);
	}

	@Override
	public void m_6211_()
	{
		for (int i = 0; i < m_6643_(); i++)
			m_6836_(i, ItemStack.f_41583_);
	}
}
