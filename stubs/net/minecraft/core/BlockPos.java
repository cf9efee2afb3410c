// Minecraft stand-in.
package net.minecraft.core;

public record BlockPos(int m_123341_, int m_123342_, int m_123343_)
{
	public BlockPos m_7918_(int x, int y, int z)
	{
		return new BlockPos(m_123341_ + x, m_123342_ + y, m_123343_ + z);
	}

	public BlockPos m_121945_(Direction dir)
	{
		return m_7918_(dir.x, dir.y, dir.z);
	}
}
