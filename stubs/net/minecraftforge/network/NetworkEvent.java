// Stand-in for Forge's NetworkEvent: the context a message handler gets.
package net.minecraftforge.network;

import java.util.concurrent.CompletableFuture;

import net.minecraft.server.level.ServerPlayer;

public class NetworkEvent
{
	public record Context(NetworkDirection getDirection, ServerPlayer getSender)
	{
		public CompletableFuture<Void> enqueueWork(Runnable work)
		{
			work.run();
			return CompletableFuture.completedFuture(null);
		}

		// Nothing here waits on the flag.
		public void setPacketHandled(boolean handled)
		{
		}
	}
}
