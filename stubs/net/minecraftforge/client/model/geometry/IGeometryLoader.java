// Stand-in for Forge's IGeometryLoader.
package net.minecraftforge.client.model.geometry;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonObject;

public interface IGeometryLoader<T extends IUnbakedGeometry<T>>
{
	T read(JsonObject json, JsonDeserializationContext context);
}
