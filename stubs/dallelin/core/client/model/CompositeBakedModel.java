// Replacement for the core library's CompositeBakedModel.
package dallelin.core.client.model;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.RenderType;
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

// A model whose quads are those of the parts chosen per state and layer.
public abstract class CompositeBakedModel implements BakedModel
{
	private final ItemOverrides overrides = new ItemOverrides()
	{
		@Override
		public BakedModel m_173464_(BakedModel model, ItemStack stack, ClientLevel level, LivingEntity entity, int seed)
		{
			return CompositeBakedModel.this.handleItemState(model, stack, level, entity);
		}
	};

	protected abstract List<BakedModel> handleBlockState(BlockState state, Direction side, RandomSource rand, ModelData data, RenderType layer);

	protected abstract BakedModel handleItemState(BakedModel model, ItemStack stack, Level level, LivingEntity entity);

	@Override
	public List<BakedQuad> getQuads(BlockState state, Direction side, RandomSource rand, ModelData data, RenderType layer)
	{
		List<BakedQuad> quads = new ArrayList<>();
		for (BakedModel part : handleBlockState(state, side, rand, data, layer))
			quads.addAll(part.getQuads(state, side, rand, data, layer));
		return quads;
	}

	@Override
	public List<BakedQuad> m_213637_(BlockState state, Direction side, RandomSource rand)
	{
		return getQuads(state, side, rand, ModelData.EMPTY, null);
	}

	@Override
	public TextureAtlasSprite m_6160_()
	{
		return getParticleIcon(ModelData.EMPTY);
	}

	@Override
	public ItemTransforms m_7442_()
	{
		return ItemTransforms.f_111786_;
	}

	@Override
	public ItemOverrides m_7343_()
	{
		return overrides;
	}
}
