// Minecraft stand-in.
package net.minecraft.nbt;

import java.util.ArrayList;

public class ListTag extends ArrayList<Tag> implements Tag
{
	public ListTag m_6426_()
	{
		ListTag copy = new ListTag();
		forEach(t -> copy.add(t.m_6426_()));
		return copy;
	}

	/**
	 * Throws on a bad index or type; Minecraft returns an empty tag.
	 */
	public CompoundTag m_128728_(int index)
	{
		return (CompoundTag) get(index);
	}
}
