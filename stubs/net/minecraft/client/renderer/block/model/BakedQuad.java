// Minecraft stand-in.
package net.minecraft.client.renderer.block.model;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.ModelState;
import net.minecraft.resources.ResourceLocation;

public record BakedQuad(ResourceLocation part, TextureAtlasSprite sprite, ModelState rotation)
{
}
