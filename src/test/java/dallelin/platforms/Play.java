package dallelin.platforms;

import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.client.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;

import dallelin.platforms.common.item.*;
import dallelin.platforms.common.misc.*;
import dallelin.platforms.common.tileentity.*;

// Plays the mod as a user would, through the host that loads it, booted once for all tests.
public final class Play
{
	/**
	 * Booted once for every test class. Per-test state is reset in spot() instead.
	 */
	public static final Minecraft MC = Minecraft.boot();
	// Where the 182x194 PlatFormer screen sits on the 320x240 canvas.
	public static final int LEFT = 69, TOP = 23;
	private static int spots;

	// A free spot above stone, the user beside it in survival with an empty inventory.
	public static BlockPos spot()
	{
		if (MC.f_91080_ != null) MC.f_91074_.m_6915_();
		// Spots are 16 blocks apart along x and the counter never resets, so tests never share
		// blocks.
		BlockPos pos = new BlockPos(16 * ++spots, 64, 0);
		MC.serverLevel.m_7731_(pos.m_7918_(0, -1, 0), Blocks.f_50069_.m_49966_(), 3);
		// The player stands 2 blocks east, within reach, with yaw reset to 0.
		MC.f_91074_.m_6034_(pos.m_123341_() + 2.5D, 64D, pos.m_123343_() + 0.5D);
		MC.f_91074_.yRot = 0F;
		MC.f_91074_.m_150109_().m_6211_();
		// Survival is forced again because a test may have left creative on.
		MC.serverPlayer.m_150110_().f_35937_ = false;
		return pos;
	}

	// A platform with planks as frame and stone as cover.
	public static ItemStack platform(EnumPlatformType type, EnumSubType subType, int count)
	{
		ItemStack stack = ItemBlockPlatform.createStack(type, new ItemStack(Blocks.f_50705_), new ItemStack(Blocks.f_50069_));
		ItemBlockPlatform.setSubType(stack, subType);
		stack.m_41764_(count);
		return stack;
	}

	public static void hold(ItemStack stack)
	{
		MC.f_91074_.m_21008_(InteractionHand.MAIN_HAND, stack);
	}

	public static void rightClick(BlockPos pos, Direction face)
	{
		// The hit is at the top centre of the block.
		MC.f_91072_.m_233732_(MC.f_91074_, InteractionHand.MAIN_HAND, new BlockHitResult(new Vec3(pos.m_123341_() + 0.5D, pos.m_123342_() + 1D, pos.m_123343_() + 0.5D), face, pos, false));
	}

	// Places the stack on top of the block below pos.
	public static void place(BlockPos pos, ItemStack stack)
	{
		hold(stack);
		rightClick(pos.m_7918_(0, -1, 0), Direction.UP);
		// The hand is emptied so later right clicks on a PlatFormer open it.
		hold(ItemStack.f_41583_);
	}

	// Places a PlatFormer at pos and opens it with an empty hand.
	public static TileEntityPlatFormer openPlatFormer(BlockPos pos)
	{
		place(pos, new ItemStack(Roster.Items.PLATFORMER.get()));
		rightClick(pos, Direction.NORTH);
		assertTrue(MC.f_91080_ != null);
		return (TileEntityPlatFormer) MC.serverLevel.m_7702_(pos);
	}

	public static AbstractContainerMenu serverMenu()
	{
		return MC.serverPlayer.f_36096_;
	}

	public static void press(int x, int y)
	{
		MC.f_91067_.press(x, y, 0);
	}

	// A mouse click on the client menu's slot.
	public static void click(int slot, int button, boolean shift)
	{
		Slot s = MC.f_91074_.f_36096_.f_38839_.get(slot);
		// The shift flag is static and is reset so it never leaks into the next click.
		Screen.shiftDown = shift;
		MC.f_91067_.press(LEFT + s.f_40220_ + 8, TOP + s.f_40221_ + 8, button);
		Screen.shiftDown = false;
	}

	public static void click(int slot)
	{
		click(slot, 0, false);
	}

	// Carries the stack from the player's inventory (menu slot 14) to a menu slot and back.
	public static void carryTo(ItemStack stack, int slot)
	{
		// Player slot 9 is menu slot 14. The first click picks up the stack, the second drops it
		// in the target slot, and the third returns what remains.
		MC.f_91074_.m_150109_().m_6836_(9, stack);
		click(14);
		click(slot);
		click(14);
	}
}
