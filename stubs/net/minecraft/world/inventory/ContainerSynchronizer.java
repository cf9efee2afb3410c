// Minecraft stand-in.
package net.minecraft.world.inventory;

import net.minecraft.world.item.ItemStack;

/**
 * Lacks the real initial-data and slot-change callbacks.
 */
public interface ContainerSynchronizer
{
	void m_142529_(AbstractContainerMenu menu, ItemStack carried);

	void m_142145_(AbstractContainerMenu menu, int id, int value);
}
