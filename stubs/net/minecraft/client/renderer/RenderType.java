// Stand-in for Minecraft's RenderType: a named layer.
package net.minecraft.client.renderer;

public record RenderType(String name)
{
	private static final RenderType SOLID = new RenderType("solid"), CUTOUT = new RenderType("cutout"), TRANSLUCENT = new RenderType("translucent");

	public static RenderType m_110451_()
	{
		return SOLID;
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
