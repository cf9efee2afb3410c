/*
 * Places, uses, breaks and renders platform blocks through the booted host with the Play helpers.
 * It checks that the mod registers itself, then placement state and tile data, selection and
 * collision shapes, climbing per config, torch and rail use, the wrench screen and its packet, and
 * the quads baked for blocks and items. Every platform comes from Play.platform, with planks as
 * frame and stone as cover, so sprites and tints in the assertions trace back to those two. Drops
 * are compared as saved tags, in the order the entities were added.
 */
package dallelin.platforms;

import static dallelin.platforms.Play.*;
import static org.junit.jupiter.api.Assertions.*;
import static org.lwjgl.glfw.GLFW.*;

import java.util.*;

import org.junit.jupiter.api.*;

import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.block.model.*;
import net.minecraft.client.resources.model.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.shapes.*;
import net.minecraftforge.client.model.data.*;
import net.minecraftforge.client.model.geometry.*;
import net.minecraftforge.fml.*;
import net.minecraftforge.fml.config.*;
import net.minecraftforge.registries.*;

import dallelin.core.common.network.*;
import dallelin.platforms.Configuration.Menu_General.ClimbMode;
import dallelin.platforms.client.gui.*;
import dallelin.platforms.client.model.*;
import dallelin.platforms.common.block.*;
import dallelin.platforms.common.item.*;
import dallelin.platforms.common.misc.*;
import dallelin.platforms.common.network.*;
import dallelin.platforms.common.tileentity.*;

class PlatformTest
{
	private static BlockState placed(BlockPos pos, ItemStack stack)
	{
		// place() sets the stack on top of the block below pos, so the new block is at pos.
		place(pos, stack);
		return MC.serverLevel.m_8055_(pos);
	}

	private static TileEntityPlatformBase tile(BlockPos pos)
	{
		return (TileEntityPlatformBase) MC.serverLevel.m_7702_(pos);
	}

	// Breaks the block in survival and compares what it drops.
	private static void assertBreakDrops(BlockPos pos, ItemStack... expected)
	{
		MC.serverLevel.entities.clear();
		MC.f_91072_.m_105267_(pos);
		// Each expected stack and each drop is written to a fresh tag, so item, count and material
		// data all have to match, and in order.
		assertEquals(Arrays.stream(expected).map(s -> s.m_41739_(new CompoundTag())).toList(), MC.serverLevel.entities.stream().map(e -> ((ItemEntity) e).m_32055_().m_41739_(new CompoundTag())).toList());
	}

	@Test
	void hostLoadsTheMod()
	{
		assertInstanceOf(Platforms.class, ModLoader.mods.get("platforms"));
		assertInstanceOf(BlockPlatformFlat.class, ForgeRegistries.BLOCKS.getValue(new ResourceLocation("platforms", "flat")));
		for (String name : new String[]{"platformer", "flat", "floor", "frame", "ramp", "rise", "rail", "wrench"})
			assertNotNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation("platforms", name)), name);
		assertNotNull(Roster.Tiles.PLATFORM.get());
		assertNotNull(Roster.Containers.PLATFORMER.get());
		// The common spec has to be registered before the client spec.
		assertEquals(List.of(Configuration.COMMON_SPEC, Configuration.CLIENT_SPEC), ModLoadingContext.get().configs.stream().map(ModConfig::spec).toList());
		assertInstanceOf(ModelPlatform.Loader.class, GeometryLoaderManager.LOADERS.get(new ResourceLocation("platforms", "platform")));
		assertNotNull(PacketPipeline.get("platforms"));

		// A tinted material tints the platform block and its item through the registered colour handlers.
		MC.m_91298_().m_92589_((state, level, pos, tint) -> 0x123456, Blocks.f_50069_);
		// Only stone gets colour handlers, and stone is the cover in Play.platform, so any tint
		// seen below is stone's.
		MC.itemColors.m_92689_((stack, tint) -> 0x654321, Blocks.f_50069_);
		BlockPos pos = spot();
		BlockState state = placed(pos, platform(EnumPlatformType.FLOOR, EnumSubType.EDGE, 1));
		// The block tint comes through the FLOOR platform at pos.
		assertEquals(0x123456, MC.m_91298_().m_92582_(state, MC.f_91073_, pos, 0));
		// The item tint comes through a RAIL item that is never placed.
		assertEquals(0x654321, MC.itemColors.m_92676_(platform(EnumPlatformType.RAIL, EnumSubType.EDGE, 1), 0));
	}

	@Test
	void placingSetsFacingSubTypeMaterialsAndShapes()
	{
		BlockPos pos = spot();
		// The player is turned to yaw 90, which places the platform facing EAST.
		MC.f_91074_.yRot = 90F;
		BlockState state = placed(pos, platform(EnumPlatformType.FLAT, EnumSubType.EDGE, 1));
		assertSame(Roster.Blocks.FLAT.get(), state.m_60734_());
		assertEquals(Direction.EAST, state.m_61143_(BlockPlatformBase.FACING));
		assertEquals(EnumSubType.EDGE, BlockPlatformBase.getPlatformSubType(state));
		assertSame(Blocks.f_50705_.m_5456_(), tile(pos).getFrameTextureBlock().m_41720_());
		assertSame(Blocks.f_50069_.m_5456_(), tile(pos).getCoverTextureBlock().m_41720_());
		// A fresh tile loads the saved tag, and its data must equal the placed tile's.
		TileEntityPlatformBase loaded = new TileEntityPlatformBase(pos, state);
		loaded.m_142466_(tile(pos).m_187482_());
		assertEquals(tile(pos).getData(), loaded.getData(), "saved and loaded");

		Block block = state.m_60734_();
		VoxelShape select = block.m_5940_(state, MC.serverLevel, pos, CollisionContext.m_82749_());
		// A flat edge's selection box is 2/16 high.
		assertEquals(2D / 16D, select.m_83297_(Direction.Axis.Y), 1E-6);
		// A torch on a flat and a rail on a middle piece go to their own use.
		BlockPos middle = pos.m_7918_(0, 1, 0);
		placed(middle, platform(EnumPlatformType.FLAT, EnumSubType.MIDDLE, 1));
		// Taken as a copy so that any later change to the tile's tag shows up against it.
		CompoundTag data = tile(middle).getData().m_6426_();
		hold(new ItemStack(Blocks.f_50081_));
		rightClick(middle, Direction.UP);
		hold(platform(EnumPlatformType.RAIL, EnumSubType.EDGE, 1));
		rightClick(middle, Direction.UP);
		assertEquals(data, tile(middle).getData());
		// Two rails are held and the click uses one, so one is left.
		ItemStack rails = platform(EnumPlatformType.RAIL, EnumSubType.EDGE, 2);
		hold(rails);
		rightClick(pos, Direction.UP);
		assertEquals(1, rails.m_41613_());
		select = block.m_5940_(state, MC.serverLevel, pos, CollisionContext.m_82749_());
		// With a rail fitted, the selection box reaches full height and is made of two boxes.
		assertEquals(1D, select.m_83297_(Direction.Axis.Y), 1E-6);
		assertEquals(2, select.m_83299_().size());
		// The same block turned NORTH must give boxes that differ from the EAST ones.
		VoxelShape north = block.m_5940_(state.m_61124_(BlockPlatformBase.FACING, Direction.NORTH), MC.serverLevel, pos, CollisionContext.m_82749_());
		assertNotEquals(select.m_83299_(), north.m_83299_(), "the rail turns with the facing");
		assertEquals(2, block.m_5939_(state, MC.serverLevel, pos, CollisionContext.m_82749_()).m_83299_().size());
		// Breaking gives back the platform and then the rail, each as its own stack.
		assertBreakDrops(pos, platform(EnumPlatformType.FLAT, EnumSubType.EDGE, 1), platform(EnumPlatformType.RAIL, EnumSubType.EDGE, 1));
	}

	@Test
	void frameFollowsClimbModeHeldItemsAndTorch()
	{
		BlockPos pos = spot();
		BlockState state = placed(pos, platform(EnumPlatformType.FRAME, EnumSubType.NONE, 1));
		Block frame = state.m_60734_();
		// The player stands 0.6 up inside the frame, where the climb shapes differ.
		MC.serverPlayer.m_6034_(pos.m_123341_() + 0.5D, pos.m_123342_() + 0.6D, pos.m_123343_() + 0.5D);
		Map<ClimbMode, String> shapes = new TreeMap<>();
		for (ClimbMode mode : ClimbMode.values())
		{
			Configuration.GENERAL.frameClimbMode.set(mode);
			String shape = "";
			for (boolean sneak : new boolean[]{false, true})
			{
				MC.serverPlayer.shiftKeyDown = sneak;
				VoxelShape collision = frame.m_5939_(state, MC.serverLevel, pos, new EntityCollisionContext(MC.serverPlayer));
				// Each entry is the collision top and x extent in sixteenths, first standing, then
				// sneaking, with "none" for no collision. For example, STEP gives a 9-high
				// full-width step standing and a full-height 11-wide post sneaking.
				shape += collision.m_83299_().isEmpty() ? "none " : collision.m_83297_(Direction.Axis.Y) * 16 + "/" + collision.m_83297_(Direction.Axis.X) * 16 + " ";
			}
			shapes.put(mode, shape.trim() + (frame.isScaffolding(state, MC.serverLevel, pos, MC.serverPlayer) ? " scaffolding" : ""));
		}
		MC.serverPlayer.shiftKeyDown = false;
		// Sneaking and the mode are reset here, so later tests run with STEP.
		Configuration.GENERAL.frameClimbMode.set(ClimbMode.STEP);
		assertEquals(Map.of(ClimbMode.NONE, "16.0/16.0 16.0/16.0", ClimbMode.POST, "16.0/11.0 16.0/11.0",
			ClimbMode.STEP, "9.0/16.0 16.0/11.0 scaffolding", ClimbMode.SCAFFOLD, "9.0/16.0 none scaffolding"), shapes);

		// The outline grows to the placing slab while a frame or a wrench is held in either hand.
		String outlines = "";
		for (ItemStack held : new ItemStack[]{ItemStack.f_41583_, new ItemStack(Roster.Items.FRAME.get()), new ItemStack(Roster.Items.WRENCH.get())})
		{
			// The wrench goes into the off hand to show that either hand counts. The main hand is
			// emptied after each round and the off hand after the loop.
			MC.serverPlayer.m_21008_(held.m_41720_() == Roster.Items.WRENCH.get() ? InteractionHand.OFF_HAND : InteractionHand.MAIN_HAND, held);
			outlines += frame.m_5940_(state, MC.serverLevel, pos, new EntityCollisionContext(MC.serverPlayer)).m_83297_(Direction.Axis.Y) * 16 + " ";
			MC.serverPlayer.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
		}
		MC.serverPlayer.m_21008_(InteractionHand.OFF_HAND, ItemStack.f_41583_);
		// With an empty hand the outline is full height, and with a frame or a wrench held it is
		// 14.
		assertEquals("16.0 14.0 14.0 ", outlines);

		// A torch goes into the frame, glowstone into a second one above it, one item each.
		assertEquals(0, frame.getLightEmission(state, MC.serverLevel, pos));
		ItemStack torches = new ItemStack(Blocks.f_50081_, 2);
		hold(torches);
		rightClick(pos, Direction.UP);
		// The held torch maps to LIGHT, which gives 14 light and uses one of the two torches.
		assertEquals(14, frame.getLightEmission(state, MC.serverLevel, pos));
		assertEquals(1, torches.m_41613_());
		place(pos.m_7918_(0, 1, 0), platform(EnumPlatformType.FRAME, EnumSubType.NONE, 1));
		hold(new ItemStack(Blocks.f_50141_));
		rightClick(pos.m_7918_(0, 1, 0), Direction.UP);
		// Glowstone in the frame above gives 15.
		assertEquals(15, frame.getLightEmission(state, MC.serverLevel, pos.m_7918_(0, 1, 0)));
		// Particles are cleared first, so the count covers this single tick only.
		MC.f_91073_.particles.clear();
		MC.tick();
		assertEquals(2, MC.f_91073_.particles.size());
		// Breaking the lower frame returns the frame and the torch it held.
		assertBreakDrops(pos, platform(EnumPlatformType.FRAME, EnumSubType.NONE, 1), new ItemStack(Blocks.f_50081_));
	}

	@Test
	void wrenchScreenChangesTheSubType() throws InterruptedException
	{
		BlockPos pos = spot();
		placed(pos, platform(EnumPlatformType.FLAT, EnumSubType.EDGE, 1));
		hold(new ItemStack(Roster.Items.WRENCH.get()));
		rightClick(pos, Direction.UP);
		// The wrench opens the select screen instead of placing.
		assertInstanceOf(GuiPlatformSelect.class, MC.f_91080_);
		MC.f_91068_.key(GLFW_KEY_RIGHT);
		// RIGHT moves from EDGE to MIDDLE and ENTER applies it and closes the screen. The main
		// hand swings and the tile data is kept.
		MC.f_91068_.key(GLFW_KEY_ENTER);
		assertNull(MC.f_91080_);
		assertEquals(EnumSubType.MIDDLE, BlockPlatformBase.getPlatformSubType(MC.serverLevel.m_8055_(pos)));
		assertEquals(InteractionHand.MAIN_HAND, MC.f_91074_.swingingArm);
		assertSame(Blocks.f_50069_.m_5456_(), tile(pos).getCoverTextureBlock().m_41720_(), "the data stays");

		// Space goes back to the first choice, then a scroll up and a right click choose the one before it.
		rightClick(pos, Direction.UP);
		MC.f_91068_.key(GLFW_KEY_RIGHT);
		MC.f_91068_.key(GLFW_KEY_SPACE);
		MC.f_91067_.scroll(160, 120, 1);
		Thread.sleep(30);
		MC.f_91067_.press(160, 120, GLFW_MOUSE_BUTTON_RIGHT);
		assertNull(MC.f_91080_);
		// The last step is back from the first choice to EDGE.
		assertEquals(EnumSubType.EDGE, BlockPlatformBase.getPlatformSubType(MC.serverLevel.m_8055_(pos)));
	}

	@Test
	void subTypePacketOnlySetsAllowedValues()
	{
		BlockPos pos = spot();
		placed(pos, platform(EnumPlatformType.FLAT, EnumSubType.EDGE, 1));
		// NONE is not a subtype a FLAT takes, so the block stays EDGE.
		NetworkHandler.sendToServer(new PacketPlatformSelect(EnumSubType.NONE.ordinal(), pos));
		assertEquals(EnumSubType.EDGE, BlockPlatformBase.getPlatformSubType(MC.serverLevel.m_8055_(pos)));
		// The player is moved 20 blocks away, so even MIDDLE is ignored as out of reach.
		MC.serverPlayer.m_6034_(pos.m_123341_() + 20.5D, 64D, 0.5D);
		NetworkHandler.sendToServer(new PacketPlatformSelect(EnumSubType.MIDDLE.ordinal(), pos));
		assertEquals(EnumSubType.EDGE, BlockPlatformBase.getPlatformSubType(MC.serverLevel.m_8055_(pos)), "out of reach");
	}

	private static Map<String, String> parts(List<BakedQuad> quads)
	{
		Map<String, String> parts = new TreeMap<>();
		// Keyed by part, so several quads of one part count as one entry holding the last quad's
		// sprite.
		for (BakedQuad quad : quads) parts.put(quad.part().toString(), quad.sprite().toString());
		return parts;
	}

	@Test
	void blockModelQuadsFollowTypeFacingAndMaterials()
	{
		BlockPos pos = spot();
		BlockState state = placed(pos, platform(EnumPlatformType.FLAT, EnumSubType.EDGE, 1));
		BakedModel model = MC.m_91289_().m_110910_(state);
		ModelData data = tile(pos).getModelData();
		List<BakedQuad> solid = model.getQuads(state, null, RandomSource.m_216327_(), data, RenderType.m_110451_());
		// On the solid layer the frame's planks go on the base and the cover's stone on the edge;
		// the translucent layer stays empty.
		assertEquals(Map.of("platforms:block/flat/base_normal", "minecraft:block/oak_planks", "platforms:block/flat/edge_north", "minecraft:block/stone"), parts(solid));
		assertEquals(BlockModelRotation.m_119153_(0, 0), solid.get(0).rotation());
		assertTrue(model.getQuads(state, null, RandomSource.m_216327_(), data, RenderType.m_110466_()).isEmpty());

		hold(platform(EnumPlatformType.RAIL, EnumSubType.EDGE, 1));
		rightClick(pos, Direction.UP);
		// The rail adds a bar in the cover's stone and a support in the frame's planks.
		assertEquals(Map.of("platforms:block/flat/base_normal", "minecraft:block/oak_planks", "platforms:block/flat/edge_north", "minecraft:block/stone",
			"platforms:block/rail/bar_edge", "minecraft:block/stone", "platforms:block/rail/support_edge", "minecraft:block/oak_planks"),
			parts(model.getQuads(state, null, RandomSource.m_216327_(), data, RenderType.m_110451_())));

		// Glass as cover leaves the cutout layer with only the edge in glass.
		tile(pos).setMaterials(new ItemStack(Blocks.f_50705_), new ItemStack(Blocks.f_50058_));
		assertEquals(Map.of("platforms:block/flat/edge_north", "minecraft:block/glass"),
			parts(model.getQuads(state, null, RandomSource.m_216327_(), tile(pos).getModelData(), RenderType.m_110463_())), "a cutout cover on its own layer");
	}

	@Test
	void itemModelFollowsTypeSubTypeAndMaterials()
	{
		ItemStack stack = platform(EnumPlatformType.RAMP, EnumSubType.LEFT, 1);
		BakedModel model = MC.m_91291_().m_174264_(stack, null, null, 0);
		assertEquals(Map.of("platforms:block/ramp/left", "minecraft:block/stone", "platforms:block/ramp/base_normal", "minecraft:block/oak_planks",
			"platforms:block/ramp/base_normal_strut", "minecraft:block/oak_planks", "platforms:block/ramp/support_normal_post", "minecraft:block/oak_planks"),
			parts(model.getQuads(null, null, RandomSource.m_216327_(), ModelData.EMPTY, null)));
		assertEquals(List.of(Sheets.m_110789_()), model.getRenderTypes(stack, false));
		ItemStack leaves = ItemBlockPlatform.createStack(EnumPlatformType.RAMP, new ItemStack(Blocks.f_50705_), new ItemStack(Blocks.f_50050_));
		// A cover of this block changes the item's render type from the one used for stone.
		assertEquals(List.of(Sheets.m_110790_()), MC.m_91291_().m_174264_(leaves, null, null, 0).getRenderTypes(leaves, false));
		// The stone cover's sprite is the one the model reports.
		assertEquals("minecraft:block/stone", model.m_6160_().toString());
		// A FLAT item gets a different object from the RAMP item for this call.
		assertNotSame(model.m_7442_(), MC.m_91291_().m_174264_(platform(EnumPlatformType.FLAT, EnumSubType.LEFT, 1), null, null, 0).m_7442_());
	}
}
