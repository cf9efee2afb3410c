// Stand-in for Minecraft's GuiComponent: draws on a 320x240 Java2D canvas.
package net.minecraft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.awt.*;
import java.awt.image.BufferedImage;
import java.io.InputStream;
import java.util.*;

import javax.imageio.ImageIO;

import net.minecraft.resources.ResourceLocation;

public abstract class GuiComponent
{
	public static final BufferedImage canvas = new BufferedImage(320, 240, BufferedImage.TYPE_INT_ARGB);
	static final Graphics2D G = canvas.createGraphics();
	private static final Map<ResourceLocation, BufferedImage> TEXTURES = new HashMap<>();

	// Read from assets/<ns>/<path> once; a missing one is the magenta and black check.
	private static BufferedImage texture(ResourceLocation loc)
	{
		return TEXTURES.computeIfAbsent(loc, l ->
		{
			try (InputStream in = GuiComponent.class.getResourceAsStream("/assets/" + l.m_135827_() + "/" + l.m_135815_()))
			{
				return ImageIO.read(in);
			}
			catch (Exception e)
			{
				BufferedImage m = new BufferedImage(256, 256, BufferedImage.TYPE_INT_ARGB);
				for (int i = 0; i < 65536; i++) m.setRGB(i % 256, i / 256, i % 256 < 128 == i / 256 < 128 ? 0xFFF800F8 : 0xFF000000);
				return m;
			}
		});
	}

	// The bound texture counts as 256x256, whatever its size.
	public static void m_93228_(PoseStack pose, int x, int y, int u, int v, int w, int h)
	{
		BufferedImage t = texture(RenderSystem.boundTexture);
		int tw = t.getWidth(), th = t.getHeight();
		G.drawImage(t, pose.x + x, pose.y + y, pose.x + x + w, pose.y + y + h, u * tw / 256, v * th / 256, (u + w) * tw / 256, (v + h) * th / 256, null);
	}

	public static void m_93172_(PoseStack pose, int x1, int y1, int x2, int y2, int color)
	{
		G.setColor(new Color(color, true));
		G.fillRect(pose.x + Math.min(x1, x2), pose.y + Math.min(y1, y2), Math.abs(x2 - x1), Math.abs(y2 - y1));
	}

	public static void m_93154_(PoseStack pose, int x1, int x2, int y, int color)
	{
		m_93172_(pose, Math.min(x1, x2), y, Math.max(x1, x2) + 1, y + 1, color);
	}

	public static void m_93222_(PoseStack pose, int x, int y1, int y2, int color)
	{
		m_93172_(pose, x, Math.min(y1, y2) + 1, x + 1, Math.max(y1, y2), color);
	}

	public static void m_93208_(PoseStack pose, Font font, String text, int x, int y, int color)
	{
		font.draw(pose, text, x - font.m_92895_(text) / 2, y, color, true);
	}

	public static void m_93236_(PoseStack pose, Font font, String text, int x, int y, int color)
	{
		font.draw(pose, text, x, y, color, true);
	}
}
