// Core library replacement.
package dallelin.core.common.inventory;

import java.util.Arrays;

import net.minecraft.nbt.*;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import dallelin.core.common.tileentity.TileEntityBase;

public class InventoryInternal implements Container
{
	private final TileEntityBase owner;
	protected ItemStack[] contents;

	public InventoryInternal(TileEntityBase owner, String name, int size, String title)
	{
		this.owner = owner;
		contents = new ItemStack[size];
		m_6211_();
	}

	public ItemStack[] getContents()
	{
		return contents;
	}

	public void writeToNBT(CompoundTag nbtTag, String key)
	{
		ListTag list = new ListTag();
		for (int i = 0; i < contents.length; i++)
			if (!contents[i].m_41619_())
			{
				CompoundTag slot = contents[i].m_41739_(new CompoundTag());
				slot.m_128344_("Slot", (byte) i);
				list.add(slot);
			}
		nbtTag.m_128365_(key, list);
	}

	public void readFromNBT(CompoundTag nbtTag, String key)
	{
		m_6211_();
		ListTag list = nbtTag.m_128437_(key, 10);
		for (int i = 0; i < list.size(); i++)
			contents[list.m_128728_(i).m_128445_("Slot")] = ItemStack.m_41712_(list.m_128728_(i));
	}

	public int m_6643_()
	{
		return contents.length;
	}

	public ItemStack m_8020_(int slotId)
	{
		return contents[slotId];
	}

	public ItemStack m_7407_(int slotId, int amount)
	{
		m_6596_();
		return contents[slotId].m_41620_(amount);
	}

	public void m_6836_(int slotId, ItemStack stack)
	{
		contents[slotId] = stack;
		m_6596_();
	}

	public void m_6596_()
	{
		owner.m_6596_();
	}

	public boolean m_6542_(Player player)
	{
		return !owner.m_58901_() && player.m_20275_(owner.m_58899_().m_123341_() + 0.5D, owner.m_58899_().m_123342_() + 0.5D, owner.m_58899_().m_123343_() + 0.5D) <= 64D;
	}

	public void m_6211_()
	{
		Arrays.fill(contents, ItemStack.f_41583_);
	}
}
