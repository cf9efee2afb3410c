// Minecraft stand-in.
package net.minecraft.client.renderer.block.model;

public record ItemTransforms(ItemTransform... transforms)
{
	public static final ItemTransforms f_111786_ = new ItemTransforms();
}
