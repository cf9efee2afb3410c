// Minecraft stand-in.
package net.minecraft.world.level.block;

import net.minecraft.world.item.*;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks
{
	/**
	 * The redstone torch gives 7 in every state, while Minecraft's gives it only when lit.
	 */
	public static final Block f_50016_ = register("air", 0), f_50069_ = register("stone", 0), f_50705_ = register("oak_planks", 0),
		f_50075_ = register("iron_block", 0), f_50058_ = register("glass", 0), f_50050_ = register("oak_leaves", 0), f_50141_ = register("glowstone", 15),
		f_50081_ = register("torch", 14), f_50139_ = register("soul_torch", 10), f_50174_ = register("redstone_torch", 7),
		f_50261_ = register("redstone_lamp", new RedstoneLampBlock(new Properties().m_60953_(s -> s.m_61143_(RedstoneLampBlock.f_55654_) ? 15 : 0)));

	private static Block register(String name, int light)
	{
		return register(name, new Block(new Properties().m_60953_(s -> light)));
	}

	private static Block register(String name, Block block)
	{
		ForgeRegistries.BLOCKS.register(name, block);
		ForgeRegistries.ITEMS.register(name, new BlockItem(block, new Item.Properties()));
		return block;
	}
}
