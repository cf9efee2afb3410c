// Minecraft stand-in.
package net.minecraft.world.inventory;

import java.util.*;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu
{
	public final List<Slot> f_38839_ = new ArrayList<>();
	public final int f_38840_;
	private final MenuType<?> type;
	private final List<DataSlot> dataSlots = new ArrayList<>();
	private final List<Integer> remoteData = new ArrayList<>();
	private ItemStack carried = ItemStack.f_41583_, remoteCarried = ItemStack.f_41583_;
	private ContainerSynchronizer synchronizer;

	protected AbstractContainerMenu(MenuType<?> type, int id)
	{
		this.type = type;
		this.f_38840_ = id;
	}

	public MenuType<?> m_6772_()
	{
		return type;
	}

	protected Slot m_38897_(Slot slot)
	{
		slot.f_40219_ = f_38839_.size();
		f_38839_.add(slot);
		return slot;
	}

	protected DataSlot m_38895_(DataSlot data)
	{
		dataSlots.add(data);
		remoteData.add(null);
		return data;
	}

	public abstract boolean m_6875_(Player player);

	public abstract ItemStack m_7648_(Player player, int index);

	public boolean m_6366_(Player player, int id)
	{
		return false;
	}

	public void m_6199_(Container container)
	{
	}

	public void m_7511_(int id, int value)
	{
		dataSlots.get(id).m_6422_(value);
	}

	public ItemStack m_142621_()
	{
		return carried;
	}

	public void m_142503_(ItemStack stack)
	{
		carried = stack;
	}

	public void m_150416_(ContainerSynchronizer synchronizer)
	{
		this.synchronizer = synchronizer;
	}

	/**
	 * Sends only data slots and the carried stack, and nothing without a synchronizer; Minecraft
	 * also sends changed slot contents.
	 */
	public void m_38946_()
	{
		if (synchronizer == null) return;
		for (int i = 0; i < dataSlots.size(); i++)
		{
			int v = dataSlots.get(i).m_6501_();
			if (!Objects.equals(remoteData.set(i, v), v)) synchronizer.m_142145_(this, i, v);
		}
		if (carried.m_41613_() != remoteCarried.m_41613_() || !ItemStack.m_150942_(carried, remoteCarried))
		{
			remoteCarried = carried.m_41777_();
			synchronizer.m_142529_(this, carried.m_41777_());
		}
	}

	// Stand-in: the carried stack falls where the player stands.
	public void m_6877_(Player player)
	{
		Containers.m_18992_(player.m_9236_(), player.m_20185_(), player.m_20186_(), player.m_20189_(), carried);
		carried = ItemStack.f_41583_;
	}

	public void m_150399_(int slotId, int button, ClickType clickType, Player player)
	{
		// Any negative id is ignored, so a click outside the window drops nothing, unlike
		// Minecraft; only QUICK_MOVE and PICKUP clicks have any effect here.
		if (slotId < 0) return;
		Slot slot = f_38839_.get(slotId);
		ItemStack in = slot.m_7993_(), held = carried;
		int n = button == 0 ? held.m_41613_() : 1;
		if (clickType == ClickType.QUICK_MOVE && slot.m_8010_(player))
		{
			for (ItemStack moved = m_7648_(player, slotId); !moved.m_41619_() && slot.m_7993_().m_41720_() == moved.m_41720_();)
				moved = m_7648_(player, slotId);
		}
		else if (clickType == ClickType.PICKUP)
		{
			if (in.m_41619_()) carried = slot.m_150656_(held, n);
			else if (slot.m_8010_(player))
			{
				if (held.m_41619_()) slot.m_150641_(button == 0 ? in.m_41613_() : (in.m_41613_() + 1) / 2, Integer.MAX_VALUE, player).ifPresent(s ->
				{
					carried = s;
					slot.m_142406_(player, s);
				});
				else if (slot.m_5857_(held))
				{
					if (ItemStack.m_150942_(in, held)) carried = slot.m_150656_(held, n);
					else if (held.m_41613_() <= slot.m_5866_(held))
					{
						slot.m_5852_(held);
						carried = in;
					}
				}
				else if (ItemStack.m_150942_(in, held)) slot.m_150641_(in.m_41613_(), held.m_41741_() - held.m_41613_(), player).ifPresent(s ->
				{
					held.m_41769_(s.m_41613_());
					slot.m_142406_(player, s);
				});
			}
			slot.m_6654_();
		}
	}

	protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse)
	{
		boolean moved = false;
		for (int pass = 0; pass < 2; pass++)
			for (int i = reverse ? end - 1 : start; i >= start && i < end && !stack.m_41619_(); i += reverse ? -1 : 1)
			{
				Slot slot = f_38839_.get(i);
				ItemStack in = slot.m_7993_();
				int n = Math.min(slot.m_5866_(stack) - in.m_41613_(), stack.m_41613_());
				if (!slot.m_5857_(stack)) continue;
				if (pass == 0 && !in.m_41619_() && ItemStack.m_150942_(stack, in) && n > 0)
				{
					in.m_41769_(n);
					stack.m_41774_(n);
					slot.m_6654_();
					moved = true;
				}
				else if (pass == 1 && in.m_41619_())
				{
					slot.m_5852_(stack.m_41620_(n));
					return true;
				}
			}
		return moved;
	}
}
