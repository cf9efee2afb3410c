// Stand-in for Minecraft's Font: Java2D's default font; § codes set colours.
package net.minecraft.client.gui;

import static net.minecraft.client.gui.GuiComponent.G;

import com.mojang.blaze3d.vertex.PoseStack;

import java.awt.Color;

public class Font
{
	public final int f_92710_ = 9;

	public Font()
	{
		G.setFont(new java.awt.Font(java.awt.Font.DIALOG, java.awt.Font.PLAIN, 8));
	}

	public int m_92895_(String text)
	{
		return G.getFontMetrics().stringWidth(text.replaceAll("\u00a7.", ""));
	}

	// Stand-in: text with its top left at (x, y), over a shadow if asked.
	public void draw(PoseStack pose, String text, int x, int y, int color, boolean shadow)
	{
		if ((color & 0xFC000000) == 0) color |= 0xFF000000;
		if (shadow) run(text, pose.x + x + 1, pose.y + y + 8, color, true);
		run(text, pose.x + x, pose.y + y + 7, color, false);
	}

	private void run(String text, int x, int y, int color, boolean shadow)
	{
		int c = color;
		for (int i = 0; i < text.length(); i++)
		{
			char ch = text.charAt(i);
			if (ch == '\u00a7' && i + 1 < text.length())
			{
				char f = Character.toLowerCase(text.charAt(++i));
				int k = "0123456789abcdef".indexOf(f), b = (k >> 3) * 85;
				// The sixteen chat colours; §r goes back to the given one.
				if (k >= 0) c = color & 0xFF000000 | ((k >> 2 & 1) * 170 + b + (k == 6 ? 85 : 0)) << 16 | ((k >> 1 & 1) * 170 + b) << 8 | (k & 1) * 170 + b;
				else if (f == 'r') c = color;
				continue;
			}
			G.setColor(new Color(shadow ? (c & 0xFCFCFC) >> 2 | c & 0xFF000000 : c, true));
			G.drawString(String.valueOf(ch), x, y);
			x += G.getFontMetrics().charWidth(ch);
		}
	}
}
