// Minecraft stand-in.
package net.minecraft.world.phys.shapes;

import java.util.List;
import net.minecraft.core.Direction.Axis;
import net.minecraft.world.phys.AABB;

public record VoxelShape(List<AABB> m_83299_)
{
	public double m_83297_(Axis axis)
	{
		return m_83299_.stream().mapToDouble(b -> axis == Axis.X ? b.f_82291_() : axis == Axis.Y ? b.f_82292_() : b.f_82293_()).max().orElse(Double.NEGATIVE_INFINITY);
	}
}
