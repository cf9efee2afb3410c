// Minecraft stand-in.
package net.minecraft.world;

import net.minecraft.network.chat.Component;

public interface Nameable
{
	Component m_7755_();
}
