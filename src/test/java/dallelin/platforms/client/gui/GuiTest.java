/*
 * Two tests open the PlatFormer screen, save screenshots and check what was drawn: the info view's
 * text and backdrop, and which texture each GUI style binds.
 */
package dallelin.platforms.client.gui;

import static dallelin.platforms.Play.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import org.junit.jupiter.api.*;

import com.mojang.blaze3d.systems.*;

import net.minecraft.client.gui.*;

import dallelin.platforms.*;

class GuiTest
{
	@Test
	void infoViewShowsTheNumberedGuide()
	{
		openPlatFormer(spot());
		GuiPlatFormer screen = (GuiPlatFormer) MC.f_91080_;
		press(LEFT + 199, TOP + 27);
		MC.screenshot("platformer-info");
		List<String> lines = screen.getInfoBoxText();
		// Checks the raw entries getInfoBoxText returns, not the wrapped lines, so a null entry at
		// index 1 is expected.
		assertEquals(13, lines.size());
		assertTrue(lines.get(0).startsWith("\u00a79I:\u00a7r Storage"));
		assertNull(lines.get(1));
		assertEquals(0xFF, GuiComponent.canvas.getRGB(LEFT + 10, TOP + 150) >>> 24, "the info box is drawn");
	}

	@Test
	void guiStyleChoosesTheTextureFolder()
	{
		openPlatFormer(spot());
		MC.screenshot("platformer");
		assertEquals("textures/gui/platformer.png", RenderSystem.boundTexture.m_135815_());
		Configuration.GUI_STYLE.platformer.set(Configuration.Menu_GUI.STYLE.VANILLA);
		MC.screenshot("platformer-vanilla");
		// The check below still sees the vanilla path, because boundTexture keeps what the last
		// screenshot drew; the reset stops the shared style leaking into later tests.
		Configuration.GUI_STYLE.platformer.set(Configuration.Menu_GUI.STYLE.DEFAULT);
		assertEquals("textures/gui/vanilla/platformer.png", RenderSystem.boundTexture.m_135815_());
	}
}
