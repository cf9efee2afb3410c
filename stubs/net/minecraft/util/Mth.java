// Minecraft stand-in.
package net.minecraft.util;

public class Mth
{
	public static int m_14045_(int value, int min, int max)
	{
		return Math.min(Math.max(value, min), max);
	}

	public static float m_14036_(float value, float min, float max)
	{
		return Math.min(Math.max(value, min), max);
	}

	public static int m_14107_(double value)
	{
		return (int) Math.floor(value);
	}
}
