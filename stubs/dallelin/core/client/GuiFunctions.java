// Replacement for the core library's GuiFunctions.
package dallelin.core.client;

import com.mojang.blaze3d.systems.RenderSystem;

public class GuiFunctions
{
	public static void enterDrawTextureStateWithBlend()
	{
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157429_(1F, 1F, 1F, 1F);
	}

	public static void exitDrawTextureStateWithBlend()
	{
		RenderSystem.m_69461_();
	}
}
