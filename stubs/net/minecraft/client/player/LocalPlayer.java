// Stand-in for Minecraft's LocalPlayer.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player
{
	private final ServerPlayer server;

	public LocalPlayer(ClientLevel level, ServerPlayer server)
	{
		super(level, server);
		this.server = server;
	}

	// The screen and both menus close, as the close packet would on the server.
	@Override
	public void m_6915_()
	{
		Minecraft.m_91087_().m_91152_(null);
		f_36096_ = null;
		if (server.f_36096_ != null) server.m_6915_();
	}
}
