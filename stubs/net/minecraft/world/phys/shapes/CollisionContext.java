// Stand-in for Minecraft's CollisionContext.
package net.minecraft.world.phys.shapes;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.Item;

public interface CollisionContext
{
	boolean m_6513_(VoxelShape shape, BlockPos pos, boolean canAscend);

	boolean m_6226_();

	boolean m_7142_(Item item);

	static CollisionContext m_82749_()
	{
		return new EntityCollisionContext(null);
	}
}
