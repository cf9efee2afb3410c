// Stand-in for Forge's IGeometryBakingContext.
package net.minecraftforge.client.model.geometry;

public interface IGeometryBakingContext
{
}
