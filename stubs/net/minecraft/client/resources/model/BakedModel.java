// Minecraft stand-in.
package net.minecraft.client.resources.model;

import java.util.List;

import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.block.model.*;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.ChunkRenderTypeSet;
import net.minecraftforge.client.model.data.ModelData;

public interface BakedModel
{
	List<BakedQuad> m_213637_(BlockState state, Direction side, RandomSource rand);

	TextureAtlasSprite m_6160_();

	/**
	 * A default that returns the empty overrides; in the game each model supplies its own.
	 */
	default ItemOverrides m_7343_()
	{
		return ItemOverrides.f_111734_;
	}

	default ItemTransforms m_7442_()
	{
		return ItemTransforms.f_111786_;
	}

	default List<BakedQuad> getQuads(BlockState state, Direction side, RandomSource rand, ModelData data, RenderType renderType)
	{
		return m_213637_(state, side, rand);
	}

	default TextureAtlasSprite getParticleIcon(ModelData data)
	{
		return m_6160_();
	}

	default ChunkRenderTypeSet getRenderTypes(BlockState state, RandomSource rand, ModelData data)
	{
		return ChunkRenderTypeSet.of(ItemBlockRenderTypes.m_109282_(state));
	}

	default List<RenderType> getRenderTypes(ItemStack stack, boolean fabulous)
	{
		return List.of(Sheets.m_110790_());
	}
}
