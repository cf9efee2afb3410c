// Forge stand-in.
package net.minecraftforge.network;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.ItemStack;

public class NetworkHooks
{
	private static int lastId;

	public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos)
	{
		player.m_6915_();
		int id = ++lastId;
		AbstractContainerMenu server = provider.m_7208_(id, player.m_150109_(), player);
		Minecraft mc = Minecraft.m_91087_();
		// Builds the client menu here from a buffer holding pos; Forge sends that buffer in a
		// packet.
		AbstractContainerMenu client = mc.f_91074_.f_36096_ = server.m_6772_().factory().create(id, mc.f_91074_.m_150109_(), new FriendlyByteBuf().m_130064_(pos));
		mc.m_91152_(MenuScreens.m_96201_(server.m_6772_(), mc, id, provider.m_5446_()));
		player.f_36096_ = server;
		server.m_150416_(new ContainerSynchronizer()
		{
			public void m_142529_(AbstractContainerMenu menu, ItemStack carried)
			{
				client.m_142503_(carried);
			}

			public void m_142145_(AbstractContainerMenu menu, int index, int value)
			{
				client.m_7511_(index, value);
			}
		});
		server.m_38946_();
	}
}
