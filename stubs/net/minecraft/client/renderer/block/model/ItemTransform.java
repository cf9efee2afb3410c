// Minecraft stand-in.
package net.minecraft.client.renderer.block.model;

import org.joml.Vector3f;

public record ItemTransform(Vector3f f_111755_, Vector3f f_111756_, Vector3f f_111757_)
{
	public static final ItemTransform f_111754_ = new ItemTransform(new Vector3f(), new Vector3f(), new Vector3f(1F));
}
