// Stand-in for Minecraft's ItemTransforms.
package net.minecraft.client.renderer.block.model;

public class ItemTransforms
{
	private static final ItemTransform N = ItemTransform.f_111754_;
	public static final ItemTransforms f_111786_ = new ItemTransforms(N, N, N, N, N, N, N, N);
	public final ItemTransform f_111787_, f_111788_, f_111789_, f_111790_, f_111791_, f_111792_, f_111793_, f_111794_;

	public ItemTransforms(ItemTransform thirdLeft, ItemTransform thirdRight, ItemTransform firstLeft, ItemTransform firstRight, ItemTransform head, ItemTransform gui, ItemTransform ground, ItemTransform fixed)
	{
		f_111787_ = thirdLeft;
		f_111788_ = thirdRight;
		f_111789_ = firstLeft;
		f_111790_ = firstRight;
		f_111791_ = head;
		f_111792_ = gui;
		f_111793_ = ground;
		f_111794_ = fixed;
	}
}
