/*
 * Builds the client models for platform blocks and their items by stitching together many small
 * pre-baked part models fetched by name from CacheBuilder. The loader yields a Geometry, whose
 * bake hands the baker and sprite getter to CacheBuilder.INSTANCE and returns a Baked composite;
 * Baked sends block requests to BlockHandler and item requests to ItemHandler. For blocks, state
 * properties and an NBT tag from ModelData pick the platform type, sub type, facing, level,
 * materials, rail addon, torch and support, and the addParts_ helpers turn these into part names
 * passed to add. Textures are resolved per render layer, so each layer pass receives only the
 * parts whose material belongs to it. Item models are assembled once per type, sub type and
 * material pair, stored in CacheBuilder.INSTANCE.ITEM_CACHE, and given per-type display transforms
 * kept in a map that fills on demand.
 */
package dallelin.platforms.client.model;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import javax.annotation.Nonnull;

import joptsimple.internal.Strings;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.renderer.block.model.ItemOverrides;
import net.minecraft.client.renderer.block.model.ItemTransform;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.client.resources.model.Material;
import net.minecraft.client.resources.model.ModelBaker;
import net.minecraft.client.resources.model.ModelState;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.ChunkRenderTypeSet;
import net.minecraftforge.client.model.data.ModelData;
import net.minecraftforge.client.model.geometry.IGeometryBakingContext;
import net.minecraftforge.client.model.geometry.IGeometryLoader;
import net.minecraftforge.client.model.geometry.IUnbakedGeometry;

import org.apache.commons.lang3.tuple.Pair;
import org.joml.Vector3f;

import dallelin.core.client.ClientFunction;
import dallelin.core.client.model.AssembledBakedModel;
import dallelin.core.client.model.CompositeBakedModel;
import dallelin.core.client.model.data.ModelProperties;
import dallelin.core.common.UseContext;
import dallelin.platforms.common.block.BlockPlatformBase;
import dallelin.platforms.common.item.ItemBlockPlatform;
import dallelin.platforms.common.misc.EnumPlatformType;
import dallelin.platforms.common.misc.EnumSubType;
import dallelin.platforms.common.misc.EnumTorchType;

/**
 * Holds only nested types and static helpers; the two handler singletons are reached through
 * Baked, and the addParts_ helpers and add serve both the block and the item path.
 */
@OnlyIn(Dist.CLIENT)
public class ModelPlatform
{
	/**
	 * Reads nothing from the model JSON, so every model that names this loader gets an identical
	 * Geometry.
	 */
	public static class Loader implements IGeometryLoader<Geometry>
	{
		@Override
		public Geometry read(JsonObject modelContents, JsonDeserializationContext deserializationContext) throws JsonParseException
		{
			return new Geometry();
		}
	}

	public static class Geometry implements IUnbakedGeometry<Geometry>
	{
		@Override
		public BakedModel bake(IGeometryBakingContext owner, ModelBaker bakery, Function<Material, TextureAtlasSprite> spriteGetter, ModelState modelTransform, ItemOverrides overrides, ResourceLocation modelLocation)
		{
			// Runs on every bake, so the shared cache holds the baker and sprite getter of the
			// latest bake; Baked declares no fields and reads everything from that cache and from
			// model data at render time.
			CacheBuilder.INSTANCE.preBakeSetup(bakery, spriteGetter);
			return new Baked();
		}
	}

	public static class Baked extends CompositeBakedModel
	{
		@Override
		public TextureAtlasSprite getParticleIcon(@Nonnull ModelData data)
		{
			// The particle sprite follows the cover material stored under cover_texture_item, the
			// same key BlockHandler reads for the base cover.
			ItemStack materialItem = ItemStack.f_41583_;

			if (data.has(ModelProperties.NBTProperty))
			{
				CompoundTag nbtTag = data.get(ModelProperties.NBTProperty);
				if (nbtTag != null && nbtTag.m_128441_("cover_texture_item")) materialItem = ItemStack.m_41712_(nbtTag.m_128469_("cover_texture_item"));
			}

			// A stack that satisfies m_41619_, including one read from a tag, is swapped for a
			// stack of Blocks.f_50058_ before the sprite lookup.
			if (materialItem.m_41619_()) materialItem = new ItemStack(Blocks.f_50058_);

			return CacheBuilder.INSTANCE.getTextureSprite(materialItem);
		}

		@Override
		public ChunkRenderTypeSet getRenderTypes(BlockState state, RandomSource rand, ModelData data)
		{
			// Lists the three layers that getTextureForRenderLayer can pick, so getList runs once
			// per layer and each pass gets only the parts whose material belongs to that layer.
			return ChunkRenderTypeSet.of(RenderType.m_110466_(), RenderType.m_110463_(), RenderType.m_110451_());
		}

		@Override
		protected List<BakedModel> handleBlockState(BlockState state, Direction side, RandomSource rand, ModelData data, RenderType layer)
		{
			// The side and random source are ignored, so the same list comes back for every side
			// asked.
			return BlockHandler.INSTANCE.getList(state, data, layer);
		}

		@Override
		protected BakedModel handleItemState(BakedModel model, ItemStack stack, Level world, LivingEntity entity)
		{
			// ItemBlockPlatform stacks get a cached assembled model; any other stack keeps model
			// unchanged.
			return ItemHandler.INSTANCE.getModel(stack, model);
		}
	}

	//# IMPLEMENTATION
	private static class BlockHandler
	{
		static BlockHandler INSTANCE = new BlockHandler();

		/**
		 * Returns an empty list when the block is not a BlockPlatformBase or the platform type
		 * reaches the default case.
		 */
		List<BakedModel> getList(BlockState state, ModelData data, RenderType layer)
		{
			List<BakedModel> list = new ArrayList<>();

			if (state.m_60734_() instanceof BlockPlatformBase)
			{
				EnumPlatformType platformType = ((BlockPlatformBase) state.m_60734_()).getPlatformType();
				Direction facing = state.m_61143_(BlockPlatformBase.FACING);
				int level = state.m_61143_(BlockPlatformBase.LEVEL);
				EnumSubType subType = BlockPlatformBase.getPlatformSubType(state);

				// These defaults stand when the model data has no NBT: no materials, no rail, no
				// torch, support 0, not linked to the floor, no level overlay and no support
				// extensions; support 0 means legs for both floor and ramp.
				ItemStack itemBaseFrame = ItemStack.f_41583_, itemBaseCover = ItemStack.f_41583_;
				EnumPlatformType railType = null;
				ItemStack itemRailFrame = ItemStack.f_41583_, itemRailCover = ItemStack.f_41583_;
				EnumTorchType torch = EnumTorchType.NONE;
				byte support = 0;
				boolean linkedToFloor = false;
				Pair<String, String> levelData = null;
				Pair<Boolean, Boolean> supportExtensions = Pair.of(false, false);

				if (data.has(ModelProperties.NBTProperty))
				{
					CompoundTag nbtTag = data.get(ModelProperties.NBTProperty);

					if (nbtTag != null)
					{
						if (nbtTag.m_128441_("frame_texture_item")) itemBaseFrame = ItemStack.m_41712_(nbtTag.m_128469_("frame_texture_item"));
						if (nbtTag.m_128441_("cover_texture_item")) itemBaseCover = ItemStack.m_41712_(nbtTag.m_128469_("cover_texture_item"));

						if (nbtTag.m_128441_("rail_item"))
						{
							// A rail item counts only if it is an ItemBlockPlatform of an addon
							// type; otherwise railType stays null, textures[2] and textures[3]
							// stay null, and add skips any part keyed by them.
							final ItemStack itemRail = ItemStack.m_41712_(nbtTag.m_128469_("rail_item"));

							if (!itemRail.m_41619_() && itemRail.m_41720_() instanceof ItemBlockPlatform)
							{
								ItemBlockPlatform platform = (ItemBlockPlatform) itemRail.m_41720_();

								if (platform.getPlatformType().isAddon())
								{
									railType = platform.getPlatformType();
									itemRailFrame = ItemBlockPlatform.getFrameTextureStack(itemRail);
									itemRailCover = ItemBlockPlatform.getCoverTextureStack(itemRail);
								}
							}
						}

						if (nbtTag.m_128441_("torch")) torch = EnumTorchType.byIndex(nbtTag.m_128445_("torch"));
						if (nbtTag.m_128441_("support")) support = nbtTag.m_128445_("support");
						if (nbtTag.m_128441_("linkedToFloor")) linkedToFloor = nbtTag.m_128471_("linkedToFloor");

						// The overlay exists only above level 0; for level 2 the variant is
						// "cover_lvl2", which the helpers suffix, e.g. a flat platform with base
						// "normal" and style "left" asks for "flat/cover_lvl2_left". Its texture
						// can be null on a non-matching layer, which add skips.
						if (level > 0 && nbtTag.m_128441_("layer_texture_item"))
						{
							final String texture = getTextureForRenderLayer(ItemStack.m_41712_(nbtTag.m_128469_("layer_texture_item")), layer);
							final String variant = "cover_lvl" + level;
							levelData = Pair.of(variant, texture);
						}

						// Both flags must be present; a tag with only one of them leaves both
						// extensions off.
						if (nbtTag.m_128441_("support_ext_left") && nbtTag.m_128441_("support_ext_right"))
							supportExtensions = Pair.of(nbtTag.m_128471_("support_ext_left"), nbtTag.m_128471_("support_ext_right"));
					}
				}

				// The particle is taken from the cover without layer filtering, so every part on
				// every layer shares it.
				final String particle = CacheBuilder.INSTANCE.getTexture(itemBaseCover);
				// Slots are base frame, base cover, rail frame, rail cover; a slot is null when
				// its material belongs to another layer, and the rail slots stay null without a
				// rail addon.
				final String[] textures = new String[]{
					getTextureForRenderLayer(itemBaseFrame, layer),
					getTextureForRenderLayer(itemBaseCover, layer),
					null, null
				};

				if (railType != null)
				{
					textures[2] = getTextureForRenderLayer(itemRailFrame, layer);
					textures[3] = getTextureForRenderLayer(itemRailCover, layer);
				}

				switch (platformType)
				{
					case FLAT:		addParts_Flat(list, subType, textures, particle, facing, railType, levelData); break;
					case FLOOR:		addParts_Floor(list, subType, textures, particle, facing, support, levelData); break;
					case FRAME:
						add(list, "frame/bar", textures[1], facing, particle);
						add(list, "frame/support", textures[0], facing, particle);

						// Brazier parts go only on the m_110451_ layer, the one chosen for
						// materials that are neither translucent nor cutout, so they are added
						// once across the three passes.
						if (torch != null && torch != EnumTorchType.NONE && layer == RenderType.m_110451_())
						{
							add(list, "frame/brazier_base", Parts.getBrazierTexture(), facing, particle);
							add(list, "frame/brazier_fill", Parts.getBrazierFillTexture(torch), facing, particle);
						}

						// Unlike the other types, the frame overlay name has no style suffix, e.g.
						// "frame/cover_lvl2".
						if (levelData != null) add(list, "frame/" + levelData.getLeft(), levelData.getRight(), facing, levelData.getRight());
						break;
					case RAMP:		addParts_Ramp(list, subType, textures, particle, facing, railType, support, levelData, supportExtensions); break;
					// RISE and RAIL share one helper and differ only in the isRail flag, which
					// selects the "rail" or "rise" part folder.
					case RISE:		addParts_Rise(list, subType, textures, particle, facing, false, linkedToFloor, levelData); break;
					case RAIL:		addParts_Rise(list, subType, textures, particle, facing, true, linkedToFloor, levelData); break;
					default: break;
				}
			}

			return list;
		}
	}

	/**
	 * A material renders only in the layer picked from its placement state: translucent gives
	 * m_110466_, else cutout gives m_110463_, else m_110451_. For a translucent cover, the
	 * m_110451_ and m_110463_ passes both get null and add drops the part, while the m_110466_
	 * pass gets its texture.
	 */
	private static String getTextureForRenderLayer(ItemStack stack, RenderType layer)
	{
		if (layer != null && !stack.m_41619_())
		{
			BlockState materialState = UseContext.getBlockPlacementStateFor(stack);
			boolean doRender = layer == (ClientFunction.isTranslucent(materialState) ? RenderType.m_110466_()
				: ClientFunction.isCutout(materialState) ? RenderType.m_110463_()
				: RenderType.m_110451_());

			return doRender ? CacheBuilder.INSTANCE.getTexture(stack) : null;
		}

		// A null layer, or the solid layer for an empty stack, gets the placement texture instead,
		// so parts with no material set still render, once.
		return layer == null || layer == RenderType.m_110451_() ? Parts.getPlacementTexture() : null;
	}

	/**
	 * Only slots 0 and 1 are read unless railType is set, which is why item models can pass a
	 * two-element array with a null railType.
	 */
	private static void addParts_Flat(List<BakedModel> list, EnumSubType subType, String[] textures, String particle, Direction facing, EnumPlatformType railType, Pair<String, String> levelData)
	{
		String base = subType.getBase();
		String style = subType.getStyle();
		String name = style + (base.equals("corner") ? "_corner" : "");

		// For style "inside" the base is turned to facing.m_122424_() while the cover parts keep
		// facing.
		add(list, "flat/base_" + base, textures[0], style.equals("inside") ? facing.m_122424_() : facing, particle);
		// One cover part per entry of getParts; with base "corner" and style "inside", name is
		// "inside_corner" and parts are named "flat/inside_corner_<part>".
		for (String part : subType.getParts()) add(list, "flat/" + name + "_" + part, textures[1], facing, particle);

		if (railType != null && !subType.getStyle().equals("middle"))
		{
			// A fresh two-element array moves the rail frame and cover into slots 0 and 1, the
			// slots addParts_Rise reads; a RAIL addon gives rail parts, any other addon type gives
			// rise parts.
			addParts_Rise(list, subType, new String[]{textures[2], textures[3]}, particle, facing, railType == EnumPlatformType.RAIL, false, levelData);
		}

		if (levelData != null) add(list, "flat/" + levelData.getLeft() + "_" + name, levelData.getRight(), facing, levelData.getRight());
	}

	private static void addParts_Ramp(List<BakedModel> list, EnumSubType subType, String[] textures, String particle, Direction facing, EnumPlatformType railType, int support, Pair<String, String> levelData, Pair<Boolean, Boolean> supportExtensions)
	{
		add(list, "ramp/" + subType.getStyle(), textures[1], facing, particle);
		// A "normal" base keeps the plain name; any other base takes the style too, e.g. base
		// "corner" with style "left" gives "corner_left".
		final String base = subType.getBase().equals("normal") ? "normal" : subType.getBase() + "_" + subType.getStyle();
		add(list, "ramp/base_" + base, textures[0], facing, particle);

		add(list, "ramp/base_" + base + "_strut", textures[0], facing, particle);
		if (supportExtensions.getLeft()) add(list, "ramp/base_" + base + "_strut_ext_l", textures[0], facing, particle);
		if (supportExtensions.getRight()) add(list, "ramp/base_" + base + "_strut_ext_r", textures[0], facing, particle);

		// support % 3 chooses the support: 0 gives legs, 1 a post, 2 nothing. Examples: 4 gives
		// "_post", 5 gives no support part, 3 gives "_legs".
		if (support % 3 < 2) add(list, "ramp/support_" + base + (support % 3 == 1 ? "_post" : "_legs"), textures[0], facing, particle);

		// Values above 2 also add a beam and brace; for left and right styles the beam takes "_lb"
		// when support % 3 is 1 and "_sb" otherwise, so 4 gives "_lb" and both 3 and 5 give "_sb".
		if (support > 2)
		{
			final String extra = subType.getStyle().equals("right") || subType.getStyle().equals("left")
				? (support % 3) == 1 ? "_lb" : "_sb"
				: "";
			add(list, "ramp/support_beam_" + subType.getStyle() + extra, textures[0], facing, particle);
			add(list, "ramp/support_brace_" + subType.getStyle(), textures[0], facing, particle);
		}

		if (railType == EnumPlatformType.RAIL && subType.supportsRail(EnumPlatformType.RAMP))
		{
			// The extension is drawn in the rail frame material from textures[2], so on the item
			// path, where railType is null, this branch never runs.
			add(list, "ramp/rail_support_extension_" + subType.getStyle(), textures[2], facing, particle);
		}

		if (levelData != null) add(list, "ramp/" + levelData.getLeft() + "_" + subType.getStyle(), levelData.getRight(), facing, levelData.getRight());
	}

	/**
	 * Support 0 adds legs and 1 adds a post; any other value adds no support part.
	 */
	private static void addParts_Floor(List<BakedModel> list, EnumSubType subType, String[] textures, String particle, Direction facing, int support, Pair<String, String> levelData)
	{
		String base = subType.getBase();
		String style = subType.getStyle();
		String leg_base = base + "_" + style;
		String name = style + (base.equals("corner") ? "_corner" : "");

		add(list, "floor/base_" + leg_base, textures[0], style.equals("inside") ? facing.m_122424_() : facing, particle);
		for (String part : subType.getParts()) add(list, "floor/" + name + "_" + part, textures[1], facing, particle);

		if (support == 0) add(list, "floor/support_legs", textures[0], facing, particle);
		else if (support == 1)
		{
			// The post uses the combined base and style name and, like the base, turns to
			// facing.m_122424_() for style "inside"; the middle style uses a shared extension part
			// instead.
			if (!style.equals("middle")) add(list, "floor/support_post_" + leg_base, textures[0], style.equals("inside") ? facing.m_122424_() : facing, particle);
			else add(list, "floor/support_post_extension", textures[0], facing, particle);
		}

		if (levelData != null) add(list, "floor/" + levelData.getLeft() + "_" + name, levelData.getRight(), facing, levelData.getRight());
	}

	/**
	 * Reads textures[0] as frame and textures[1] as cover, so callers must pass at least two
	 * slots; a "middle" style adds nothing at all.
	 */
	private static void addParts_Rise(List<BakedModel> list, EnumSubType type, String[] textures, String particle, Direction facing, boolean isRail, boolean isLinkedToFloor, Pair<String, String> levelData)
	{
		if (!type.getStyle().equals("middle"))
		{
			String variant = isRail ? "rail" : "rise";
			String name = type.getStyle() + (type.getBase().equals("corner") ? "_corner" : "");
			// Only the plain left and right styles become "_tall"; corner names such as
			// "left_corner" stay as they are.
			if (name.equals("left") || name.equals("right")) name += "_tall";

			add(list, variant + "/bar_" + name, textures[1], facing, particle);
			// A platform linked to the floor swaps in the "_extended" support, e.g.
			// "rise/support_left_tall_extended".
			add(list, variant + "/support_" + name + (isLinkedToFloor ? "_extended" : ""), textures[0], facing, particle);

			if (variant.equals("rise"))
			{
				// Only the rise variant gets a brace, drawn in the cover material.
				add(list, variant + "/brace_" + name, textures[1], facing, particle);
			}

			if (levelData != null) add(list, variant + "/" + levelData.getLeft() + "_" + name, levelData.getRight(), facing, levelData.getRight());
		}
	}

	private static void add(List<BakedModel> list, String part, String key, Direction facing, String particle)
	{
		// A null or empty key, as returned for parts on another layer or a missing rail, adds
		// nothing.
		if (!Strings.isNullOrEmpty(key))
		{
			BakedModel model = CacheBuilder.get(part, key, facing, particle);
			// A name the cache has no model for is dropped without notice, so a misspelt part name
			// just vanishes from the render.
			if (model != null) list.add(model);
		}
	}

	private static class ItemHandler
	{
		static ItemHandler INSTANCE = new ItemHandler();
		/**
		 * Filled the first time each platform type is seen and never cleared, so each type's
		 * transforms are built once.
		 */
		private static final Map<EnumPlatformType, ItemTransforms> transforms = new HashMap<>();

		BakedModel getModel(ItemStack stack, BakedModel original)
		{
			if (!stack.m_41619_() && stack.m_41720_() instanceof ItemBlockPlatform)
			{
				EnumPlatformType platformType = ((ItemBlockPlatform) stack.m_41720_()).getPlatformType();

				if (!transforms.containsKey(platformType)) transforms.put(platformType, buildTransforms(platformType));

				ItemStack itemFrame = ItemBlockPlatform.getFrameTextureStack(stack);
				ItemStack itemCover = ItemBlockPlatform.getCoverTextureStack(stack);
				// Item textures come straight from getTexture with no layer filter, so every part
				// is present; the single item layer is chosen below instead.
				String frameKey = CacheBuilder.INSTANCE.getTexture(itemFrame);
				String coverKey = CacheBuilder.INSTANCE.getTexture(itemCover);
				EnumSubType subType = ItemBlockPlatform.getSubType(stack);

				// The key joins the string forms of type and sub type with both texture keys, e.g.
				// "FLAT::NONE::<frame>::<cover>"; stacks that agree on these four share one model,
				// and rail, level and torch data play no part.
				String modelKey = platformType + "::" + subType + "::" + frameKey + "::" + coverKey;

				if (!CacheBuilder.INSTANCE.ITEM_CACHE.containsKey(modelKey))
				{
					List<BakedModel> list = new ArrayList<>();

					// Sub type NONE uses a fixed set of parts facing north; other sub types reuse
					// the block helpers facing north with no rail or overlay, floor support 0
					// giving legs and ramp support 1 giving a post.
					switch (platformType)
					{
						case FLAT:
							if (subType == EnumSubType.NONE)
							{
								add(list, "flat/edge_north", coverKey, Direction.NORTH, coverKey);
								add(list, "flat/base_normal", frameKey, Direction.NORTH, coverKey);
							}
							else addParts_Flat(list, subType, new String[]{frameKey, coverKey}, coverKey, Direction.NORTH, null, null);
							break;
						case FLOOR:
							if (subType == EnumSubType.NONE)
							{
								add(list, "floor/edge_north", coverKey, Direction.NORTH, coverKey);
								add(list, "floor/base_normal_edge", frameKey, Direction.NORTH, coverKey);
							}
							else addParts_Floor(list, subType, new String[]{frameKey, coverKey}, coverKey, Direction.NORTH, 0, null);
							break;
						case FRAME:
							add(list, "frame/bar", coverKey, Direction.NORTH, coverKey);
							add(list, "frame/support", frameKey, Direction.NORTH, coverKey);
							break;
						case RAMP:
							if (subType == EnumSubType.NONE)
							{
								add(list, "ramp/left", coverKey, Direction.NORTH, coverKey);
								add(list, "ramp/base_normal", frameKey, Direction.NORTH, coverKey);
								add(list, "ramp/base_normal_strut", frameKey, Direction.NORTH, coverKey);
								add(list, "ramp/support_normal_post", frameKey, Direction.NORTH, coverKey);
							}
							else addParts_Ramp(list, subType, new String[]{frameKey, coverKey}, coverKey, Direction.NORTH, null, 1, null, Pair.of(false, false));
							break;
						case RISE:
							if (subType == EnumSubType.NONE)
							{
								add(list, "rise/bar_edge", coverKey, Direction.NORTH, coverKey);
								add(list, "rise/support_edge", frameKey, Direction.NORTH, coverKey);
							}
							else addParts_Rise(list, subType, new String[]{frameKey, coverKey}, coverKey, Direction.NORTH, false, false, null);
							break;
						case RAIL:
							if (subType == EnumSubType.NONE)
							{
								add(list, "rail/bar_edge", coverKey, Direction.NORTH, coverKey);
								add(list, "rail/support_edge", frameKey, Direction.NORTH, coverKey);
							}
							else addParts_Rise(list, subType, new String[]{frameKey, coverKey}, coverKey, Direction.NORTH, true, false, null);
							break;
						default: break;
					}

					BlockState stateFrame = UseContext.getBlockPlacementStateFor(itemFrame);
					BlockState stateCover = UseContext.getBlockPlacementStateFor(itemCover);

					// One layer serves the whole item: m_110792_ if either material is
					// translucent, else m_110790_ if either is cutout, else m_110789_.
					CacheBuilder.INSTANCE.ITEM_CACHE.put(modelKey, new AssembledBakedModel(list, transforms.get(platformType)).setItemLayers(new RenderType[]{
						!ClientFunction.isTranslucent(stateFrame) && !ClientFunction.isTranslucent(stateCover)
							? !ClientFunction.isCutout(stateFrame) && !ClientFunction.isCutout(stateCover)
								? Sheets.m_110789_()
								: Sheets.m_110790_()
							: Sheets.m_110792_()
					}));
				}

				return CacheBuilder.INSTANCE.ITEM_CACHE.get(modelKey);
			}

			return original;
		}

		private ItemTransforms buildTransforms(EnumPlatformType platformType)
		{
			// Rise and rail transforms are identical, and ramp differs from floor only in the gui
			// lift of 0.75.
			return switch (platformType)
			{
				case FLAT -> getFlatTransforms();
				case FLOOR -> getFloorTransforms();
				case FRAME -> getFrameTransforms();
				case RAMP -> getRampTransforms();
				case RISE -> getRiseTransforms();
				case RAIL -> getRailTransforms();
			};
		}

		private ItemTransforms getFlatTransforms()
		{
			// Arguments run rotation x, y, z, then translation x, y, z in sixteenths, then scale
			// x, y, z; flat platforms sit higher in first person, raised by 5.25 sixteenths.
			ItemTransform thirdperson_left =	create(75, 135, 0, 0, 2.5f, 3, .375f, .375f, .375f);
			ItemTransform thirdperson_right =	create(75, 135, 0, 0, 2.5f, 3, .375f, .375f, .375f);
			ItemTransform firstperson_left =	create(0, 135, 0, 0, 5.25f, 0, .4f, .4f, .4f);
			ItemTransform firstperson_right =	create(0, 135, 0, 0, 5.25f, 0, .4f, .4f, .4f);
			ItemTransform head =				ItemTransform.f_111754_;
			ItemTransform gui =					create(30, 315, 0, 0, 1, 0, .625f, .625f, .625f);
			ItemTransform ground =				create(0, 0, 0, 0, 3, 0, .25f, .25f, .25f);
			ItemTransform fixed =				create(0, 0, 0, 0, 0, 0, .5f, .5f, .5f);

			return new ItemTransforms(thirdperson_left, thirdperson_right, firstperson_left, firstperson_right, head, gui, ground, fixed);
		}

		private ItemTransforms getRampTransforms()
		{
			ItemTransform thirdperson_left =	create(75, 315, 0, 0, 2.5f, 2, .375f, .375f, .375f);
			ItemTransform thirdperson_right =	create(75, 315, 0, 0, 2.5f, 2, .375f, .375f, .375f);
			ItemTransform firstperson_left =	create(0, 315, 0, 0, 0, 0, .4f, .4f, .4f);
			ItemTransform firstperson_right =	create(0, 315, 0, 0, 0, 0, .4f, .4f, .4f);
			ItemTransform head =				ItemTransform.f_111754_;
			ItemTransform gui =					create(30, 315, 0, 0, 0.75f, 0, .625f, .625f, .625f);
			ItemTransform ground =				create(0, 0, 0, 0, 3, 0, .25f, .25f, .25f);
			ItemTransform fixed =				create(0, 90, 0, 0, 0, 0, .5f, .5f, .5f);

			return new ItemTransforms(thirdperson_left, thirdperson_right, firstperson_left, firstperson_right, head, gui, ground, fixed);
		}

		private ItemTransforms getFloorTransforms()
		{
			ItemTransform thirdperson_left =	create(75, 315, 0, 0, 2.5f, 2, .375f, .375f, .375f);
			ItemTransform thirdperson_right =	create(75, 315, 0, 0, 2.5f, 2, .375f, .375f, .375f);
			ItemTransform firstperson_left =	create(0, 315, 0, 0, 0, 0, .4f, .4f, .4f);
			ItemTransform firstperson_right =	create(0, 315, 0, 0, 0, 0, .4f, .4f, .4f);
			ItemTransform head =				ItemTransform.f_111754_;
			ItemTransform gui =					create(30, 315, 0, 0, 0, 0, .625f, .625f, .625f);
			ItemTransform ground =				create(0, 0, 0, 0, 3, 0, .25f, .25f, .25f);
			ItemTransform fixed =				create(0, 90, 0, 0, 0, 0, .5f, .5f, .5f);

			return new ItemTransforms(thirdperson_left, thirdperson_right, firstperson_left, firstperson_right, head, gui, ground, fixed);
		}

		private ItemTransforms getFrameTransforms()
		{
			ItemTransform thirdperson_left =	create(75, 45, 0, 0, 2.5f, 0, .375f, .375f, .375f);
			ItemTransform thirdperson_right =	create(75, 45, 0, 0, 2.5f, 0, .375f, .375f, .375f);
			// Unlike the other types, the frame's two first-person hands use different y
			// rotations, 225 and 45.
			ItemTransform firstperson_left =	create(0, 225, 0, 0, 0, 0, .4f, .4f, .4f);
			ItemTransform firstperson_right =	create(0, 45, 0, 0, 0, 0, .4f, .4f, .4f);
			ItemTransform head =				ItemTransform.f_111754_;
			ItemTransform gui =					create(30, 225, 0, 0, 0, 0, .625f, .625f, .625f);
			ItemTransform ground =				create(0, 0, 0, 0, 3, 0, .25f, .25f, .25f);
			ItemTransform fixed =				create(0, 0, 0, 0, 0, 0, .5f, .5f, .5f);

			return new ItemTransforms(thirdperson_left, thirdperson_right, firstperson_left, firstperson_right, head, gui, ground, fixed);
		}

		private ItemTransforms getRiseTransforms()
		{
			// Rise items shift by -3.5 sixteenths on x in third person, and the two hands turn 180
			// degrees apart, 45 and 225.
			ItemTransform thirdperson_left =	create(75, 45, 0, -3.5f, 0, 0, .375f, .375f, .375f);
			ItemTransform thirdperson_right =	create(75, 225, 0, -3.5f, 0, 0, .375f, .375f, .375f);
			ItemTransform firstperson_left =	create(0, 45, 0, 0, 0, 0, .4f, .4f, .4f);
			ItemTransform firstperson_right =	create(0, 225, 0, 0, 0, 0, .4f, .4f, .4f);
			ItemTransform head =				ItemTransform.f_111754_;
			ItemTransform gui =					create(30, 315, 0, 0.75f, -0.75f, 0, .625f, .625f, .625f);
			ItemTransform ground =				create(0, 0, 0, 0, 3, 0, .25f, .25f, .25f);
			ItemTransform fixed =				create(0, 90, 0, 0, 0, -2.75f, .5f, .5f, .5f);

			return new ItemTransforms(thirdperson_left, thirdperson_right, firstperson_left, firstperson_right, head, gui, ground, fixed);
		}

		private ItemTransforms getRailTransforms()
		{
			ItemTransform thirdperson_left =	create(75, 45, 0, -3.5f, 0, 0, .375f, .375f, .375f);
			ItemTransform thirdperson_right =	create(75, 225, 0, -3.5f, 0, 0, .375f, .375f, .375f);
			ItemTransform firstperson_left =	create(0, 45, 0, 0, 0, 0, .4f, .4f, .4f);
			ItemTransform firstperson_right =	create(0, 225, 0, 0, 0, 0, .4f, .4f, .4f);
			ItemTransform head =				ItemTransform.f_111754_;
			ItemTransform gui =					create(30, 315, 0, 0.75f, -0.75f, 0, .625f, .625f, .625f);
			ItemTransform ground =				create(0, 0, 0, 0, 3, 0, .25f, .25f, .25f);
			ItemTransform fixed =				create(0, 90, 0, 0, 0, -2.75f, .5f, .5f, .5f);

			return new ItemTransforms(thirdperson_left, thirdperson_right, firstperson_left, firstperson_right, head, gui, ground, fixed);
		}

		private ItemTransform create(float rX, float rY, float rZ, float tX, float tY, float tZ, float sX, float sY, float sZ)
		{
			Vector3f rotation = new Vector3f(rX, rY, rZ);

			Vector3f translation = new Vector3f(tX, tY, tZ);
			// Translation is given in sixteenths, so 2.5 becomes 0.15625 and 5.25 becomes
			// 0.328125.
			translation.mul(1f / 16f);
			// Each component passes through Mth.m_14036_ with bounds -5 and 5; every translation
			// passed in this class is far inside them.
			translation.set(Mth.m_14036_(translation.x, -5f, 5f), Mth.m_14036_(translation.y, -5f, 5f), Mth.m_14036_(translation.z, -5f, 5f));

			Vector3f scale = new Vector3f(sX, sY, sZ);
			// Scale components pass through the same call with bounds -4 and 4; the scales used
			// here, 0.25 to 0.625, are well within them.
			scale.set(Mth.m_14036_(scale.x, -4f, 4f), Mth.m_14036_(scale.y, -4f, 4f), Mth.m_14036_(scale.z, -4f, 4f));

			return new ItemTransform(rotation, translation, scale);
		}
	}
}
