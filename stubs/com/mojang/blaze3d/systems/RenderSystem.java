// Minecraft stand-in.
package com.mojang.blaze3d.systems;

import net.minecraft.resources.ResourceLocation;

public class RenderSystem
{
	public static ResourceLocation boundTexture;

	/**
	 * Ignores the unit and keeps only the last texture, unlike Minecraft, which keeps one texture
	 * per unit.
	 */
	public static void m_157456_(int unit, ResourceLocation texture)
	{
		boundTexture = texture;
	}
}
