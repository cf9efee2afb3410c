// Replacement for the core library's PacketPipeline.
package dallelin.core.common.network;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.network.*;
import net.minecraftforge.network.simple.SimpleChannel;

import dallelin.core.common.Function;
import dallelin.core.common.inventory.SidedContainer;

public abstract class PacketPipeline
{
	private static final Map<String, PacketPipeline> PIPELINES = new HashMap<>();
	private final SimpleChannel channel;

	public PacketPipeline(String modId, String protocolVersion)
	{
		channel = NetworkRegistry.newSimpleChannel(new ResourceLocation(modId, "main"), () -> protocolVersion, protocolVersion::equals, protocolVersion::equals);
		registerPackets(channel);
		// The core's own packet sits far above the mod's indexes.
		channel.registerMessage(255, PacketSideConfig.class, PacketSideConfig::writeData, PacketSideConfig::readData, PacketPipeline::onMessage);
		PIPELINES.put(modId, this);
	}

	public static PacketPipeline get(String modId)
	{
		return PIPELINES.get(modId);
	}

	public abstract void registerPackets(SimpleChannel channel);

	public void sendPacketToServer(PacketBase packet)
	{
		channel.sendToServer(packet);
	}

	public void sendPacketToAll(PacketBase packet)
	{
		channel.send(PacketDistributor.ALL.noArg(), packet);
	}

	public void sendPacketToAllAround(PacketBase packet, Entity entity, double range)
	{
		channel.send(PacketDistributor.NEAR.with(() -> new PacketDistributor.TargetPoint(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), range * range, entity.m_9236_().m_46472_())), packet);
	}

	public static <T extends PacketBase> void onMessage(T packet, Supplier<NetworkEvent.Context> context)
	{
		NetworkEvent.Context ctx = context.get();
		if (ctx.getDirection().getReceptionSide() == LogicalSide.SERVER)
			ctx.enqueueWork(() -> packet.handleServerSide(ctx.getSender()));
		else
			ctx.enqueueWork(() -> packet.handleClientSide(Minecraft.m_91087_().f_91074_));
		ctx.setPacketHandled(true);
	}

	// Sets what one face of the tile behind the player's open sided menu exposes.
	public static class PacketSideConfig extends PacketBase
	{
		private final int containerId, face, index;

		public PacketSideConfig(int containerId, int face, int index)
		{
			this.containerId = containerId;
			this.face = face;
			this.index = index;
		}

		static void writeData(PacketSideConfig packet, FriendlyByteBuf buffer)
		{
			buffer.writeInt(packet.containerId);
			buffer.writeByte(packet.face);
			buffer.writeByte(packet.index);
		}

		static PacketSideConfig readData(FriendlyByteBuf buffer)
		{
			return new PacketSideConfig(buffer.readInt(), buffer.readByte(), buffer.readByte());
		}

		@Override
		public void handleClientSide(Player player)
		{}

		@Override
		public void handleServerSide(Player player)
		{
			if (player.f_36096_ instanceof SidedContainer<?> menu && menu.f_38840_ == containerId && face >= 0 && face < 6)
			{
				menu.tile.getSidedWrapper().setFaceIndex(Direction.m_122376_(face), index);
				Function.syncTile(menu.tile);
			}
		}
	}
}
