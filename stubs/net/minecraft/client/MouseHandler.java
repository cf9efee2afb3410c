// Stand-in for Minecraft's MouseHandler: the user's clicks and scrolls.
package net.minecraft.client;

public class MouseHandler
{
	private final Minecraft mc;
	private boolean left;
	// Stand-in: the pointer's last position.
	public int x, y;

	public MouseHandler(Minecraft mc)
	{
		this.mc = mc;
	}

	public boolean m_91560_()
	{
		return left;
	}

	// Stand-in: a press and release at (x, y); the screen is drawn first, so hovering follows.
	public void press(double x, double y, int button)
	{
		this.x = (int) x;
		this.y = (int) y;
		left = button == 0;
		mc.render(this.x, this.y);
		if (mc.f_91080_ != null) mc.f_91080_.m_6375_(x, y, button);
		left = false;
		if (mc.f_91080_ != null) mc.f_91080_.m_6348_(x, y, button);
	}

	// Stand-in: the wheel turned at (x, y); up is positive.
	public void scroll(double x, double y, double amount)
	{
		this.x = (int) x;
		this.y = (int) y;
		if (mc.f_91080_ != null) mc.f_91080_.m_6050_(x, y, amount);
	}
}
