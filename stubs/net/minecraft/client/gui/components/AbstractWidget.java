// Minecraft stand-in.
package net.minecraft.client.gui.components;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget extends GuiComponent implements Renderable, GuiEventListener
{
	public int f_93618_, f_93619_;
	int x, y;
	final Component message;
	protected boolean f_93622_;

	public AbstractWidget(int x, int y, int width, int height, Component message)
	{
		this.x = x;
		this.y = y;
		f_93618_ = width;
		f_93619_ = height;
		this.message = message;
	}

	public int m_252754_()
	{
		return x;
	}

	public int m_252907_()
	{
		return y;
	}

	public int m_5711_()
	{
		return f_93618_;
	}

	public int m_93694_()
	{
		return f_93619_;
	}

	public void m_86412_(PoseStack pose, int mx, int my, float partialTicks)
	{
		// There is no visible flag here; the game skips hovering and drawing for hidden widgets.
		f_93622_ = mx >= x && my >= y && mx < x + f_93618_ && my < y + f_93619_;
		m_6303_(pose, mx, my, partialTicks);
	}

	public abstract void m_6303_(PoseStack pose, int mx, int my, float partialTicks);
}
