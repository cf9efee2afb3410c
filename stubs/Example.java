// Example for the host's part: boots the game stand-in with the mod and plays it as a player would.
import net.minecraft.client.Minecraft;
import net.minecraft.core.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.*;
import net.minecraftforge.registries.ForgeRegistries;

public class Example
{
	private static final Minecraft MC = Minecraft.boot();

	public static void main(String[] args)
	{
		BlockPos floor = new BlockPos(0, 63, 2), platFormer = floor.m_7918_(0, 1, 0), platform = floor.m_7918_(2, 1, 0);
		MC.serverLevel.m_7731_(floor, Blocks.f_50069_.m_49966_(), 3);
		MC.serverLevel.m_7731_(floor.m_7918_(2, 0, 0), Blocks.f_50069_.m_49966_(), 3);
		MC.f_91074_.m_150109_().m_6836_(9, new ItemStack(Blocks.f_50069_, 64));
		MC.f_91074_.m_150109_().m_6836_(10, new ItemStack(Blocks.f_50705_, 64));

		use(item("platformer"), floor);
		use(ItemStack.f_41583_, platFormer);
		System.out.println("Right click on the PlatFormer: " + MC.f_91080_.getClass().getSimpleName());
		MC.screenshot("example-1-platformer");

		// Menu slots: 0 and 1 the materials, 2 the output, 5-13 storage, 14 and 15 the stone and planks.
		click(14, 0, 14, 15, 1, 15);
		System.out.println("Cover " + slot(0) + ", frame " + slot(1) + ": output " + slot(2));
		MC.f_91067_.press(69 + 90, 23 + 37, 0);
		System.out.println("Forward arrow: output " + slot(2));
		click(14, 5, 15, 6);
		System.out.println("Storage " + slot(5) + ", " + slot(6));
		MC.screenshot("example-2-materials");
		click(2);
		System.out.println("Took " + MC.f_91074_.f_36096_.m_142621_() + " from the output; storage " + slot(5) + ", " + slot(6));
		click(16);
		MC.f_91068_.key(256);

		MC.f_91074_.m_21008_(InteractionHand.MAIN_HAND, MC.f_91074_.m_150109_().m_8020_(11));
		use(null, floor.m_7918_(2, 0, 0));
		System.out.println("Placed " + state(platform) + " with " + MC.serverLevel.m_7702_(platform).m_187482_());
		use(item("wrench"), platform);
		System.out.println("Wrench: " + MC.f_91080_.getClass().getSimpleName());
		MC.f_91068_.key(262);
		MC.screenshot("example-3-wrench");
		MC.f_91068_.key(257);
		System.out.println("Right and Enter: " + state(platform) + ", screen " + MC.f_91080_);
	}

	private static ItemStack item(String name)
	{
		return new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("platforms", name)));
	}

	// A right click on the top of the block at pos, with the stack in hand (null: what is held).
	private static void use(ItemStack held, BlockPos pos)
	{
		if (held != null) MC.f_91074_.m_21008_(InteractionHand.MAIN_HAND, held);
		MC.f_91072_.m_233732_(MC.f_91074_, InteractionHand.MAIN_HAND, new BlockHitResult(new Vec3(pos.m_123341_() + 0.5D, pos.m_123342_() + 1D, pos.m_123343_() + 0.5D), Direction.UP, pos, false));
	}

	// Clicks on slots of the PlatFormer screen, which sits at 69, 23.
	private static void click(int... slots)
	{
		for (int slot : slots) MC.f_91067_.press(69 + MC.f_91074_.f_36096_.f_38839_.get(slot).f_40220_ + 8, 23 + MC.f_91074_.f_36096_.f_38839_.get(slot).f_40221_ + 8, 0);
	}

	private static String state(BlockPos pos)
	{
		return ForgeRegistries.BLOCKS.getKey(MC.serverLevel.m_8055_(pos).m_60734_()) + " " + MC.serverLevel.m_8055_(pos).values().values();
	}

	private static String slot(int slot)
	{
		return MC.f_91074_.f_36096_.f_38839_.get(slot).m_7993_().toString();
	}
}
