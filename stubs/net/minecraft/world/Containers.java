// Minecraft stand-in.
package net.minecraft.world;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Containers
{
	public static void m_18992_(Level level, double x, double y, double z, ItemStack stack)
	{
		// One still entity holding the whole stack; the game scatters it in randomly sized, moving
		// pieces.
		if (!stack.m_41619_()) level.entities.add(new ItemEntity(level, x, y, z, stack.m_41620_(stack.m_41613_())));
	}
}
