// Stand-in for Minecraft's Button.
package net.minecraft.client.gui.components;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;

public class Button extends AbstractWidget
{
	public static final CreateNarration f_252438_ = Supplier::get;
	private final OnPress onPress;

	public Button(int x, int y, int width, int height, Component message, OnPress onPress, CreateNarration narration)
	{
		super(x, y, width, height, message);
		this.onPress = onPress;
	}

	public static Builder m_253074_(Component message, OnPress onPress)
	{
		return new Builder(message, onPress);
	}

	public void m_5691_()
	{
		onPress.m_93750_(this);
	}

	@Override
	public void m_5716_(double mx, double my)
	{
		m_5691_();
	}

	// A grey box, framed light while hovered, with its message centred.
	@Override
	public void m_6303_(PoseStack pose, int mx, int my, float partialTicks)
	{
		int x = m_252754_(), y = m_252907_();
		m_93172_(pose, x, y, x + f_93618_, y + f_93619_, f_93622_ ? 0xFFC0C0FF : 0xFF000000);
		m_93172_(pose, x + 1, y + 1, x + f_93618_ - 1, y + f_93619_ - 1, 0xFF6F6F6F);
		m_93208_(pose, Minecraft.m_91087_().f_91062_, m_6035_().getString(), x + f_93618_ / 2, y + (f_93619_ - 8) / 2, 0xFFFFFF);
	}

	public interface OnPress
	{
		void m_93750_(Button button);
	}

	public interface CreateNarration
	{
		Component m_253695_(Supplier<Component> message);
	}

	public static class Builder
	{
		private final Component message;
		private final OnPress onPress;
		private int x, y, width = 150, height = 20;

		Builder(Component message, OnPress onPress)
		{
			this.message = message;
			this.onPress = onPress;
		}

		public Builder m_252794_(int x, int y)
		{
			this.x = x;
			this.y = y;
			return this;
		}

		public Builder m_253046_(int width, int height)
		{
			this.width = width;
			this.height = height;
			return this;
		}

		public Button m_253136_()
		{
			return new Button(x, y, width, height, message, onPress, f_252438_);
		}
	}
}
