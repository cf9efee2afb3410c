// Stand-in for Forge's ChunkRenderTypeSet: one instance per list of layers.
package net.minecraftforge.client;

import java.util.*;

import net.minecraft.client.renderer.RenderType;

public final class ChunkRenderTypeSet implements Iterable<RenderType>
{
	private static final Map<List<RenderType>, ChunkRenderTypeSet> SETS = new HashMap<>();
	private final List<RenderType> types;

	private ChunkRenderTypeSet(List<RenderType> types)
	{
		this.types = types;
	}

	public static ChunkRenderTypeSet of(RenderType... types)
	{
		return SETS.computeIfAbsent(List.of(types), ChunkRenderTypeSet::new);
	}

	@Override
	public Iterator<RenderType> iterator()
	{
		return types.iterator();
	}
}
