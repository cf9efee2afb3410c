// Stand-in for Minecraft's SpriteContents: a texture's name.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

public record SpriteContents(ResourceLocation m_246162_)
{
}
