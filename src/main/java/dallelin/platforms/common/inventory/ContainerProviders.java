/*
 * Supplies the platformer's menu: it holds one tile, reports a fixed translatable title, and
 * builds a new ContainerPlatFormer for that tile each time a menu is created.
 */
package dallelin.platforms.common.inventory;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

import dallelin.platforms.common.tileentity.TileEntityPlatFormer;

public class ContainerProviders
{
	public static class PlatFormer implements MenuProvider
	{
		/**
		 * Translation key for the title, built once and shared by all instances.
		 */
		private final static Component displayName = Component.m_237115_("inv.platformer");

		private final TileEntityPlatFormer tile;

		public PlatFormer(TileEntityPlatFormer tile)
		{
			this.tile = tile;
		}

		@Override
		public Component m_5446_()
		{
			return displayName;
		}

		@Nullable
		@Override
		public AbstractContainerMenu m_7208_(int id, Inventory playerInv, Player player)
		{
			return new ContainerPlatFormer(id, playerInv, tile);
		}
	}
}
