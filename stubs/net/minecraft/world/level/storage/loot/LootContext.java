// Minecraft stand-in.
package net.minecraft.world.level.storage.loot;

import java.util.*;
import net.minecraft.world.level.storage.loot.parameters.LootContextParam;

public class LootContext
{
	public static class Builder
	{
		private final Map<LootContextParam<?>, Object> params = new HashMap<>();

		public <T> Builder m_78984_(LootContextParam<T> param, T value)
		{
			params.put(param, value);
			return this;
		}

		public <T> T m_78982_(LootContextParam<T> param)
		{
			// Null if missing; Minecraft throws.
			return (T) params.get(param);
		}
	}
}
