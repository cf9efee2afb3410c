// Stand-in for Minecraft's TextureAtlasSprite: a named texture.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

public record TextureAtlasSprite(SpriteContents m_245424_)
{
	public TextureAtlasSprite(ResourceLocation name)
	{
		this(new SpriteContents(name));
	}

	@Override
	public String toString()
	{
		return m_245424_.m_246162_().toString();
	}
}
