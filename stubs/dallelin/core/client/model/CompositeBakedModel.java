// Core library replacement.
package dallelin.core.client.model;

import java.util.List;

import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.block.model.*;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.model.data.ModelData;

public abstract class CompositeBakedModel implements BakedModel
{
	protected List<BakedModel> parts;

	protected List<BakedModel> handleBlockState(BlockState state, Direction side, RandomSource rand, ModelData data, RenderType layer)
	{
		return parts;
	}

	protected BakedModel handleItemState(BakedModel model, ItemStack stack, Level level, LivingEntity entity)
	{
		return model;
	}

	public List<BakedQuad> getQuads(BlockState state, Direction side, RandomSource rand, ModelData data, RenderType layer)
	{
		return handleBlockState(state, side, rand, data, layer).stream().flatMap(part -> part.getQuads(state, side, rand, data, layer).stream()).toList();
	}

	public List<BakedQuad> m_213637_(BlockState state, Direction side, RandomSource rand)
	{
		return getQuads(state, side, rand, ModelData.EMPTY, null);
	}

	public TextureAtlasSprite m_6160_()
	{
		return getParticleIcon(ModelData.EMPTY);
	}

	public ItemOverrides m_7343_()
	{
		return (model, stack, level, entity, seed) -> handleItemState(model, stack, level, entity);
	}
}
