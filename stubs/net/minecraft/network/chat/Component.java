// Minecraft stand-in.
package net.minecraft.network.chat;

import net.minecraft.client.resources.language.I18n;

public interface Component
{
	String getString();

	static Component m_237115_(String key)
	{
		return () -> I18n.m_118938_(key);
	}

	static Component m_237113_(String text)
	{
		return () -> text;
	}

	static Component m_237119_()
	{
		return () -> "";
	}
}
