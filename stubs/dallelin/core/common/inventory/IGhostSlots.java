// Core library replacement.
package dallelin.core.common.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public interface IGhostSlots
{
	class SlotGhost extends Slot implements IGhostSlots
	{
		public SlotGhost(Container inventory, int id, int x, int y)
		{
			super(inventory, id, x, y);
		}

		public boolean m_5857_(ItemStack stack)
		{
			return false;
		}

		public boolean m_8010_(Player player)
		{
			return false;
		}
	}
}
