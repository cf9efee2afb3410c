// Stand-in for Minecraft's ItemTransform.
package net.minecraft.client.renderer.block.model;

import org.joml.Vector3f;

public class ItemTransform
{
	public static final ItemTransform f_111754_ = new ItemTransform(new Vector3f(), new Vector3f(), new Vector3f(1F, 1F, 1F));
	public final Vector3f f_111755_, f_111756_, f_111757_;

	public ItemTransform(Vector3f rotation, Vector3f translation, Vector3f scale)
	{
		f_111755_ = rotation;
		f_111756_ = translation;
		f_111757_ = scale;
	}
}
