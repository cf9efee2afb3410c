// Minecraft stand-in.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.phys.BlockHitResult;

public class MultiPlayerGameMode
{
	private static ServerPlayer server()
	{
		Minecraft mc = Minecraft.m_91087_();
		ServerPlayer player = mc.serverPlayer;
		player.m_6034_(mc.f_91074_.m_20185_(), mc.f_91074_.m_20186_(), mc.f_91074_.m_20189_());
		player.yRot = mc.f_91074_.yRot;
		player.shiftKeyDown = mc.f_91074_.shiftKeyDown;
		return player;
	}

	public InteractionResult m_233732_(LocalPlayer player, InteractionHand hand, BlockHitResult hit)
	{
		ServerPlayer user = server();
		InteractionResult result = null;
		for (Player side : new Player[] { player, user })
		{
			var state = side.m_9236_().m_8055_(hit.m_82425_());
			result = state.m_60734_().m_6227_(state, side.m_9236_(), hit.m_82425_(), side, hand, hit);
		}
		// Runs the use directly on both sides, with no packet, and tries the item only
		// server-side, where the game also tries it client-side.
		return result == InteractionResult.PASS ? user.m_21120_(hand).m_41720_().m_6225_(new UseOnContext(user, hand, hit)) : result;
	}

	public void m_105208_(int containerId, int buttonId)
	{
		ServerPlayer user = server();
		if (user.f_36096_.m_6366_(user, buttonId)) user.f_36096_.m_38946_();
	}

	public void m_171799_(int containerId, int slotId, int button, ClickType type, Player player)
	{
		ServerPlayer user = server();
		if (!user.f_36096_.m_6875_(user)) return;
		user.f_36096_.m_150399_(slotId, button, type, user);
		user.f_36096_.m_38946_();
	}

	public boolean m_105267_(BlockPos pos)
	{
		ServerPlayer user = server();
		return user.m_9236_().m_46961_(pos, !user.m_150110_().f_35937_);
	}
}
