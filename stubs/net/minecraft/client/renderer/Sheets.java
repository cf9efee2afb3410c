// Minecraft stand-in.
package net.minecraft.client.renderer;

public class Sheets
{
	public static RenderType m_110789_()
	{
		return RenderType.ENTITY_SOLID;
	}

	public static RenderType m_110790_()
	{
		return RenderType.ENTITY_CUTOUT;
	}

	public static RenderType m_110792_()
	{
		return RenderType.ENTITY_TRANSLUCENT_CULL;
	}
}
