// Minecraft stand-in.
package net.minecraft.network;

import java.nio.ByteBuffer;
import net.minecraft.core.BlockPos;

public class FriendlyByteBuf
{
	/**
	 * Fixed at 256 bytes; the game's buffer grows as it is written.
	 */
	private final ByteBuffer data = ByteBuffer.allocate(256);
	private int reader;

	public FriendlyByteBuf writeByte(int value)
	{
		data.put((byte) value);
		return this;
	}

	public byte readByte()
	{
		return data.get(reader++);
	}

	public FriendlyByteBuf m_130064_(BlockPos pos)
	{
		data.putInt(pos.m_123341_()).putInt(pos.m_123342_()).putInt(pos.m_123343_());
		return this;
	}

	public BlockPos m_130135_()
	{
		reader += 12;
		return new BlockPos(data.getInt(reader - 12), data.getInt(reader - 8), data.getInt(reader - 4));
	}
}
