// Core library replacement.
package dallelin.core.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class EntityGuiItem
{
	private final ItemStack stack;

	public EntityGuiItem(Level level, double x, double y, double z, ItemStack stack)
	{
		this.stack = stack;
	}

	public void render(Minecraft mc, boolean spin, float rotX, float rotY, float rotZ, int x, int y, float scale, float offX, float offY, float offZ)
	{
		mc.m_91291_().m_115203_(stack, x - 8, y - 8);
	}
}
