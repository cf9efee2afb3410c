// Forge stand-in.
package net.minecraftforge.client.model.geometry;

import java.util.*;

import net.minecraft.resources.ResourceLocation;

public class GeometryLoaderManager
{
	public static final Map<ResourceLocation, IGeometryLoader<?>> LOADERS = new HashMap<>();
}
