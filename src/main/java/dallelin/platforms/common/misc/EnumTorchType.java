package dallelin.platforms.common.misc;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

/**
 * What a frame's brazier holds; saved as the ordinal in the tile's "torch" byte.
 */
public enum EnumTorchType
{
	/**
	 * The order fixes the ordinals saved in the "torch" byte, so reordering or inserting constants
	 * changes what saved tiles load. NONE and SOULSTONE share a block, so byBlock never returns
	 * SOULSTONE.
	 */
	NONE(Blocks.f_50016_), REDSTONE_ON(Blocks.f_50174_), LIGHT(Blocks.f_50081_), GLOWSTONE(Blocks.f_50141_), SOULSTONE(Blocks.f_50016_), LAMP_ON(Blocks.f_50261_), SOUL(Blocks.f_50139_);

	/** The block a frame takes for this torch and gives back; air where no block stands for it. */
	private final Block block;

	EnumTorchType(Block block)
	{
		this.block = block;
	}

	public Block getBlock()
	{
		return this.block;
	}

	public static EnumTorchType byIndex(int index)
	{
		// An index outside the constants reads as NONE instead of throwing.
		return index >= 0 && index < values().length ? values()[index] : NONE;
	}

	public static EnumTorchType byBlock(Block block)
	{
		for (EnumTorchType torch : values()) if (torch.block == block) return torch;

		return NONE;
	}
}
