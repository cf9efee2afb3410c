// Core library replacement.
package dallelin.core.common.network;

import net.minecraft.world.entity.player.Player;

public abstract class PacketBase
{
	public void handleClientSide(Player player)
	{}

	public abstract void handleServerSide(Player player);
}
