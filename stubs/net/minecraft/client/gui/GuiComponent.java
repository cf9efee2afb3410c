// Minecraft stand-in.
package net.minecraft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.awt.*;
import java.awt.image.BufferedImage;
import java.io.*;

import javax.imageio.ImageIO;

import net.minecraft.resources.ResourceLocation;

public abstract class GuiComponent
{
	public static final BufferedImage canvas = new BufferedImage(320, 240, BufferedImage.TYPE_INT_ARGB);
	static final Graphics2D G = canvas.createGraphics();

	public static void m_93228_(PoseStack pose, int x, int y, int u, int v, int w, int h)
	{
		ResourceLocation l = RenderSystem.boundTexture;
		try
		{
			G.drawImage(ImageIO.read(GuiComponent.class.getResource("/assets/" + l.m_135827_() + "/" + l.m_135815_())), x, y, x + w, y + h, u, v, u + w, v + h, null);
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}

	public static void m_93172_(PoseStack pose, int x1, int y1, int x2, int y2, int color)
	{
		G.setColor(new Color(color, true));
		// Ignores the pose, which the game applies; corners given in reverse order draw nothing
		// here, where the game swaps them.
		G.fillRect(x1, y1, x2 - x1, y2 - y1);
	}

	public static void m_93154_(PoseStack pose, int x1, int x2, int y, int color)
	{
		m_93172_(pose, x1, y, x2 + 1, y + 1, color);
	}

	public static void m_93222_(PoseStack pose, int x, int y1, int y2, int color)
	{
		m_93172_(pose, x, y1 + 1, x + 1, y2, color);
	}

	public static void m_93208_(PoseStack pose, Font font, String text, int x, int y, int color)
	{
		m_93236_(pose, font, text, x - font.m_92895_(text) / 2, y, color);
	}

	public static void m_93236_(PoseStack pose, Font font, String text, int x, int y, int color)
	{
		G.setColor(new Color((color & 0xFC000000) == 0 ? color | 0xFF000000 : color, true));
		// Strips § codes rather than applying them and draws no shadow, unlike the game.
		G.drawString(text.replaceAll("\u00a7.", ""), x, y + 7);
	}
}
