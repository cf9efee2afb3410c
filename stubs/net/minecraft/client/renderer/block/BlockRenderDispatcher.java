// Stand-in for Minecraft's BlockRenderDispatcher: one model per block.
package net.minecraft.client.renderer.block;

import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.world.level.block.state.BlockState;

public class BlockRenderDispatcher
{
	private final ModelManager models;

	public BlockRenderDispatcher(ModelManager models)
	{
		this.models = models;
	}

	public BakedModel m_110910_(BlockState state)
	{
		return models.blocks.get(state.m_60734_());
	}
}
