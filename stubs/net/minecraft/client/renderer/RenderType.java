// Minecraft stand-in.
package net.minecraft.client.renderer;

public enum RenderType
{
	SOLID, CUTOUT_MIPPED, CUTOUT, TRANSLUCENT, ENTITY_SOLID, ENTITY_CUTOUT, ENTITY_TRANSLUCENT_CULL;

	public static RenderType m_110451_()
	{
		return SOLID;
	}

	public static RenderType m_110457_()
	{
		return CUTOUT_MIPPED;
	}

	public static RenderType m_110463_()
	{
		return CUTOUT;
	}

	public static RenderType m_110466_()
	{
		return TRANSLUCENT;
	}
}
