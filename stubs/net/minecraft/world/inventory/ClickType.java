// Minecraft stand-in.
package net.minecraft.world.inventory;

public enum ClickType
{
	/**
	 * Lacks Minecraft's SWAP, CLONE, THROW and PICKUP_ALL types.
	 */
	PICKUP, QUICK_MOVE, QUICK_CRAFT
}
