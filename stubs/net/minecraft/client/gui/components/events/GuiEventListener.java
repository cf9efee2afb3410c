// Minecraft stand-in.
package net.minecraft.client.gui.components.events;

public interface GuiEventListener
{
	/**
	 * Abstract here; the game's is a default that returns false.
	 */
	boolean m_6375_(double mouseX, double mouseY, int button);
}
