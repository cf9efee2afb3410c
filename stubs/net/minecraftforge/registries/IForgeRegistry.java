// Forge stand-in.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

public class IForgeRegistry<V>
{
	private final Map<ResourceLocation, V> values = new LinkedHashMap<>();
	private final Map<V, ResourceLocation> keys = new HashMap<>();

	public void register(String key, V value)
	{
		// A repeated key replaces the earlier value; Forge rejects duplicates.
		keys.put(value, new ResourceLocation(key));
		values.put(keys.get(value), value);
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
