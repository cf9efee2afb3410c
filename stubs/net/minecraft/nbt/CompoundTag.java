// Minecraft stand-in.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag extends HashMap<String, Object> implements Tag
{
	public CompoundTag m_6426_()
	{
		CompoundTag copy = new CompoundTag();
		forEach((k, v) -> copy.put(k, v instanceof Tag t ? t.m_6426_() : v));
		return copy;
	}

	public void m_128365_(String key, Tag value)
	{
		put(key, value);
	}

	public void m_128344_(String key, byte value)
	{
		put(key, value);
	}

	public void m_128359_(String key, String value)
	{
		put(key, value);
	}

	public void m_128385_(String key, int[] value)
	{
		put(key, Arrays.stream(value).boxed().toList());
	}

	public byte m_128445_(String key)
	{
		return get(key) instanceof Byte b ? b : 0;
	}

	public boolean m_128471_(String key)
	{
		return m_128445_(key) != 0;
	}

	public String m_128461_(String key)
	{
		return get(key) instanceof String s ? s : "";
	}

	public int[] m_128465_(String key)
	{
		return get(key) instanceof List<?> l ? l.stream().mapToInt(i -> (Integer) i).toArray() : new int[0];
	}

	public CompoundTag m_128469_(String key)
	{
		return get(key) instanceof CompoundTag c ? c : new CompoundTag();
	}

	public ListTag m_128437_(String key, int type)
	{
		// Ignores the element type, which the game checks, giving an empty list when it does not
		// match.
		return get(key) instanceof ListTag l ? l : new ListTag();
	}

	public boolean m_128441_(String key)
	{
		return containsKey(key);
	}

	public void m_128473_(String key)
	{
		remove(key);
	}
}
