// Minecraft stand-in: the canvas draws untransformed.
package com.mojang.blaze3d.vertex;

/**
 * This holds no matrices, unlike Minecraft, whose pose stack carries translations and scales.
 */
public class PoseStack
{
}
