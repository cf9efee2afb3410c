// Core library replacement.
package dallelin.core.common.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public interface IOutputSlot
{
	boolean canCraft();

	void doCraft();

	void setGhostSlot(int slotId, ItemStack stack);

	boolean canTakeFromOutputSlot(int slotId, Player player);

	void onPickupFromOutputSlot(int slotId, Player player, ItemStack stack);

	ItemStack shrinkStackSize(int slotId, Player player, int amount);

	ItemStack getOutputItem();

	class SlotOutput extends Slot
	{
		private final IOutputSlot output;
		private Player clicked;

		public SlotOutput(Container inventory, int id, int x, int y, IOutputSlot output)
		{
			super(inventory, id, x, y);
			this.output = output;
		}

		public void setClicked(Player player)
		{
			clicked = player;
		}

		public boolean m_5857_(ItemStack stack)
		{
			return false;
		}

		public boolean m_8010_(Player player)
		{
			return output.canTakeFromOutputSlot(m_150661_(), player);
		}

		public ItemStack m_6201_(int amount)
		{
			ItemStack stack = clicked == null ? ItemStack.f_41583_ : output.shrinkStackSize(m_150661_(), clicked, amount);
			return stack.m_41619_() ? super.m_6201_(amount) : stack;
		}

		public void m_142406_(Player player, ItemStack stack)
		{
			output.onPickupFromOutputSlot(m_150661_(), player, stack);
			super.m_142406_(player, stack);
		}
	}
}
