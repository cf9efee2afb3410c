// Stand-in for Minecraft's FriendlyByteBuf: a growable byte buffer, read in the order it was written.
package net.minecraft.network;

import java.util.Arrays;

import net.minecraft.core.BlockPos;

public class FriendlyByteBuf
{
	private byte[] data = new byte[16];
	private int writer, reader;

	public FriendlyByteBuf writeByte(int value)
	{
		if (writer == data.length) data = Arrays.copyOf(data, writer * 2);
		data[writer++] = (byte) value;
		return this;
	}

	public byte readByte()
	{
		if (reader == writer) throw new IndexOutOfBoundsException("No bytes left to read");
		return data[reader++];
	}

	public FriendlyByteBuf writeInt(int value)
	{
		for (int shift = 24; shift >= 0; shift -= 8) writeByte(value >> shift);
		return this;
	}

	public int readInt()
	{
		int value = 0;
		for (int i = 0; i < 4; i++) value = value << 8 | readByte() & 255;
		return value;
	}

	public FriendlyByteBuf m_130064_(BlockPos pos)
	{
		return writeInt(pos.m_123341_()).writeInt(pos.m_123342_()).writeInt(pos.m_123343_());
	}

	public BlockPos m_130135_()
	{
		return new BlockPos(readInt(), readInt(), readInt());
	}
}
