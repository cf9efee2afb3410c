// Stand-in for Minecraft's BlockModelRotation.
package net.minecraft.client.resources.model;

public enum BlockModelRotation implements ModelState
{
	X0_Y0, X0_Y90, X0_Y180, X0_Y270, X90_Y0, X90_Y90, X90_Y180, X90_Y270, X180_Y0, X180_Y90, X180_Y180, X180_Y270, X270_Y0, X270_Y90, X270_Y180, X270_Y270;

	public static BlockModelRotation m_119153_(int x, int y)
	{
		return values()[Math.floorMod(x / 90, 4) * 4 + Math.floorMod(y / 90, 4)];
	}
}
