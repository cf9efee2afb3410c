// Stand-in for Minecraft's Sheets: the item render types.
package net.minecraft.client.renderer;

public class Sheets
{
	private static final RenderType SOLID = new RenderType("entity_solid"), CUTOUT = new RenderType("entity_cutout"), TRANSLUCENT = new RenderType("entity_translucent_cull");

	public static RenderType m_110789_()
	{
		return SOLID;
	}

	public static RenderType m_110790_()
	{
		return CUTOUT;
	}

	public static RenderType m_110792_()
	{
		return TRANSLUCENT;
	}
}
