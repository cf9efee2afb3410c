package dallelin.platforms.common.misc;

import java.util.Locale;

import net.minecraft.util.StringRepresentable;

/**
 * The order is fixed: ordinals travel in packets, the menu's data slot and its button ids.
 */
public enum EnumPlatformType implements StringRepresentable
{
	/**
	 * The order must match Roster.Blocks.platforms(), which Values indexes by ordinal.
	 */
	FLAT(8), FLOOR(4), FRAME(4), RAMP(8), RISE(8), RAIL(8);

	private final int craftAmount;

	EnumPlatformType(int craftAmount)
	{
		this.craftAmount = craftAmount;
	}

	@Override
	public String m_7912_()
	{
		return this.name().toLowerCase(Locale.ROOT);
	}

	/** Platforms made by one craft, before any storage block multiplier. */
	public int getCraftAmount()
	{
		// Example: a flat craft gives 8, or 72 with the default multiplier of 9 for one storage
		// block.
		return this.craftAmount;
	}

	/** Rises and rails can be added onto another platform as its rail. */
	public boolean isAddon()
	{
		// Only these can fill a rail_item slot.
		return this == RISE || this == RAIL;
	}

	public static EnumPlatformType byIndex(int index)
	{
		// An unknown index gives FLAT, so a clamped menu button id stays safe.
		return index >= 0 && index < values().length ? values()[index] : FLAT;
	}

	public static EnumPlatformType byName(String name)
	{
		// Only the exact lower-case name matches; anything else gives FLAT.
		for (EnumPlatformType type : values()) if (type.m_7912_().equals(name)) return type;

		// A new tile has no saved type yet.
		return FLAT;
	}
}
