// Forge stand-in.
package net.minecraftforge.client.model.geometry;

public interface IGeometryBakingContext
{
}
