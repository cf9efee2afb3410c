// Forge stand-in: a message goes through a byte buffer to its handler.
package net.minecraftforge.network.simple;

import java.util.*;
import java.util.function.*;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.*;

public class SimpleChannel
{
	private final Map<Class<?>, BiConsumer<Object, ServerPlayer>> messages = new HashMap<>();

	public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler)
	{
		messages.put(type, (message, sender) ->
		{
			FriendlyByteBuf buf = new FriendlyByteBuf();
			encoder.accept(type.cast(message), buf);
			handler.accept(decoder.apply(buf), () -> new NetworkEvent.Context(sender));
		});
	}

	public <M> void sendToServer(M message)
	{
		messages.get(message.getClass()).accept(message, Minecraft.m_91087_().serverPlayer);
	}

	public <M> void send(PacketDistributor.PacketTarget target, M message)
	{
		// Only the local player is tested and the handler runs at once; Forge sends to every
		// matched player.
		if (target.reaches().test(Minecraft.m_91087_().serverPlayer)) messages.get(message.getClass()).accept(message, null);
	}
}
