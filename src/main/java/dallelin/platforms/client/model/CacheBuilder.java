package dallelin.platforms.client.model;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.client.resources.model.BlockModelRotation;
import net.minecraft.client.resources.model.Material;
import net.minecraft.client.resources.model.ModelBaker;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import dallelin.core.common.UseContext;

/**
 * Bakes the part models with their textures and facing, and keeps them until the next bake.
 */
@OnlyIn(Dist.CLIENT)
public class CacheBuilder
{
	public static final CacheBuilder INSTANCE = new CacheBuilder();
	private static final ResourceLocation PARTICLE = new ResourceLocation("particle");

	/**
	 * Filled by its users, and emptied with the part cache on every bake.
	 */
	public final Map<String, BakedModel> ITEM_CACHE = new ConcurrentHashMap<>();
	private final Map<String, BakedModel> cache = new ConcurrentHashMap<>();
	private ModelBaker baker;
	private Function<Material, TextureAtlasSprite> spriteGetter;

	/**
	 * Must run before any get() of a bake, as get() bakes with this baker and sprite getter.
	 */
	public void preBakeSetup(ModelBaker baker, Function<Material, TextureAtlasSprite> spriteGetter)
	{
		this.baker = baker;
		this.spriteGetter = spriteGetter;
		// Models of an earlier bake hold that bake's sprites.
		this.cache.clear();
		this.ITEM_CACHE.clear();
	}

	public static BakedModel get(String part, String texture, Direction facing, String particle)
	{
		// One model per part, texture, facing and particle, keyed by the four joined with "|".
		return INSTANCE.cache.computeIfAbsent(part + "|" + texture + "|" + facing + "|" + particle, key -> INSTANCE.bake(part, texture, facing, particle));
	}

	/**
	 * Example: east has toYRot 270, so (270 + 180) % 360 = 90; north gives 0, south 180.
	 */
	private BakedModel bake(String part, String texture, Direction facing, String particle)
	{
		// Parts are modelled facing north; toYRot counts from south.
		int rotation = ((int) facing.m_122435_() + 180) % 360;
		// Every texture of the part takes the material's texture, except the particle.
		return this.baker.bake(new ResourceLocation("platforms", "block/" + part), BlockModelRotation.m_119153_(0, rotation),
			material -> this.sprite(PARTICLE.equals(material.m_119203_()) ? particle : texture));
	}

	private TextureAtlasSprite sprite(String texture)
	{
		// Every texture name is looked up in the block atlas.
		return this.spriteGetter.apply(new Material(TextureAtlas.f_118259_, new ResourceLocation(texture)));
	}

	public String getTexture(ItemStack stack)
	{
		// An empty stack gives the placement texture without looking up a sprite.
		return stack.m_41619_() ? Parts.getPlacementTexture() : this.getTextureSprite(stack).m_245424_().m_246162_().toString();
	}

	public TextureAtlasSprite getTextureSprite(ItemStack stack)
	{
		BlockState state = stack.m_41619_() ? null : UseContext.getBlockPlacementStateFor(stack);
		// A material that places no block shows as unset.
		if (state == null) return this.sprite(Parts.getPlacementTexture());
		// The particle sprite is the one texture every block model names.
		return Minecraft.m_91087_().m_91289_().m_110910_(state).m_6160_();
	}
}
