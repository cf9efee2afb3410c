// Minecraft stand-in.
package net.minecraft.world.phys.shapes;

import net.minecraft.core.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.Item;

public interface CollisionContext
{
	// Stand-in: EntityCollisionContext's entity.
	Entity m_193113_();

	default boolean m_6513_(VoxelShape shape, BlockPos pos, boolean canAscend)
	{
		return m_193113_() != null && m_193113_().m_20186_() >= pos.m_123342_() + shape.m_83297_(Direction.Axis.Y) - 1.0E-5D;
	}

	default boolean m_6226_()
	{
		return m_193113_() != null && m_193113_().shiftKeyDown;
	}

	default boolean m_7142_(Item item)
	{
		return m_193113_() instanceof LivingEntity living && living.m_21120_(InteractionHand.MAIN_HAND).m_41720_() == item;
	}

	static CollisionContext m_82749_()
	{
		// Builds a new context each call; Minecraft returns one shared empty instance.
		return new EntityCollisionContext(null);
	}
}
