/*
 * Registers the two platform packets on one channel and forwards static send calls to the
 * inherited PacketPipeline methods. initialise must run before any send method, because each of
 * them uses INSTANCE, which stays null until then.
 */
package dallelin.platforms.common.network;

import net.minecraft.world.entity.Entity;
import net.minecraftforge.network.simple.SimpleChannel;

import dallelin.core.common.network.PacketBase;
import dallelin.core.common.network.PacketPipeline;

public class NetworkHandler extends PacketPipeline
{
	private static NetworkHandler INSTANCE;

	public static void initialise(String modId)
	{
		INSTANCE = new NetworkHandler(modId, "1.0.0");
	}

	private NetworkHandler(String modId, String protocolVersion)
	{
		super(modId, protocolVersion);
	}

	@Override
	public void registerPackets(SimpleChannel wrapper)
	{
		// Discriminators follow registration order, so PacketPlatFormer gets 0 and
		// PacketPlatformSelect gets 1. Both sides must register the same packets in the same
		// order.
		int index = 0;
		wrapper.registerMessage(index++, PacketPlatFormer.class, PacketPlatFormer::writeData, PacketPlatFormer::readData, PacketPipeline::onMessage);
		wrapper.registerMessage(index++, PacketPlatformSelect.class, PacketPlatformSelect::writeData, PacketPlatformSelect::readData, PacketPipeline::onMessage);
	}

	public static void sendToServer(PacketBase packet)
	{
		INSTANCE.sendPacketToServer(packet);
	}

	public static void sendToAll(PacketBase packet)
	{
		INSTANCE.sendPacketToAll(packet);
	}

	public static void sendToAllAround(PacketBase packet, Entity entity, double range)
	{
		INSTANCE.sendPacketToAllAround(packet, entity, range);
	}
}
