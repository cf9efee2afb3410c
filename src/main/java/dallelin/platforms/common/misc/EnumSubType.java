package dallelin.platforms.common.misc;

import java.util.Arrays;
import java.util.Collection;
import java.util.Locale;

import net.minecraft.util.StringRepresentable;

/**
 * Base and style name the model parts and the hitbox keys; parts are the cover pieces a flat or
 * floor adds. Walkways are flats, floors and ramps; railings are rises and rails.
 */
public enum EnumSubType implements StringRepresentable
{
	/**
	 * Ordinals are saved on items as a byte, so new values belong at the end.
	 */
	NONE("normal", "none", false, false),
	EDGE("normal", "edge", true, true, "north"),
	MIDDLE("normal", "middle", true, false, "center"),
	INSIDE("corner", "inside", true, true, "corner"),
	OUTSIDE("corner", "outside", true, true, "north", "east"),
	LEFT("normal", "left", true, true, "north"),
	RIGHT("normal", "right", true, true, "north"),
	CORNER_LEFT("corner", "left", true, true, "north", "west"),
	CORNER_RIGHT("corner", "right", true, true, "north", "east");

	private final String base;
	private final String style;
	private final boolean walkway;
	private final boolean railing;
	private final String[] parts;

	EnumSubType(String base, String style, boolean walkway, boolean railing, String... parts)
	{
		this.base = base;
		this.style = style;
		this.walkway = walkway;
		this.railing = railing;
		// getParts returns this array itself, so writing to it changes it for every caller.
		this.parts = parts;
	}

	@Override
	public String m_7912_()
	{
		return this.name().toLowerCase(Locale.ROOT);
	}

	public String getBase()
	{
		return this.base;
	}

	public String getStyle()
	{
		return this.style;
	}

	public String[] getParts()
	{
		return this.parts;
	}

	/**
	 * Examples: EDGE on a flat is true, MIDDLE is never true, CORNER_LEFT on a ramp is true by its
	 * "left" style, INSIDE on a ramp is false.
	 */
	public boolean supportsRail(EnumPlatformType type)
	{
		// Middle pieces carry no rail; on a ramp the rail runs along its left or right side only.
		return this.railing && (type != EnumPlatformType.RAMP || this.style.equals("left") || this.style.equals("right"));
	}

	public static Collection<EnumSubType> getWalkwayValues()
	{
		// An unmodifiable list in declaration order.
		return Arrays.stream(values()).filter(t -> t.walkway).toList();
	}

	public static Collection<EnumSubType> getRailingValues()
	{
		return Arrays.stream(values()).filter(t -> t.railing).toList();
	}

	public static EnumSubType byIndex(int index)
	{
		// Out of range, including negative, gives NONE.
		return index >= 0 && index < values().length ? values()[index] : NONE;
	}
}
