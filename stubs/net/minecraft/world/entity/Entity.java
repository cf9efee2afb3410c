// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.level.Level;

public class Entity
{
	private final Level level;
	private double x, y, z;
	public float yRot;
	public boolean shiftKeyDown;

	public Entity(Level level)
	{
		this.level = level;
	}

	public Level m_9236_()
	{
		return level;
	}

	public void m_6034_(double x, double y, double z)
	{
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public double m_20185_()
	{
		return x;
	}

	public double m_20186_()
	{
		return y;
	}

	public double m_20189_()
	{
		return z;
	}

	public BlockPos m_20183_()
	{
		return new BlockPos(Mth.m_14107_(x), Mth.m_14107_(y), Mth.m_14107_(z));
	}

	public double m_20275_(double x, double y, double z)
	{
		return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z);
	}
}
