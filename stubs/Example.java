// Example for the host's part: boots the game stand-in with the mod, places a PlatFormer and opens it.
import net.minecraft.client.Minecraft;
import net.minecraft.core.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.*;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

public class Example
{
	public static void main(String[] args)
	{
		Minecraft mc = Minecraft.boot();
		System.out.println("Mods loaded: " + ModLoader.mods.keySet());
		BlockPos stone = new BlockPos(0, 64, 2);
		mc.serverLevel.m_7731_(stone, Blocks.f_50069_.m_49966_(), 3);
		use(mc, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("platforms", "platformer"))), stone);
		use(mc, ItemStack.f_41583_, stone.m_7918_(0, 1, 0));
		System.out.println("Right click on the PlatFormer: " + mc.f_91080_.getClass().getSimpleName());
		mc.screenshot("example-platformer");
	}

	private static void use(Minecraft mc, ItemStack held, BlockPos pos)
	{
		mc.f_91074_.m_21008_(InteractionHand.MAIN_HAND, held);
		mc.f_91072_.m_233732_(mc.f_91074_, InteractionHand.MAIN_HAND, new BlockHitResult(new Vec3(pos.m_123341_() + 0.5D, pos.m_123342_() + 1D, pos.m_123343_() + 0.5D), Direction.UP, pos, false));
	}
}
