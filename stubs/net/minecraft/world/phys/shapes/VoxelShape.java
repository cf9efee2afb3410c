// Stand-in for Minecraft's VoxelShape: boxes in block units.
package net.minecraft.world.phys.shapes;

import java.util.List;

import net.minecraft.core.Direction;
import net.minecraft.world.phys.AABB;

public final class VoxelShape
{
	final List<AABB> boxes;

	VoxelShape(List<AABB> boxes)
	{
		this.boxes = boxes;
	}

	public List<AABB> m_83299_()
	{
		return boxes;
	}

	// Negative infinity when empty.
	public double m_83297_(Direction.Axis axis)
	{
		return boxes.stream().mapToDouble(b -> axis.m_6150_(b.f_82291_(), b.f_82292_(), b.f_82293_())).max().orElse(Double.NEGATIVE_INFINITY);
	}
}
