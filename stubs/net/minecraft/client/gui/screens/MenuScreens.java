// Minecraft stand-in.
package net.minecraft.client.gui.screens;

import java.util.*;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.*;

public class MenuScreens
{
	private static final Map<MenuType<?>, ScreenConstructor<?>> SCREENS = new HashMap<>();

	public static <M extends AbstractContainerMenu> void m_96206_(MenuType<? extends M> type, ScreenConstructor<M> constructor)
	{
		SCREENS.put(type, constructor);
	}

	@SuppressWarnings("unchecked")
	public static <T extends AbstractContainerMenu> Screen m_96201_(MenuType<T> type, Minecraft mc, int id, Component title)
	{
		// Ignores id, reuses the player's open menu and returns the screen; the game builds the
		// menu and opens the screen.
		return ((ScreenConstructor<T>) SCREENS.get(type)).m_96214_((T) mc.f_91074_.f_36096_, mc.f_91074_.m_150109_(), title);
	}

	public interface ScreenConstructor<T extends AbstractContainerMenu>
	{
		Screen m_96214_(T menu, Inventory inventory, Component title);
	}
}
