// Minecraft stand-in.
package net.minecraft.core;

import java.util.List;

public enum Direction
{
	DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

	static final List<Direction> BY_2D = List.of(SOUTH, WEST, NORTH, EAST);
	final int x, y, z;

	Direction(int x, int y, int z)
	{
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Direction m_122424_()
	{
		return values()[ordinal() ^ 1];
	}

	public Axis m_122434_()
	{
		return x != 0 ? Axis.X : y != 0 ? Axis.Y : Axis.Z;
	}

	public int m_122411_()
	{
		return ordinal();
	}

	public int m_122416_()
	{
		return BY_2D.indexOf(this);
	}

	public float m_122435_()
	{
		return (m_122416_() & 3) * 90F;
	}

	public static Direction m_122376_(int value)
	{
		return values()[Math.abs(value % 6)];
	}

	public static Direction m_122407_(int value)
	{
		return BY_2D.get(Math.abs(value % 4));
	}

	public static Direction m_122364_(double yRot)
	{
		return m_122407_((int) Math.floor(yRot / 90D + 0.5D) & 3);
	}

	public enum Axis
	{
		X, Y, Z
	}
}
