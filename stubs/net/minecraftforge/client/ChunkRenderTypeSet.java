// Forge stand-in.
package net.minecraftforge.client;

import java.util.List;

import net.minecraft.client.renderer.RenderType;

public record ChunkRenderTypeSet(List<RenderType> types)
{
	public static ChunkRenderTypeSet of(RenderType... types)
	{
		return new ChunkRenderTypeSet(List.of(types));
	}
}
