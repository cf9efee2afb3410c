// Minecraft stand-in.
package net.minecraft.client.gui.screens;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.network.chat.Component;

import org.lwjgl.glfw.GLFW;

public abstract class Screen extends GuiComponent
{
	public static boolean shiftDown;
	public int f_96543_, f_96544_;
	protected Minecraft f_96541_;
	protected Font f_96547_;
	protected ItemRenderer f_96542_;
	protected final Component f_96539_;
	private final List<GuiEventListener> children = new ArrayList<>();

	protected Screen(Component title)
	{
		f_96539_ = title;
	}

	public Minecraft getMinecraft()
	{
		return f_96541_;
	}

	public void m_6575_(Minecraft minecraft, int width, int height)
	{
		f_96541_ = minecraft;
		f_96547_ = minecraft.f_91062_;
		f_96542_ = minecraft.m_91291_();
		f_96543_ = width;
		f_96544_ = height;
		m_169413_();
		m_7856_();
	}

	protected void m_7856_()
	{
	}

	protected <T extends GuiEventListener & Renderable> T m_142416_(T widget)
	{
		children.add(widget);
		return widget;
	}

	protected void m_169413_()
	{
		children.clear();
	}

	public List<GuiEventListener> m_6702_()
	{
		return children;
	}

	public void m_86412_(PoseStack pose, int mx, int my, float partialTicks)
	{
		for (GuiEventListener child : children) ((Renderable) child).m_86412_(pose, mx, my, partialTicks);
	}

	public void m_7333_(PoseStack pose)
	{
		// A flat fill, where the game draws a darker gradient in a level and a dirt background
		// elsewhere.
		m_93172_(pose, 0, 0, f_96543_, f_96544_, 0xC0101010);
	}

	public boolean m_6375_(double mx, double my, int button)
	{
		for (GuiEventListener child : children) if (child.m_6375_(mx, my, button)) return true;
		return false;
	}

	public boolean m_6050_(double mx, double my, double scroll)
	{
		return false;
	}

	public boolean m_7933_(int key, int scanCode, int modifiers)
	{
		// Closes on Escape without asking m_7043_, which the game checks first.
		if (key == GLFW.GLFW_KEY_ESCAPE) m_7379_();
		return key == GLFW.GLFW_KEY_ESCAPE;
	}

	public boolean m_7043_()
	{
		return true;
	}

	public void m_7379_()
	{
		f_96541_.m_91152_(null);
	}
}
