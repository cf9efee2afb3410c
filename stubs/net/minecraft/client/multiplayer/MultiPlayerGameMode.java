// Stand-in for Minecraft's MultiPlayerGameMode: the user's actions, on both sides.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class MultiPlayerGameMode
{
	private final Minecraft mc;

	public MultiPlayerGameMode(Minecraft mc)
	{
		this.mc = mc;
	}

	// The server player takes the user's place, facing and sneaking, as movement packets would.
	private ServerPlayer server()
	{
		ServerPlayer player = mc.serverPlayer;
		player.m_6034_(mc.f_91074_.m_20185_(), mc.f_91074_.m_20186_(), mc.f_91074_.m_20189_());
		player.yRot = mc.f_91074_.yRot;
		player.shiftKeyDown = mc.f_91074_.shiftKeyDown;
		return player;
	}

	// A right click on a block face: the block's use on both sides, then, if the server's passes,
	// the held item's use on that face.
	public InteractionResult m_233732_(LocalPlayer player, InteractionHand hand, BlockHitResult hit)
	{
		ServerPlayer user = server();
		InteractionResult client = use(mc.f_91073_, player, hand, hit), result = use(mc.serverLevel, user, hand, hit);
		ItemStack stack = user.m_21120_(hand);
		if (result == InteractionResult.PASS && !stack.m_41619_()) result = stack.m_41720_().m_6225_(new UseOnContext(user, hand, hit));
		return client == InteractionResult.PASS ? result : client;
	}

	private static InteractionResult use(Level level, Player player, InteractionHand hand, BlockHitResult hit)
	{
		BlockState state = level.m_8055_(hit.m_82425_());
		return state.m_60734_().m_6227_(state, level, hit.m_82425_(), player, hand, hit);
	}

	// The server's open menu of that id, while its player may use it.
	private AbstractContainerMenu menu(int id)
	{
		AbstractContainerMenu menu = server().f_36096_;
		return menu != null && menu.f_38840_ == id && menu.m_6875_(mc.serverPlayer) ? menu : null;
	}

	public void m_105208_(int containerId, int buttonId)
	{
		AbstractContainerMenu menu = menu(containerId);
		if (menu != null && menu.m_6366_(mc.serverPlayer, buttonId)) menu.m_38946_();
	}

	public void m_171799_(int containerId, int slotId, int button, ClickType type, Player player)
	{
		AbstractContainerMenu menu = menu(containerId);
		if (menu == null) return;
		menu.m_150399_(slotId, button, type, mc.serverPlayer);
		menu.m_38946_();
	}

	// A creative player breaks without drops.
	public boolean m_105267_(BlockPos pos)
	{
		return mc.serverLevel.m_46961_(pos, !server().m_150110_().f_35937_);
	}
}
