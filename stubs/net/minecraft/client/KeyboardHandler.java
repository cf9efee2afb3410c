// Stand-in for Minecraft's KeyboardHandler: the user's keys.
package net.minecraft.client;

public class KeyboardHandler
{
	private final Minecraft mc;

	public KeyboardHandler(Minecraft mc)
	{
		this.mc = mc;
	}

	// Stand-in: a press of a GLFW key.
	public void key(int key)
	{
		if (mc.f_91080_ != null) mc.f_91080_.m_7933_(key, 0, 0);
	}
}
