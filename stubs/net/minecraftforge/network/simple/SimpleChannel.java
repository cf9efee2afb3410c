// Stand-in for Forge's SimpleChannel: each message goes through a byte buffer to its handler on the other side.
package net.minecraftforge.network.simple;

import java.util.*;
import java.util.function.*;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.*;

public class SimpleChannel
{
	private record Message<M>(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler)
	{
	}

	private final Map<Integer, Message<?>> messages = new HashMap<>();

	public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler)
	{
		if (messages.putIfAbsent(index, new Message<>(index, type, encoder, decoder, handler)) != null) throw new IllegalArgumentException("Message index " + index + " is taken");
	}

	public <M> void sendToServer(M message)
	{
		deliver(message, NetworkDirection.PLAY_TO_SERVER);
	}

	public <M> void send(PacketDistributor.PacketTarget target, M message)
	{
		if (target.reaches(Minecraft.m_91087_().serverPlayer)) deliver(message, NetworkDirection.PLAY_TO_CLIENT);
	}

	@SuppressWarnings("unchecked")
	private void deliver(Object message, NetworkDirection direction)
	{
		FriendlyByteBuf buf = new FriendlyByteBuf();
		Message<Object> out = (Message<Object>) messages.values().stream().filter(m -> m.type == message.getClass()).findFirst().orElseThrow();
		buf.writeByte(out.index);
		out.encoder.accept(message, buf);
		Message<Object> in = (Message<Object>) messages.get(buf.readByte() & 255);
		NetworkEvent.Context context = new NetworkEvent.Context(direction, direction == NetworkDirection.PLAY_TO_SERVER ? Minecraft.m_91087_().serverPlayer : null);
		in.handler.accept(in.decoder.apply(buf), () -> context);
	}
}
