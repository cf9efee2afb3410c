// Forge stand-in.
package net.minecraftforge.client.model.data;

import java.util.*;

public class ModelData
{
	public static final ModelData EMPTY = builder().build();
	private final Map<ModelProperty<?>, Object> values = new HashMap<>();

	public static Builder builder()
	{
		return new Builder(new ModelData());
	}

	public boolean has(ModelProperty<?> property)
	{
		return values.containsKey(property);
	}

	@SuppressWarnings("unchecked")
	public <T> T get(ModelProperty<T> property)
	{
		return (T) values.get(property);
	}

	public record Builder(ModelData build)
	{
		public <T> Builder with(ModelProperty<T> property, T value)
		{
			build.values.put(property, value);
			return this;
		}
	}
}
