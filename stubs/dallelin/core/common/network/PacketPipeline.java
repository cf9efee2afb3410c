// Core library replacement.
package dallelin.core.common.network;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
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
		channel.registerMessage(255, PacketSideConfig.class, (packet, buffer) -> buffer.writeByte(packet.face).writeByte(packet.index), buffer -> new PacketSideConfig(buffer.readByte(), buffer.readByte()), PacketPipeline::onMessage);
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
		channel.send(PacketDistributor.NEAR.with(() -> new PacketDistributor.TargetPoint(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), range * range)), packet);
	}

	public static void onMessage(PacketBase packet, Supplier<NetworkEvent.Context> context)
	{
		var ctx = context.get();
		ctx.enqueueWork(() ->
		{
			if (ctx.getSender() != null)
				packet.handleServerSide(ctx.getSender());
			else
				packet.handleClientSide(Minecraft.m_91087_().f_91074_);
		});
		ctx.setPacketHandled(true);
	}

	public static class PacketSideConfig extends PacketBase
	{
		private final int face, index;

		public PacketSideConfig(int face, int index)
		{
			this.face = face;
			this.index = index;
		}

		public void handleServerSide(Player player)
		{
			if (player.f_36096_ instanceof SidedContainer<?> menu)
			{
				menu.tile.getSidedWrapper().setFaceIndex(Direction.m_122376_(face), index);
				Function.syncTile(menu.tile);
			}
		}
	}
}
