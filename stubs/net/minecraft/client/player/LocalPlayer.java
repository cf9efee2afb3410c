// Minecraft stand-in.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player
{
	public LocalPlayer(ClientLevel level, ServerPlayer server)
	{
		super(level, server);
	}

	public void m_6915_()
	{
		Minecraft.m_91087_().m_91152_(null);
		// Null here; the game restores the inventory menu.
		f_36096_ = null;
		Minecraft.m_91087_().serverPlayer.m_6915_();
	}
}
