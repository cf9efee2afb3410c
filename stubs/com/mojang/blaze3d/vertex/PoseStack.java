// Stand-in for Blaze3D's PoseStack: a 2D translation.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;

public class PoseStack
{
	public int x, y;
	private final ArrayDeque<int[]> saved = new ArrayDeque<>();

	public void m_85836_()
	{
		saved.push(new int[] { x, y });
	}

	public void m_85849_()
	{
		int[] p = saved.pop();
		x = p[0];
		y = p[1];
	}

	public void m_85837_(double dx, double dy, double dz)
	{
		x += dx;
		y += dy;
	}
}
