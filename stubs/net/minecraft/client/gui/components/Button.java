// Minecraft stand-in.
package net.minecraft.client.gui.components;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;

import org.lwjgl.glfw.GLFW;

public class Button extends AbstractWidget
{
	public static final Object f_252438_ = null;
	private final OnPress onPress;

	public Button(int x, int y, int width, int height, Component message, OnPress onPress, Object narration)
	{
		super(x, y, width, height, message);
		this.onPress = onPress;
	}

	public void m_5691_()
	{
		onPress.m_93750_(this);
	}

	public boolean m_6375_(double mx, double my, int button)
	{
		// Tests the hover flag from the last render, not the click point, and plays no sound,
		// unlike the game.
		if (button != GLFW.GLFW_MOUSE_BUTTON_LEFT || !f_93622_) return false;
		m_5691_();
		return true;
	}

	public void m_6303_(PoseStack pose, int mx, int my, float partialTicks)
	{
		m_93172_(pose, x, y, x + f_93618_, y + f_93619_, f_93622_ ? 0xFFA0A0A0 : 0xFF6F6F6F);
		m_93208_(pose, Minecraft.m_91087_().f_91062_, message.getString(), x + f_93618_ / 2, y + (f_93619_ - 8) / 2, 0xFFFFFF);
	}

	public interface OnPress
	{
		void m_93750_(Button button);
	}
}
