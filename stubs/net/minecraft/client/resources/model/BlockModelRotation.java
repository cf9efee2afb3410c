// Minecraft stand-in: turns about y only.
package net.minecraft.client.resources.model;

public enum BlockModelRotation implements ModelState
{
	X0_Y0, X0_Y90, X0_Y180, X0_Y270;

	public static BlockModelRotation m_119153_(int x, int y)
	{
		return values()[Math.floorMod(y / 90, 4)];
	}
}
