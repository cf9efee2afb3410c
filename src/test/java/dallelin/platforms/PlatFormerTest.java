/*
 * Drives a PlatFormer block as a user would, through the Play helpers, and checks its tile, its
 * two menus, its item handlers, saving and its packet. Tests read the tile's inventory by index:
 * slot 0 holds the cover, slot 1 the frame, slot 3 an item of the selected type, slot 4 a buffer,
 * slot 5 the platform slot, and slots 6 to 14 storage. Menu slots map onto these: menu 0 and 1 are
 * the ghost slots, menu 2 is the output, menu 4 is tile slot 5, and menu 5 onward is storage. Each
 * test starts from its own spot(), which closes any open screen, empties the player's inventory
 * and turns creative off.
 */
package dallelin.platforms;

import static dallelin.platforms.Play.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.*;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.items.*;

import dallelin.platforms.client.gui.*;
import dallelin.platforms.common.inventory.*;
import dallelin.platforms.common.item.*;
import dallelin.platforms.common.misc.*;
import dallelin.platforms.common.network.*;
import dallelin.platforms.common.tileentity.*;

class PlatFormerTest
{
	// Opens a PlatFormer with stone as cover (top), planks as frame (bottom) and the given storage.
	private static TileEntityPlatFormer ready(ItemStack... storage)
	{
		// openPlatFormer places the block on a fresh spot, so each call gets its own tile.
		TileEntityPlatFormer tile = openPlatFormer(spot());
		carryTo(new ItemStack(Blocks.f_50069_, 64), 0);
		carryTo(new ItemStack(Blocks.f_50705_, 64), 1);
		// Storage starts at tile slot 6, so the arguments fill slots 6, 7 and so on in order.
		for (int i = 0; i < storage.length; i++) tile.inventory.m_6836_(6 + i, storage[i]);
		return tile;
	}

	private static int count(TileEntityPlatFormer tile, int slot)
	{
		// Reads a tile slot directly, bypassing the menu, so counts are the tile's own.
		return tile.inventory.m_8020_(slot).m_41613_();
	}

	@Test
	void rightClickOpensMenuAndScreen()
	{
		openPlatFormer(spot());
		assertInstanceOf(GuiPlatFormer.class, MC.f_91080_);
		assertInstanceOf(ContainerPlatFormer.class, serverMenu());
		assertInstanceOf(ContainerPlatFormer.class, MC.f_91074_.f_36096_);
		// Client and server each build their own menu, so the two must be different objects.
		assertNotSame(serverMenu(), MC.f_91074_.f_36096_);
		// Menu slot 14 is player inventory slot 9 (see carryTo), so 14 machine slots come before
		// the player's 36, and 14 + 36 = 50.
		assertEquals(50, serverMenu().f_38839_.size());
	}

	@Test
	void ghostSlotsTakeOneItemCopiesOfBlocksOnly()
	{
		TileEntityPlatFormer tile = ready();
		// The ghost slot keeps one item while the player's stack of 64 stays whole.
		assertEquals(1, count(tile, 0));
		assertEquals(64, MC.f_91074_.m_150109_().m_8020_(9).m_41613_());
		// The type starts at FLAT, so menu slot 2 shows a FLAT item built from the frame and cover
		// in the ghost slots.
		ItemStack output = MC.f_91074_.f_36096_.f_38839_.get(2).m_7993_();
		assertSame(Roster.Items.FLAT.get(), output.m_41720_());
		assertSame(Blocks.f_50705_.m_5456_(), ItemBlockPlatform.getFrameTextureStack(output).m_41720_());
		assertSame(Blocks.f_50069_.m_5456_(), ItemBlockPlatform.getCoverTextureStack(output).m_41720_());

		carryTo(new ItemStack(Roster.Items.WRENCH.get()), 0);
		assertTrue(tile.inventory.m_8020_(0).m_41619_(), "a non-block item is refused");
		carryTo(new ItemStack(Roster.Items.PLATFORMER.get()), 1);
		assertTrue(tile.inventory.m_8020_(1).m_41619_(), "a block with a block entity is refused");
		// A stone is put back first, so that the empty-hand click below has something to clear.
		carryTo(new ItemStack(Blocks.f_50069_, 1), 0);
		click(0);
		assertTrue(tile.inventory.m_8020_(0).m_41619_(), "an empty hand clears");
		// With the cover cleared, there is no output.
		assertTrue(MC.f_91074_.f_36096_.f_38839_.get(2).m_7993_().m_41619_());
	}

	@Test
	void arrowButtonsStepThroughTypesAndWrap()
	{
		TileEntityPlatFormer tile = ready();
		ContainerPlatFormer client = (ContainerPlatFormer) MC.f_91074_.f_36096_;
		// LEFT + 90 is the right arrow and LEFT + 38 the left one. From FLAT, a right press gives
		// FLOOR, index 1. Two left presses go 1 to 0 and then wrap to index 5, RAIL. A right press
		// from RAIL wraps back to FLAT.
		press(LEFT + 90, TOP + 37);
		assertEquals(EnumPlatformType.FLOOR, tile.platformType);
		assertSame(Roster.Items.FLOOR.get(), tile.inventory.m_8020_(3).m_41720_());
		assertEquals(1, client.getPlatformIndex());
		press(LEFT + 38, TOP + 37);
		press(LEFT + 38, TOP + 37);
		assertEquals(EnumPlatformType.RAIL, tile.platformType);
		assertEquals(5, client.getPlatformIndex());
		press(LEFT + 90, TOP + 37);
		assertEquals(EnumPlatformType.FLAT, tile.platformType);
	}

	@Test
	void takingTheOutputCraftsFromStorage()
	{
		// Storage holds two stone and two planks. Taking the output uses one of each, leaving 1
		// and 1, and the player carries FLAT's craft amount.
		TileEntityPlatFormer tile = ready(new ItemStack(Blocks.f_50069_, 2), new ItemStack(Blocks.f_50705_, 2));
		click(2);
		ItemStack carried = serverMenu().m_142621_();
		assertSame(Roster.Items.FLAT.get(), carried.m_41720_());
		assertEquals(EnumPlatformType.FLAT.getCraftAmount(), carried.m_41613_());
		assertEquals(1, count(tile, 6));
		assertEquals(1, count(tile, 7));
	}

	@Test
	void craftingRules()
	{
		// Only stone is in storage, so the planks frame can't be paid for and storage keeps its
		// stone.
		TileEntityPlatFormer tile = ready(new ItemStack(Blocks.f_50069_, 1));
		click(2);
		assertTrue(serverMenu().m_142621_().m_41619_(), "a missing frame takes nothing");
		assertEquals(1, count(tile, 6));

		// The frame becomes stone as well, so one craft needs two stone. A single one fails, and a
		// stack of two succeeds and empties slot 6.
		carryTo(new ItemStack(Blocks.f_50069_, 1), 1);
		click(2);
		assertTrue(serverMenu().m_142621_().m_41619_(), "one stone cannot be both frame and cover");
		tile.inventory.m_6836_(6, new ItemStack(Blocks.f_50069_, 2));
		click(2);
		assertFalse(serverMenu().m_142621_().m_41619_());
		assertTrue(tile.inventory.m_8020_(6).m_41619_(), "both parts used");

		// This block goes in as both storage and cover. The expected count is 8, FLAT's craft
		// amount as shown by the extract in itemHandlerViewsBySide, times the configured
		// multiplier, capped at 64.
		tile = ready(new ItemStack(Blocks.f_50075_, 1), new ItemStack(Blocks.f_50705_, 1));
		carryTo(new ItemStack(Blocks.f_50075_, 1), 0);
		click(2);
		assertEquals(Math.min(64, 8 * Configuration.CRAFTING.compressedMultiplier.get()), serverMenu().m_142621_().m_41613_());

		tile = ready(new ItemStack(Blocks.f_50069_, 1), new ItemStack(Blocks.f_50705_, 1));
		// In creative, the output is a full 64 and storage is not touched; spot() switches
		// creative off again for later tests.
		MC.serverPlayer.m_150110_().f_35937_ = true;
		click(2);
		assertEquals(64, serverMenu().m_142621_().m_41613_());
		assertEquals(1, count(tile, 6), "creative uses nothing");
	}

	@Test
	void shiftClickingTheOutputFillsThePlayerThenTheBuffer()
	{
		TileEntityPlatFormer tile = ready(new ItemStack(Blocks.f_50069_, 1), new ItemStack(Blocks.f_50705_, 1));
		// All 36 player slots are filled with wrenches, so the only space is in slot 0.
		for (int i = 0; i < 36; i++) MC.f_91074_.m_150109_().m_6836_(i, new ItemStack(Roster.Items.WRENCH.get()));
		// The output item is copied so that the stack in slot 0 matches the crafted one and can
		// merge with it.
		ItemStack nearlyFull = tile.getOutputItem();
		nearlyFull.m_41764_(60);
		MC.f_91074_.m_150109_().m_6836_(0, nearlyFull);
		click(2, 0, true);
		// Eight are crafted: 4 top slot 0 up from 60 to 64, and the other 4 go to the buffer in
		// tile slot 4.
		assertEquals(64, MC.f_91074_.m_150109_().m_8020_(0).m_41613_());
		assertEquals(4, count(tile, 4));
		assertTrue(tile.inventory.m_8020_(6).m_41619_());
	}

	@Test
	void shiftClickMovesStacksBetweenStorageAndPlayer()
	{
		TileEntityPlatFormer tile = ready(new ItemStack(Blocks.f_50069_, 5));
		// Menu slot 5 is storage slot 6; its five stone land in player inventory slot 8.
		click(5, 0, true);
		assertTrue(tile.inventory.m_8020_(6).m_41619_());
		assertEquals(5, MC.f_91074_.m_150109_().m_8020_(8).m_41613_(), "storage goes to the player");
		MC.f_91074_.m_150109_().m_6836_(20, platform(EnumPlatformType.FLAT, EnumSubType.EDGE, 3));
		// Menu slot 25 is player inventory slot 20 (14 + 11 against 9 + 11). The platform goes to
		// storage slot 6 and skips the platform slot.
		click(25, 0, true);
		assertTrue(tile.inventory.m_8020_(5).m_41619_(), "never into the platform slot");
		assertEquals(3, count(tile, 6));
	}

	@Test
	void platformsAreDeconstructedIntoStorage()
	{
		TileEntityPlatFormer tile = ready();
		// Menu slot 4 is tile slot 5. Eight FLAT platforms, one craft amount, break down on the
		// next tick into planks in slot 6 and stone in slot 7.
		carryTo(platform(EnumPlatformType.FLAT, EnumSubType.EDGE, 8), 4);
		assertEquals(8, count(tile, 5));
		MC.tick();
		assertTrue(tile.inventory.m_8020_(5).m_41619_());
		assertSame(Blocks.f_50705_.m_5456_(), tile.inventory.m_8020_(6).m_41720_());
		assertSame(Blocks.f_50069_.m_5456_(), tile.inventory.m_8020_(7).m_41720_());
	}

	@Test
	void deconstructionRules()
	{
		ItemStack[] full = new ItemStack[9];
		// Nine full wrench stacks fill storage slots 6 to 14, so the parts have nowhere to go and
		// the platforms stay.
		for (int i = 0; i < 9; i++) full[i] = new ItemStack(Roster.Items.WRENCH.get(), 64);
		TileEntityPlatFormer tile = ready(full);
		tile.inventory.m_6836_(5, platform(EnumPlatformType.FLAT, EnumSubType.EDGE, 8));
		MC.tick();
		assertEquals(8, count(tile, 5), "no room in storage");

		tile = ready();
		// A FLAT item with no frame or cover data is left alone.
		tile.inventory.m_6836_(5, new ItemStack(Roster.Items.FLAT.get(), 8));
		MC.tick();
		assertEquals(8, count(tile, 5), "a platform without materials");

		tile = ready();
		// The selected FLOOR type does not count. Eight FLAT platforms still give back one frame
		// and one cover, by FLAT's own craft amount.
		tile.platformType = EnumPlatformType.FLOOR;
		tile.inventory.m_6836_(5, platform(EnumPlatformType.FLAT, EnumSubType.EDGE, 8));
		MC.tick();
		MC.tick();
		assertEquals(1, count(tile, 6), "a craft amount of the platform's own type");
	}

	@Test
	void breakingDropsBufferPlatformSlotAndStorage()
	{
		TileEntityPlatFormer tile = ready(new ItemStack(Blocks.f_50069_, 3));
		BlockPos pos = tile.m_58899_();
		tile.inventory.m_6836_(4, platform(EnumPlatformType.FLAT, EnumSubType.EDGE, 2));
		tile.inventory.m_6836_(5, platform(EnumPlatformType.RAMP, EnumSubType.LEFT, 1));
		// The entity list is cleared so only this break's drops are seen.
		MC.serverLevel.entities.clear();
		MC.f_91072_.m_105267_(pos);
		assertSame(Blocks.f_50016_, MC.serverLevel.m_8055_(pos).m_60734_());
		int[] counts = MC.serverLevel.entities.stream().filter(e -> e instanceof ItemEntity && e.m_20185_() == pos.m_123341_()).mapToInt(e -> ((ItemEntity) e).m_32055_().m_41613_()).sorted().toArray();
		assertArrayEquals(new int[]{1, 2, 3}, counts);
		assertTrue(MC.serverLevel.entities.stream().anyMatch(e -> ((ItemEntity) e).m_32055_().m_41720_() == Roster.Items.PLATFORMER.get()), "its loot table");
	}

	@Test
	void saveAndLoadKeepTypeItemsAndSides()
	{
		TileEntityPlatFormer tile = ready(new ItemStack(Blocks.f_50069_, 3));
		tile.platformType = EnumPlatformType.RAMP;
		tile.getSidedWrapper().setFaceIndex(Direction.EAST, 1);
		TileEntityPlatFormer copy = reload(tile);
		assertEquals(EnumPlatformType.RAMP, copy.platformType);
		assertEquals(3, count(copy, 6));
		assertEquals(1, copy.getSidedWrapper().getFaceIndex(Direction.EAST));

		CompoundTag tag = tile.m_187482_();
		// The item list is moved under "inventory", and the load must still find it.
		tag.m_128365_("inventory", tag.m_128437_("items", 10));
		tag.m_128473_("items");
		// A new tile at the same position and state is loaded from the edited tag.
		copy = new TileEntityPlatFormer(tile.m_58899_(), tile.m_58900_());
		copy.m_142466_(tag);
		assertEquals(3, count(copy, 6), "the old key");
	}

	@Test
	void itemHandlerViewsBySide()
	{
		TileEntityPlatFormer tile = ready(new ItemStack(Blocks.f_50069_, 1), new ItemStack(Blocks.f_50705_, 1));
		// NORTH sees 11 slots, DOWN the 2 output slots, and UP the 9 storage slots.
		IItemHandler side = tile.getCapability(ForgeCapabilities.ITEM_HANDLER, Direction.NORTH).resolve().get();
		IItemHandler down = tile.getCapability(ForgeCapabilities.ITEM_HANDLER, Direction.DOWN).resolve().get();
		IItemHandler up = tile.getCapability(ForgeCapabilities.ITEM_HANDLER, Direction.UP).resolve().get();
		assertEquals(11, side.getSlots());
		assertEquals(2, down.getSlots());
		assertEquals(9, up.getSlots());

		ItemStack planks = new ItemStack(Blocks.f_50705_, 4);
		assertSame(planks, down.insertItem(1, planks, false), "output never accepts");
		assertSame(planks, side.insertItem(0, planks, false), "nor the basic view's output slots");
		// UP slot 2 is tile slot 8. A simulated insert reports the whole stack taken but changes
		// nothing.
		assertTrue(up.insertItem(2, planks, true).m_41619_());
		assertTrue(tile.inventory.m_8020_(8).m_41619_(), "simulated");

		// Extracting the craft slot crafts 8 from the stored stone and plank and empties storage,
		// so a second extract gets nothing.
		assertEquals(8, down.extractItem(0, 64, false).m_41613_(), "taking the craft slot crafts");
		assertTrue(tile.inventory.m_8020_(6).m_41619_());
		assertTrue(down.extractItem(0, 64, false).m_41619_(), "not without materials");

		// Face index 1 on EAST gives a view whose slot 0 is the platform slot; index -1 gives the
		// side no handler at all.
		tile.getSidedWrapper().setFaceIndex(Direction.EAST, 1);
		IItemHandler decon = tile.getCapability(ForgeCapabilities.ITEM_HANDLER, Direction.EAST).resolve().get();
		assertSame(planks, decon.insertItem(0, planks, false), "the platform slot takes only platforms");
		assertTrue(decon.insertItem(0, platform(EnumPlatformType.FLAT, EnumSubType.EDGE, 1), false).m_41619_());
		tile.getSidedWrapper().setFaceIndex(Direction.EAST, -1);
		assertTrue(tile.getCapability(ForgeCapabilities.ITEM_HANDLER, Direction.EAST).resolve().isEmpty());
	}

	@Test
	void configViewFaceButtonsChangeTheTileSides()
	{
		TileEntityPlatFormer tile = ready();
		// The tab at LEFT + 199, TOP + 43 opens the config view. The +8 hits the face button's
		// centre, as click() does for slots.
		press(LEFT + 199, TOP + 43);
		press(LEFT + 56 + 54 + 8, TOP + 112 + 18 + 8);
		assertEquals(1, tile.getSidedWrapper().getFaceIndex(Direction.NORTH));
		assertEquals(1, reload(tile).getSidedWrapper().getFaceIndex(Direction.NORTH), "saved");
		MC.screenshot("platformer-config");
		// Reads the canvas at the pressed button to check the colour drawn for the new face index.
		assertEquals(0xFF0000AA, net.minecraft.client.gui.GuiComponent.canvas.getRGB(LEFT + 56 + 54 + 8, TOP + 112 + 18 + 8));
		// After two more tabs the slots are back, which the carry into ghost slot 0 confirms.
		press(LEFT + 199, TOP + 27);
		press(LEFT + 199, TOP + 11);
		carryTo(new ItemStack(Blocks.f_50069_), 0);
		assertFalse(tile.inventory.m_8020_(0).m_41619_(), "each tab switches, back to the slots");
	}

	private static TileEntityPlatFormer reload(TileEntityPlatFormer tile)
	{
		// A new tile at the same position and state is loaded from the saved tag, a round trip
		// through saving.
		TileEntityPlatFormer copy = new TileEntityPlatFormer(tile.m_58899_(), tile.m_58900_());
		copy.m_142466_(tile.m_187482_());
		return copy;
	}

	@Test
	void packetSetsTheServerTileType()
	{
		TileEntityPlatFormer tile = ready();
		// A new tile at the same position only carries the type into the packet; the server
		// applies it to the tile it finds there.
		TileEntityPlatFormer sender = new TileEntityPlatFormer(tile.m_58899_(), tile.m_58900_());
		sender.platformType = EnumPlatformType.RISE;
		NetworkHandler.sendToServer(new PacketPlatFormer(sender));
		assertEquals(EnumPlatformType.RISE, tile.platformType);
		assertSame(Roster.Items.RISE.get(), tile.inventory.m_8020_(3).m_41720_());
		// Once the menu is closed, a second packet no longer changes the tile.
		MC.f_91074_.m_6915_();
		sender.platformType = EnumPlatformType.FLOOR;
		NetworkHandler.sendToServer(new PacketPlatFormer(sender));
		assertEquals(EnumPlatformType.RISE, tile.platformType, "only through its open menu");
	}
}
