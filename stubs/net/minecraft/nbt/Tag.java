// Stand-in for Minecraft's Tag: compound and list tags; plain values are held as Java values.
package net.minecraft.nbt;

public interface Tag
{
	Tag m_6426_();
}
