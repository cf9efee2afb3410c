// Stand-in for Minecraft's CompoundTag: named bytes, strings, int arrays, compounds and lists.
package net.minecraft.nbt;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CompoundTag implements Tag
{
	private final Map<String, Object> map = new HashMap<>();

	@Override
	public CompoundTag m_6426_()
	{
		CompoundTag copy = new CompoundTag();
		map.forEach((k, v) -> copy.map.put(k, v instanceof Tag t ? t.m_6426_() : v));
		return copy;
	}

	public void m_128365_(String key, Tag value)
	{
		map.put(key, value);
	}

	public void m_128344_(String key, byte value)
	{
		map.put(key, value);
	}

	public void m_128359_(String key, String value)
	{
		map.put(key, value);
	}

	// Held as an unmodifiable list so copies and equality need no special case.
	public void m_128385_(String key, int[] value)
	{
		map.put(key, Arrays.stream(value).boxed().toList());
	}

	public byte m_128445_(String key)
	{
		return map.get(key) instanceof Byte b ? b : 0;
	}

	public boolean m_128471_(String key)
	{
		return m_128445_(key) != 0;
	}

	public String m_128461_(String key)
	{
		return map.get(key) instanceof String s ? s : "";
	}

	public int[] m_128465_(String key)
	{
		return map.get(key) instanceof List<?> l ? l.stream().mapToInt(i -> (Integer) i).toArray() : new int[0];
	}

	public CompoundTag m_128469_(String key)
	{
		return map.get(key) instanceof CompoundTag c ? c : new CompoundTag();
	}

	// The element type is not checked.
	public ListTag m_128437_(String key, int type)
	{
		return map.get(key) instanceof ListTag l ? l : new ListTag();
	}

	public boolean m_128441_(String key)
	{
		return map.containsKey(key);
	}

	public void m_128473_(String key)
	{
		map.remove(key);
	}

	@Override
	public boolean equals(Object o)
	{
		return o instanceof CompoundTag c && map.equals(c.map);
	}

	@Override
	public int hashCode()
	{
		return map.hashCode();
	}
}
