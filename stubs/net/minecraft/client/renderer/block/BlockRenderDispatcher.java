// Stand-in for Minecraft's BlockRenderDispatcher, baking the models.
package net.minecraft.client.renderer.block;

import com.google.gson.*;

import java.io.InputStreamReader;
import java.util.*;
import java.util.function.Function;

import net.minecraft.client.renderer.block.model.*;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.client.resources.model.*;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.model.geometry.GeometryLoaderManager;
import net.minecraftforge.registries.ForgeRegistries;

public class BlockRenderDispatcher implements ModelBaker
{
	private final Map<Block, BakedModel> blocks = new HashMap<>();

	public BakedModel m_110910_(BlockState state)
	{
		return blocks.get(state.m_60734_());
	}

	// Stand-in: a blockstate's model through its loader, else one quad of the block's texture.
	public void bake()
	{
		for (Block block : ForgeRegistries.BLOCKS.getValues())
		{
			ResourceLocation id = ForgeRegistries.BLOCKS.getKey(block);
			JsonObject states = json(id.m_135827_(), "blockstates/" + id.m_135815_());
			if (states == null)
			{
				ResourceLocation name = new ResourceLocation(id.m_135827_(), "block/" + id.m_135815_());
				blocks.put(block, bake(name, BlockModelRotation.X0_Y0, m -> new TextureAtlasSprite(new SpriteContents(name))));
				continue;
			}
			ResourceLocation location = new ResourceLocation(states.getAsJsonObject("variants").entrySet().iterator().next().getValue().getAsJsonObject().get("model").getAsString());
			JsonObject model = json(location.m_135827_(), "models/" + location.m_135815_());
			blocks.put(block, GeometryLoaderManager.LOADERS.get(new ResourceLocation(model.get("loader").getAsString())).read(model, null).bake(null, this, m -> new TextureAtlasSprite(new SpriteContents(m.m_119203_())), BlockModelRotation.X0_Y0, ItemOverrides.f_111734_, location));
		}
	}

	private static JsonObject json(String namespace, String path)
	{
		var in = BlockRenderDispatcher.class.getResourceAsStream("/assets/" + namespace + "/" + path + ".json");
		return in == null ? null : JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject();
	}

	// A part is one quad of the getter's "texture", with its "particle".
	@Override
	public BakedModel bake(ResourceLocation location, ModelState state, Function<Material, TextureAtlasSprite> sprites)
	{
		return new Part(List.of(new BakedQuad(location, sprites.apply(new Material(TextureAtlas.f_118259_, new ResourceLocation("texture"))), state)), sprites.apply(new Material(TextureAtlas.f_118259_, new ResourceLocation("particle"))));
	}

	private record Part(List<BakedQuad> quads, TextureAtlasSprite m_6160_) implements BakedModel
	{
		@Override
		public List<BakedQuad> m_213637_(BlockState state, Direction side, RandomSource rand)
		{
			return quads;
		}
	}
}
