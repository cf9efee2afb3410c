// Minecraft stand-in.
package net.minecraft.client;

public class KeyboardHandler
{
	/**
	 * Sends scan code and modifiers as 0, unlike Minecraft, which takes both from GLFW.
	 */
	public void key(int key)
	{
		Minecraft.m_91087_().f_91080_.m_7933_(key, 0, 0);
	}
}
