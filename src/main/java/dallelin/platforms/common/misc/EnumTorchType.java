package dallelin.platforms.common.misc;

/**
 * What a frame's brazier holds; saved as the ordinal in the tile's "torch" byte.
 */
public enum EnumTorchType
{
	NONE, REDSTONE_ON, LIGHT, GLOWSTONE, SOULSTONE, LAMP_ON, SOUL;

	public static EnumTorchType byIndex(int index)
	{
		return index >= 0 && index < values().length ? values()[index] : NONE;
	}
}
