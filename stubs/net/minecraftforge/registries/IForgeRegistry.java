// Stand-in for Forge's IForgeRegistry (a class here): names and values in registration order.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class IForgeRegistry<V>
{
	private final Map<ResourceLocation, V> values = new LinkedHashMap<>();
	private final Map<V, ResourceLocation> keys = new IdentityHashMap<>();

	public void register(ResourceLocation key, V value)
	{
		if (values.putIfAbsent(key, value) != null) throw new IllegalStateException("Duplicate registration of " + key);
		keys.put(value, key);
	}

	// Without a namespace, "minecraft".
	public void register(String key, V value)
	{
		register(new ResourceLocation(key), value);
	}

	public ResourceLocation getKey(V value)
	{
		return keys.get(value);
	}

	public V getValue(ResourceLocation key)
	{
		return values.get(key);
	}

	public Collection<V> getValues()
	{
		return values.values();
	}
}
