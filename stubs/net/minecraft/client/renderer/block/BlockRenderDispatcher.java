// Minecraft stand-in.
package net.minecraft.client.renderer.block;

import com.google.gson.*;

import java.io.InputStreamReader;
import java.util.*;
import java.util.function.Function;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.*;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.client.resources.model.*;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.model.geometry.GeometryLoaderManager;
import net.minecraftforge.registries.ForgeRegistries;

public class BlockRenderDispatcher implements ModelBaker
{
	private final Map<Block, BakedModel> blocks = new HashMap<>();

	public BakedModel m_110910_(BlockState state)
	{
		// Keyed by block, so every state of a block shares one model, and an unknown block gives
		// null where the game gives its missing model.
		return blocks.get(state.m_60734_());
	}

	// Stand-in: the blocks' models, from a blockstate or one quad of the block's texture, and the items'.
	public void bake()
	{
		for (Block block : ForgeRegistries.BLOCKS.getValues())
		{
			ResourceLocation id = ForgeRegistries.BLOCKS.getKey(block), name = new ResourceLocation(id.m_135827_(), "block/" + id.m_135815_());
			JsonObject states = json(id, "blockstates/");
			// Only the first variant is used; the game bakes one model for each variant.
			blocks.put(block, states == null ? model(name, name) : model(new ResourceLocation(states.getAsJsonObject("variants").entrySet().iterator().next().getValue().getAsJsonObject().get("model").getAsString()), null));
		}
		for (Item item : ForgeRegistries.ITEMS.getValues())
		{
			ResourceLocation id = ForgeRegistries.ITEMS.getKey(item);
			Minecraft.m_91087_().m_91291_().models.put(item, model(new ResourceLocation(id.m_135827_(), "item/" + id.m_135815_()), null));
		}
	}

	private BakedModel model(ResourceLocation location, ResourceLocation texture)
	{
		for (JsonObject model = json(location, "models/"); model != null; model = model.has("parent") ? json(new ResourceLocation(model.get("parent").getAsString()), "models/") : null)
		{
			if (model.has("loader")) return GeometryLoaderManager.LOADERS.get(new ResourceLocation(model.get("loader").getAsString())).read(model, null).bake(null, this, m -> sprite(m.m_119203_()), BlockModelRotation.X0_Y0, ItemOverrides.f_111734_, location);
			if (texture == null && model.has("textures")) texture = new ResourceLocation(model.getAsJsonObject("textures").entrySet().iterator().next().getValue().getAsString());
		}
		ResourceLocation name = texture;
		return name == null ? null : bake(location, BlockModelRotation.X0_Y0, m -> sprite(name));
	}

	private static TextureAtlasSprite sprite(ResourceLocation name)
	{
		return new TextureAtlasSprite(new SpriteContents(name));
	}

	private static JsonObject json(ResourceLocation id, String folder)
	{
		var in = BlockRenderDispatcher.class.getResourceAsStream("/assets/" + id.m_135827_() + "/" + folder + id.m_135815_() + ".json");
		return in == null ? null : JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject();
	}

	public BakedModel bake(ResourceLocation location, ModelState state, Function<Material, TextureAtlasSprite> sprites)
	{
		// Returns one quad naming the location instead of loading and baking that model.
		return new Part(List.of(new BakedQuad(location, sprites.apply(new Material(TextureAtlas.f_118259_, new ResourceLocation("texture"))), state)), sprites.apply(new Material(TextureAtlas.f_118259_, new ResourceLocation("particle"))));
	}

	private record Part(List<BakedQuad> quads, TextureAtlasSprite m_6160_) implements BakedModel
	{
		public List<BakedQuad> m_213637_(BlockState state, Direction side, RandomSource rand)
		{
			return quads;
		}
	}
}
