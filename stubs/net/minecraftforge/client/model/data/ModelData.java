// Stand-in for Forge's ModelData.
package net.minecraftforge.client.model.data;

import java.util.HashMap;
import java.util.Map;

public final class ModelData
{
	public static final ModelData EMPTY = builder().build();
	private final Map<ModelProperty<?>, Object> values = new HashMap<>();

	public static Builder builder()
	{
		return new Builder();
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

	public static final class Builder
	{
		private final ModelData data = new ModelData();

		public <T> Builder with(ModelProperty<T> property, T value)
		{
			data.values.put(property, value);
			return this;
		}

		public ModelData build()
		{
			return data;
		}
	}
}
