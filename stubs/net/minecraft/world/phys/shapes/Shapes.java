// Stand-in for Minecraft's Shapes: a union keeps every box.
package net.minecraft.world.phys.shapes;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.phys.AABB;

public class Shapes
{
	private static final VoxelShape EMPTY = new VoxelShape(List.of()), BLOCK = m_83048_(0D, 0D, 0D, 1D, 1D, 1D);

	public static VoxelShape m_83040_()
	{
		return EMPTY;
	}

	public static VoxelShape m_83144_()
	{
		return BLOCK;
	}

	public static VoxelShape m_83048_(double x1, double y1, double z1, double x2, double y2, double z2)
	{
		return new VoxelShape(List.of(new AABB(x1, y1, z1, x2, y2, z2)));
	}

	public static VoxelShape m_83110_(VoxelShape a, VoxelShape b)
	{
		return m_83124_(a, b);
	}

	public static VoxelShape m_83124_(VoxelShape first, VoxelShape... others)
	{
		List<AABB> boxes = new ArrayList<>(first.boxes);
		for (VoxelShape shape : others) boxes.addAll(shape.boxes);
		return new VoxelShape(boxes);
	}
}
