// Minecraft stand-in.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity
{
	private final ItemStack stack;

	public ItemEntity(Level level, double x, double y, double z, ItemStack stack)
	{
		// Gives the item no motion, unlike Minecraft, which sets a random velocity.
		super(level);
		m_6034_(x, y, z);
		this.stack = stack;
	}

	public ItemStack m_32055_()
	{
		return stack;
	}
}
