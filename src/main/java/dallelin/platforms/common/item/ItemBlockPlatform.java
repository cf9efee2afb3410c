package dallelin.platforms.common.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

import dallelin.platforms.Values;
import dallelin.platforms.common.block.BlockPlatformBase;
import dallelin.platforms.common.misc.EnumPlatformType;
import dallelin.platforms.common.misc.EnumSubType;

public class ItemBlockPlatform extends BlockItem
{
	public ItemBlockPlatform(Block block, Item.Properties properties)
	{
		super(block, properties);
	}

	public EnumPlatformType getPlatformType()
	{
		// The cast holds because Roster gives this item only to platform blocks.
		return ((BlockPlatformBase) this.m_40614_()).getPlatformType();
	}

	/**
	 * A single platform of that block made of one frame and one cover item; empty when the block
	 * is no platform. Empty materials are left unset.
	 */
	public static ItemStack createStack(Block platform, ItemStack frame, ItemStack cover)
	{
		if (!(platform instanceof BlockPlatformBase)) return ItemStack.f_41583_;

		ItemStack stack = new ItemStack(platform);
		putStack(stack.m_41784_(), "frame_texture_item", frame);
		putStack(stack.m_41784_(), "cover_texture_item", cover);
		return stack;
	}

	public static ItemStack createStack(EnumPlatformType type, ItemStack frame, ItemStack cover)
	{
		return createStack(Values.getPlatform(type), frame, cover);
	}

	public static ItemStack getFrameTextureStack(ItemStack stack)
	{
		// A stack with no tag or no key gives an empty stack.
		return readStack(stack.m_41783_(), "frame_texture_item");
	}

	public static ItemStack getCoverTextureStack(ItemStack stack)
	{
		return readStack(stack.m_41783_(), "cover_texture_item");
	}

	public static void setSubType(ItemStack stack, EnumSubType subType)
	{
		// Stored as the ordinal byte, so the order of EnumSubType is part of saved items.
		stack.m_41784_().m_128344_("subtype", (byte) subType.ordinal());
	}

	public static EnumSubType getSubType(ItemStack stack)
	{
		CompoundTag tag = stack.m_41783_();
		// An out-of-range byte reads as NONE through byIndex.
		return tag != null && tag.m_128441_("subtype") ? EnumSubType.byIndex(tag.m_128445_("subtype")) : EnumSubType.NONE;
	}

	/** Writes a one-item copy of the stack under the key; an empty stack removes the key. */
	public static void putStack(CompoundTag tag, String key, ItemStack stack)
	{
		if (stack == null || stack.m_41619_())
		{
			tag.m_128473_(key);
			return;
		}

		// The caller's stack is left as it was, and one item is stored whatever its count.
		ItemStack single = stack.m_41777_();
		single.m_41764_(1);
		tag.m_128365_(key, single.m_41739_(new CompoundTag()));
	}

	/** The stack saved under the key, or empty when the tag or key is missing. */
	public static ItemStack readStack(CompoundTag tag, String key)
	{
		return tag != null && tag.m_128441_(key) ? ItemStack.m_41712_(tag.m_128469_(key)) : ItemStack.f_41583_;
	}
}
