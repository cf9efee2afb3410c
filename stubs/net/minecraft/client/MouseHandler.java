// Minecraft stand-in.
package net.minecraft.client;

import org.lwjgl.glfw.GLFW;

public class MouseHandler
{
	private boolean left;
	public int x, y;

	/**
	 * True only while press runs, unlike Minecraft, which holds it until release.
	 */
	public boolean m_91560_()
	{
		return left;
	}

	// Stand-in: drawn first, so hovering follows.
	public void press(double x, double y, int button)
	{
		Minecraft mc = Minecraft.m_91087_();
		this.x = (int) x;
		this.y = (int) y;
		left = button == GLFW.GLFW_MOUSE_BUTTON_LEFT;
		mc.render(this.x, this.y);
		mc.f_91080_.m_6375_(x, y, button);
		left = false;
	}

	public void scroll(double x, double y, double amount)
	{
		this.x = (int) x;
		this.y = (int) y;
		Minecraft.m_91087_().f_91080_.m_6050_(x, y, amount);
	}
}
