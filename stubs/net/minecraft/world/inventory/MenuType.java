// Stand-in for Minecraft's MenuType: makes the client's menu through its factory.
package net.minecraft.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraftforge.network.IContainerFactory;

public record MenuType<T extends AbstractContainerMenu>(IContainerFactory<T> factory)
{
	public T create(int windowId, Inventory playerInv, FriendlyByteBuf extraData)
	{
		return factory.create(windowId, playerInv, extraData);
	}
}
