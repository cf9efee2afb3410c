// Minecraft stand-in.
package net.minecraft.nbt;

public interface Tag
{
	Tag m_6426_();
}
