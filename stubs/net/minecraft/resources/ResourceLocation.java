// Minecraft stand-in.
package net.minecraft.resources;

public record ResourceLocation(String m_135827_, String m_135815_)
{
	public ResourceLocation(String id)
	{
		// No character check; the game throws on invalid ids.
		this(id.contains(":") ? id.split(":")[0] : "minecraft", id.substring(id.indexOf(':') + 1));
	}

	public String toString()
	{
		return m_135827_ + ":" + m_135815_;
	}
}
