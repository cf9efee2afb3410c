// Stand-in for Minecraft's ModelManager: bakes the block models.
package net.minecraft.client.resources.model;

import com.google.gson.*;

import java.io.*;
import java.util.*;
import java.util.function.Function;

import net.minecraft.client.renderer.block.model.*;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.model.geometry.*;
import net.minecraftforge.registries.ForgeRegistries;

public class ModelManager implements ModelBaker
{
	// Stand-in: each block's model.
	public final Map<Block, BakedModel> blocks = new HashMap<>();
	private final Map<ResourceLocation, TextureAtlasSprite> sprites = new HashMap<>();

	// Stand-in: the bake. A block whose blockstate's first variant names a model with a loader gets
	// that loader's geometry, baked; any other block one quad of its own texture.
	public void bake()
	{
		for (Block block : ForgeRegistries.BLOCKS.getValues())
		{
			ResourceLocation id = ForgeRegistries.BLOCKS.getKey(block), location = null;
			JsonObject states = json(id.m_135827_(), "blockstates/" + id.m_135815_()), model = null;
			if (states != null)
			{
				JsonElement variant = states.getAsJsonObject("variants").entrySet().iterator().next().getValue();
				location = new ResourceLocation((variant.isJsonArray() ? variant.getAsJsonArray().get(0) : variant).getAsJsonObject().get("model").getAsString());
				model = json(location.m_135827_(), "models/" + location.m_135815_());
			}
			if (model == null || !model.has("loader"))
			{
				TextureAtlasSprite sprite = sprite(new Material(TextureAtlas.f_118259_, new ResourceLocation(id.m_135827_(), "block/" + id.m_135815_())));
				blocks.put(block, bake(sprite.m_245424_().m_246162_(), BlockModelRotation.X0_Y0, m -> sprite));
				continue;
			}
			IGeometryLoader<?> loader = GeometryLoaderManager.LOADERS.get(new ResourceLocation(model.get("loader").getAsString()));
			if (loader == null) throw new IllegalStateException("No geometry loader " + model.get("loader") + " for " + location);
			blocks.put(block, loader.read(model, null).bake(new IGeometryBakingContext() {}, this, this::sprite, BlockModelRotation.X0_Y0, ItemOverrides.f_111734_, location));
		}
	}

	private static JsonObject json(String namespace, String path)
	{
		try (InputStream in = ModelManager.class.getResourceAsStream("/assets/" + namespace + "/" + path + ".json"))
		{
			return in == null ? null : JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject();
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}

	// One sprite per texture name.
	private TextureAtlasSprite sprite(Material material)
	{
		return sprites.computeIfAbsent(material.m_119203_(), TextureAtlasSprite::new);
	}

	// Parts have no model files here: each is one quad with the getter's "texture" sprite, and its
	// particle is the getter's "particle".
	@Override
	public BakedModel bake(ResourceLocation location, ModelState state, Function<Material, TextureAtlasSprite> sprites)
	{
		List<BakedQuad> quads = List.of(new BakedQuad(location, sprites.apply(new Material(TextureAtlas.f_118259_, new ResourceLocation("texture"))), state));
		TextureAtlasSprite particle = sprites.apply(new Material(TextureAtlas.f_118259_, new ResourceLocation("particle")));
		return new BakedModel()
		{
			@Override
			public List<BakedQuad> m_213637_(BlockState blockState, Direction side, RandomSource rand)
			{
				return side == null ? quads : List.of();
			}

			@Override
			public TextureAtlasSprite m_6160_()
			{
				return particle;
			}

			@Override
			public ItemOverrides m_7343_()
			{
				return ItemOverrides.f_111734_;
			}

			@Override
			public ItemTransforms m_7442_()
			{
				return ItemTransforms.f_111786_;
			}
		};
	}
}
