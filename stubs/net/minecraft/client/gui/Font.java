// Minecraft stand-in.
package net.minecraft.client.gui;

import static net.minecraft.client.gui.GuiComponent.G;

public class Font
{
	public Font()
	{
		G.setFont(G.getFont().deriveFont(8F));
	}

	/**
	 * Widths come from a Java2D font, not from Minecraft's glyph widths.
	 */
	public int m_92895_(String text)
	{
		return G.getFontMetrics().stringWidth(text.replaceAll("\u00a7.", ""));
	}
}
