// Stand-in for Minecraft's Direction.
package net.minecraft.core;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.util.Mth;
import net.minecraft.util.StringRepresentable;

public enum Direction implements StringRepresentable
{
	DOWN(-1, 0, -1, 0), UP(-1, 0, 1, 0), NORTH(2, 0, 0, -1), SOUTH(0, 0, 0, 1), WEST(1, -1, 0, 0), EAST(3, 1, 0, 0);

	private final int data2d, x, y, z;

	Direction(int data2d, int x, int y, int z)
	{
		this.data2d = data2d;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	// The 3D order pairs each face with its opposite.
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
		return data2d;
	}

	public int m_122429_()
	{
		return x;
	}

	public int m_122430_()
	{
		return y;
	}

	public int m_122431_()
	{
		return z;
	}

	public float m_122435_()
	{
		return (data2d & 3) * 90F;
	}

	public static Direction m_122376_(int value)
	{
		return values()[Math.abs(value % 6)];
	}

	public static Direction m_122407_(int value)
	{
		return List.of(SOUTH, WEST, NORTH, EAST).get(Math.abs(value % 4));
	}

	public static Direction m_122364_(double yRot)
	{
		return m_122407_(Mth.m_14107_(yRot / 90D + 0.5D) & 3);
	}

	@Override
	public String m_7912_()
	{
		return name().toLowerCase();
	}

	public enum Axis
	{
		X, Y, Z;

		public double m_6150_(double x, double y, double z)
		{
			return this == X ? x : this == Y ? y : z;
		}
	}

	public enum Plane implements Predicate<Direction>
	{
		HORIZONTAL;

		@Override
		public boolean test(Direction dir)
		{
			return dir.data2d >= 0;
		}
	}
}
