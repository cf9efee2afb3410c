// Core library replacement.
package dallelin.core.client.model;

import java.util.List;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.world.item.ItemStack;

public class AssembledBakedModel extends CompositeBakedModel
{
	private final ItemTransforms transforms;
	private List<RenderType> itemLayers;

	public AssembledBakedModel(List<BakedModel> parts, ItemTransforms transforms)
	{
		this.parts = parts;
		this.transforms = transforms;
	}

	public AssembledBakedModel setItemLayers(RenderType[] layers)
	{
		itemLayers = List.of(layers);
		return this;
	}

	public ItemTransforms m_7442_()
	{
		return transforms;
	}

	public List<RenderType> getRenderTypes(ItemStack stack, boolean fabulous)
	{
		return itemLayers;
	}

	public TextureAtlasSprite m_6160_()
	{
		return parts.get(0).m_6160_();
	}
}
