/*
 * Holds the platformer's fifteen item slots: ghost slots 0-1, output slots 3 and 4, deconstruct
 * slot 5 and storage slots 6-14. Taking from slot 3 crafts on demand and parks the result in slot
 * 4 when it cannot be handed over whole. Four wrapper getters expose item-handler views, each
 * pairing a slot-remapping inventory over this one with insert and extract rules. The basic view
 * covers outputs and storage, the output view only extracts, the deconstruct view accepts only
 * platform items, and the storage view is unrestricted. Each getter call builds a new view.
 */
package dallelin.platforms.common.inventory;

import javax.annotation.Nonnull;

import net.minecraft.network.chat.Component;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.wrapper.InvWrapper;

import dallelin.core.common.inventory.InventoryInternal;
import dallelin.core.common.inventory.InventoryShifted;
import dallelin.platforms.common.item.ItemBlockPlatform;
import dallelin.platforms.common.tileentity.TileEntityPlatFormer;

public class InventoryPlatFormer extends InventoryInternal
{
	private final TileEntityPlatFormer platFormer;

	public InventoryPlatFormer(TileEntityPlatFormer invOwner)
	{
		super(invOwner, "internal", 15, "inv.platformer");
		platFormer = invOwner;
	}

	@Nonnull
	@Override
	public ItemStack m_7407_(int slotId, int amount)
	{
		// Slot 3 holds no real stock: taking from it crafts, and only when buffer slot 4 is empty.
		if (slotId == 3/** Output Slot Click */)
		{
			if (this.contents[4].m_41619_() && platFormer.canCraft())
			{
				platFormer.doCraft();
				ItemStack output = platFormer.getOutputItem();

				// An empty output, or one larger than requested, goes into slot 4 and the request
				// is served from there; for example, 4 crafted with an amount of 1 returns 1 and
				// leaves 3 in slot 4.
				if (output.m_41619_() || output.m_41613_() > amount)
				{
					this.contents[4] = output;
					return m_7407_(4, amount);
				}

				// A result that fits is returned whole and never stored.
				this.m_6596_();
				return output;
			}
			else
			{
				return ItemStack.f_41583_;
			}
		}

		ItemStack stack = m_8020_(slotId);

		if (!stack.m_41619_())
		{
			// Taking at least the whole stack empties the slot and returns the stack itself.
			if (stack.m_41613_() <= amount)
			{
				this.contents[slotId] = ItemStack.f_41583_;
				this.m_6596_();
				return stack;
			}

			// Splitting shrinks the stored stack in place and returns the part taken.
			stack = stack.m_41620_(amount);

			if (this.contents[slotId].m_41619_()) this.contents[slotId] = ItemStack.f_41583_;

			this.m_6596_();
			return stack;
		}

		return ItemStack.f_41583_;
	}

	@Override
	public boolean m_7013_(int slotId, ItemStack stack)
	{
		return slotId > 4/** Only the deconstruct and storage slots accept items */;
	}

	// Wrappers

	public InvWrapper getWrapperBasic()
	{
		return new WrapperBasic(new InventoryBasic(this));
	}

	public InvWrapper getWrapperOutput()
	{
		return new WrapperOutput(new InventoryOutput(this));
	}

	public InvWrapper getWrapperDeconstruct()
	{
		return new WrapperDeconstruct(new InventoryDeconstruct(this));
	}

	public InvWrapper getWrapperStorage()
	{
		return new InvWrapper(new InventoryStorage(this));
	}

	private class WrapperBasic extends InvWrapper
	{
		private WrapperBasic(Container inv)
		{
			super(inv);
		}

		@Override
		@Nonnull
		public ItemStack insertItem(int slot, ItemStack stack, boolean simulate)
		{
			// Only storage (view slots 2 and up) accepts insertion; view slots 0-1 are the
			// outputs.
			return slot > 1 ? super.insertItem(slot, stack, simulate) : stack;
		}

		@Override
		@Nonnull
		public ItemStack extractItem(int slot, int amount, boolean simulate)
		{
			// Extraction is limited to the two output slots, so storage in this view is
			// insert-only.
			if (slot > 1) return ItemStack.f_41583_;

			// With an empty buffer (view slot 1, parent slot 4), taking from view slot 0 would
			// craft, so it is allowed only when the tile can craft.
			if (slot == 0 && this.getInv().m_8020_(1).m_41619_()) return platFormer.canCraft() ? super.extractItem(slot, amount, simulate) : ItemStack.f_41583_;

			return super.extractItem(slot, amount, simulate);
		}
	}

	private class WrapperOutput extends WrapperBasic
	{
		private WrapperOutput(Container inv)
		{
			super(inv);
		}

		@Override
		@Nonnull
		public ItemStack insertItem(int slot, ItemStack stack, boolean simulate)
		{
			// Outputs refuse all insertion, so every stack comes back as the remainder.
			return stack;
		}
	}

	private static class WrapperDeconstruct extends InvWrapper
	{
		private WrapperDeconstruct(Container inv)
		{
			super(inv);
		}

		@Override
		@Nonnull
		public ItemStack insertItem(int slot, ItemStack stack, boolean simulate)
		{
			// Empty or non-platform stacks come back unchanged as the rejected remainder.
			return !stack.m_41619_() && stack.m_41720_() instanceof ItemBlockPlatform ? super.insertItem(slot, stack, simulate) : stack;
		}
	}

	private static class InventoryBasic extends InventoryShifted
	{
		private InventoryBasic(Container parent)
		{
			super(parent);
		}

		@Override
		protected int shiftId(int slotId)
		{
			// View slots 0-1 become 3-4, and the rest skip slot 5: 2 becomes 6 and 10 becomes 14.
			return slotId < 2 ? slotId + 3 : slotId + 4;
		}

		@Override
		public int m_6643_()
		{
			// Parent size minus four, so 11 for the 15-slot parent: two outputs plus nine storage
			// slots.
			return parent.m_6643_() - 4;
		}

		@Override
		public Component m_7755_()
		{
			return Component.m_237113_("inv.platformer");
		}
	}

	private static class InventoryOutput extends InventoryShifted
	{
		private InventoryOutput(Container parent)
		{
			super(parent);
		}

		@Override
		protected int shiftId(int slotId)
		{
			// View slots 0-1 map to output slots 3-4.
			return slotId + 3;
		}

		@Override
		public int m_6643_()
		{
			return 2;
		}

		@Override
		public Component m_7755_()
		{
			return Component.m_237113_("inv.platformer.output");
		}
	}

	private static class InventoryDeconstruct extends InventoryShifted
	{
		private InventoryDeconstruct(Container parent)
		{
			super(parent);
		}

		@Override
		protected int shiftId(int slotId)
		{
			// Every view slot maps to deconstruct slot 5.
			return 5;
		}

		@Override
		public int m_6643_()
		{
			return 1;
		}

		@Override
		public Component m_7755_()
		{
			return Component.m_237113_("inv.platformer.deconstruct");
		}
	}

	private static class InventoryStorage extends InventoryShifted
	{
		private InventoryStorage(Container parent)
		{
			super(parent);
		}

		@Override
		protected int shiftId(int slotId)
		{
			// View slots 0-8 map to storage slots 6-14.
			return slotId + 6;
		}

		@Override
		public int m_6643_()
		{
			return 9;
		}

		@Override
		public Component m_7755_()
		{
			return Component.m_237113_("inv.platformer.storage");
		}
	}
}
