// Minecraft stand-in.
package net.minecraft.client.renderer.texture;

public record TextureAtlasSprite(SpriteContents m_245424_)
{
	public String toString()
	{
		return m_245424_.m_246162_().toString();
	}
}
