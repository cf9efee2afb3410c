// Core library replacement.
package dallelin.core.common.inventory;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class InventoryShifted implements Container, Nameable
{
	protected final Container parent;

	public InventoryShifted(Container parent)
	{
		this.parent = parent;
	}

	protected abstract int shiftId(int slotId);

	public ItemStack m_8020_(int slotId)
	{
		return parent.m_8020_(shiftId(slotId));
	}

	public ItemStack m_7407_(int slotId, int amount)
	{
		return parent.m_7407_(shiftId(slotId), amount);
	}

	public void m_6836_(int slotId, ItemStack stack)
	{
		parent.m_6836_(shiftId(slotId), stack);
	}

	public boolean m_7013_(int slotId, ItemStack stack)
	{
		return parent.m_7013_(shiftId(slotId), stack);
	}

	public void m_6596_()
	{
		parent.m_6596_();
	}

	public boolean m_6542_(Player player)
	{
		return parent.m_6542_(player);
	}
}
