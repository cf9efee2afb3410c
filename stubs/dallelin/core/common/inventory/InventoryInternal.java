// Replacement for the core library's InventoryInternal.
package dallelin.core.common.inventory;

import java.util.Arrays;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Container;
import net.minecraft.world.Nameable;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import dallelin.core.common.tileentity.TileEntityBase;

public class InventoryInternal implements Container, Nameable
{
	private final TileEntityBase owner;
	private final String title;
	protected ItemStack[] contents;

	public InventoryInternal(TileEntityBase owner, String name, int size, String title)
	{
		this.owner = owner;
		this.title = title;
		contents = new ItemStack[size];
		Arrays.fill(contents, ItemStack.f_41583_);
	}

	public ItemStack[] getContents()
	{
		return contents;
	}

	public void writeToNBT(CompoundTag nbtTag, String key)
	{
		ListTag list = new ListTag();
		for (int i = 0; i < contents.length; i++)
		{
			if (!contents[i].m_41619_())
			{
				CompoundTag slot = new CompoundTag();
				slot.m_128344_("Slot", (byte) i);
				list.add(contents[i].m_41739_(slot));
			}
		}
		nbtTag.m_128365_(key, list);
	}

	public void readFromNBT(CompoundTag nbtTag, String key)
	{
		Arrays.fill(contents, ItemStack.f_41583_);
		ListTag list = nbtTag.m_128437_(key, 10);
		for (int i = 0; i < list.size(); i++)
		{
			CompoundTag slot = list.m_128728_(i);
			int id = slot.m_128445_("Slot") & 255;
			if (id < contents.length)
				contents[id] = ItemStack.m_41712_(slot);
		}
	}

	@Override
	public int m_6643_()
	{
		return contents.length;
	}

	@Override
	public boolean m_7983_()
	{
		return Arrays.stream(contents).allMatch(ItemStack::m_41619_);
	}

	@Override
	public ItemStack m_8020_(int slotId)
	{
		return slotId >= 0 && slotId < contents.length ? contents[slotId] : ItemStack.f_41583_;
	}

	@Override
	public ItemStack m_7407_(int slotId, int amount)
	{
		ItemStack stack = m_8020_(slotId);
		if (stack.m_41619_() || amount <= 0)
			return ItemStack.f_41583_;
		ItemStack taken = stack.m_41620_(amount);
		if (stack.m_41619_())
			contents[slotId] = ItemStack.f_41583_;
		m_6596_();
		return taken;
	}

	@Override
	public ItemStack m_8016_(int slotId)
	{
		ItemStack stack = contents[slotId];
		contents[slotId] = ItemStack.f_41583_;
		return stack;
	}

	@Override
	public void m_6836_(int slotId, ItemStack stack)
	{
		contents[slotId] = stack;
		m_6596_();
	}

	@Override
	public void m_6596_()
	{
		owner.m_6596_();
	}

	@Override
	public boolean m_6542_(Player player)
	{
		// Usable while the block entity is still in place and the player within 8 blocks of it.
		BlockPos pos = owner.m_58899_();
		return owner.m_58904_() != null && owner.m_58904_().m_7702_(pos) == owner
			&& player.m_20275_(pos.m_123341_() + 0.5D, pos.m_123342_() + 0.5D, pos.m_123343_() + 0.5D) <= 64D;
	}

	@Override
	public void m_6211_()
	{
		Arrays.fill(contents, ItemStack.f_41583_);
	}

	@Override
	public Component m_7755_()
	{
		return Component.m_237115_(title);
	}
}
