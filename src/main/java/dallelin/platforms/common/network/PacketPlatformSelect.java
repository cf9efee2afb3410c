/*
 * Asks the server to change the sub type of the platform block at a given position. It sends the
 * sub type as a single byte plus the BlockPos. Only the server side acts, and it hands the block
 * change to BlockPlatformBase.setPlatformSubType.
 */
package dallelin.platforms.common.network;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import dallelin.core.common.network.PacketBase;
import dallelin.platforms.common.block.BlockPlatformBase;
import dallelin.platforms.common.misc.EnumSubType;

public class PacketPlatformSelect extends PacketBase
{
	private final byte subType;
	private final BlockPos pos;

	public PacketPlatformSelect(int subType, BlockPos pos)
	{
		// The int is narrowed to a byte, so values outside -128 to 127 wrap; this one byte is all
		// that writeData sends.
		this.subType = (byte) subType;
		this.pos = pos;
	}

	public static void writeData(PacketPlatformSelect packet, FriendlyByteBuf buffer)
	{
		buffer.writeByte(packet.subType);
		buffer.m_130064_(packet.pos);
	}

	public static PacketPlatformSelect readData(FriendlyByteBuf buffer)
	{
		return new PacketPlatformSelect(buffer.readByte(), buffer.m_130135_());
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void handleClientSide(Player player)
	{
	}

	/**
	 * The +0.5 offsets measure from the centre of the block instead of its corner.
	 */
	@Override
	public void handleServerSide(Player player)
	{
		// Only a platform within the player's reach, and so in a loaded area, is changed.
		if (player.m_20275_(pos.m_123341_() + 0.5D, pos.m_123342_() + 0.5D, pos.m_123343_() + 0.5D) <= 64D) BlockPlatformBase.setPlatformSubType(player.m_9236_(), pos, EnumSubType.byIndex(subType));
	}
}
