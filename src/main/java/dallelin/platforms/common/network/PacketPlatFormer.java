/*
 * Carries a platform type choice for one PlatFormer from the client to the server. There it is
 * stored on the tile, the output is rebuilt and the tile is synced. The wire format is one byte
 * holding the enum ordinal followed by the BlockPos, and readData decodes it in that order through
 * the private constructor.
 */
package dallelin.platforms.common.network;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import dallelin.core.common.Function;
import dallelin.core.common.network.PacketBase;
import dallelin.platforms.common.inventory.ContainerPlatFormer;
import dallelin.platforms.common.misc.EnumPlatformType;
import dallelin.platforms.common.tileentity.TileEntityPlatFormer;

public class PacketPlatFormer extends PacketBase
{
	private final EnumPlatformType platformType;
	private final BlockPos pos;

	public PacketPlatFormer(TileEntityPlatFormer tile)
	{
		this.platformType = tile.platformType;
		this.pos = tile.m_58899_();
	}

	private PacketPlatFormer(EnumPlatformType platformType, BlockPos pos)
	{
		this.platformType = platformType;
		this.pos = pos;
	}

	public static void writeData(PacketPlatFormer packet, FriendlyByteBuf buffer)
	{
		buffer.writeByte(packet.platformType.ordinal());
		buffer.m_130064_(packet.pos);
	}

	public static PacketPlatFormer readData(FriendlyByteBuf buffer)
	{
		// Java evaluates arguments left to right, so the type byte is read before the position,
		// matching the order in writeData.
		return new PacketPlatFormer(EnumPlatformType.byIndex(buffer.readByte()), buffer.m_130135_());
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void handleClientSide(Player player)
	{
	}

	@Override
	public void handleServerSide(Player player)
	{
		// Only the PlatFormer whose menu the player has open, within reach, is changed.
		if (!(player.f_36096_ instanceof ContainerPlatFormer menu) || !menu.platformer.m_58899_().equals(pos) || !menu.m_6875_(player)) return;
		// Stays null when the block entity at pos is absent or is not a TileEntityPlatFormer. The
		// failed cast is caught, and nothing is changed.
		TileEntityPlatFormer tile = null;

		try
		{
			tile = (TileEntityPlatFormer) player.m_9236_().m_7702_(pos);
		}
		catch (Exception e)
		{}

		if (tile != null)
		{
			tile.platformType = platformType;
			// The output is recomputed from the new type before syncing, so the synced state
			// already includes it.
			tile.updateOutput();
			Function.syncTile(tile);
		}
	}
}
