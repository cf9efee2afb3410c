// Minecraft stand-in.
package net.minecraft.world.phys.shapes;

import java.util.*;
import net.minecraft.world.phys.AABB;

public class Shapes
{
	public static VoxelShape m_83040_()
	{
		return new VoxelShape(List.of());
	}

	public static VoxelShape m_83144_()
	{
		return new VoxelShape(List.of(new AABB(0D, 0D, 0D, 1D, 1D, 1D)));
	}

	public static VoxelShape m_83110_(VoxelShape a, VoxelShape b)
	{
		return m_83124_(a, b);
	}

	public static VoxelShape m_83124_(VoxelShape first, VoxelShape... others)
	{
		List<AABB> boxes = new ArrayList<>(first.m_83299_());
		// Boxes are just appended; Minecraft's union merges them.
		for (VoxelShape shape : others) boxes.addAll(shape.m_83299_());
		return new VoxelShape(boxes);
	}
}
