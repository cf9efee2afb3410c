// Forge stand-in.
package net.minecraftforge.client.event;

import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.model.geometry.IGeometryLoader;
import net.minecraftforge.eventbus.api.Event;

public abstract class ModelEvent extends Event
{
	public static class RegisterGeometryLoaders extends ModelEvent
	{
		private final Map<ResourceLocation, IGeometryLoader<?>> loaders;
		private final String modId;

		public RegisterGeometryLoaders(Map<ResourceLocation, IGeometryLoader<?>> loaders, String modId)
		{
			this.loaders = loaders;
			this.modId = modId;
		}

		public void register(String name, IGeometryLoader<?> loader)
		{
			// A repeated name replaces the earlier loader; Forge rejects duplicates.
			loaders.put(new ResourceLocation(modId, name), loader);
		}
	}
}
