// Replacement for the core library's AssembledBakedModel.
package dallelin.core.client.model;

import java.util.Arrays;
import java.util.List;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.model.data.ModelData;

// A fixed set of parts, as an item model with its own transforms and layers.
public class AssembledBakedModel extends CompositeBakedModel
{
	private final List<BakedModel> parts;
	private final ItemTransforms transforms;
	private List<RenderType> itemLayers = List.of();

	public AssembledBakedModel(List<BakedModel> parts, ItemTransforms transforms)
	{
		this.parts = parts;
		this.transforms = transforms;
	}

	public AssembledBakedModel setItemLayers(RenderType[] layers)
	{
		itemLayers = Arrays.asList(layers);
		return this;
	}

	@Override
	protected List<BakedModel> handleBlockState(BlockState state, Direction side, RandomSource rand, ModelData data, RenderType layer)
	{
		return parts;
	}

	@Override
	protected BakedModel handleItemState(BakedModel model, ItemStack stack, Level level, LivingEntity entity)
	{
		return this;
	}

	@Override
	public ItemTransforms m_7442_()
	{
		return transforms;
	}

	@Override
	public List<RenderType> getRenderTypes(ItemStack stack, boolean fabulous)
	{
		return itemLayers;
	}

	@Override
	public TextureAtlasSprite getParticleIcon(ModelData data)
	{
		return parts.isEmpty() ? null : parts.get(0).m_6160_();
	}
}
