// Stand-in for Minecraft's EntityCollisionContext: reads the entity as it is now; with none, nothing is above, descending or held.
package net.minecraft.world.phys.shapes;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;

public class EntityCollisionContext implements CollisionContext
{
	private final Entity entity;

	public EntityCollisionContext(Entity entity)
	{
		this.entity = entity;
	}

	public Entity m_193113_()
	{
		return entity;
	}

	// The feet are at or over the shape's top.
	@Override
	public boolean m_6513_(VoxelShape shape, BlockPos pos, boolean canAscend)
	{
		return entity != null && entity.m_20186_() >= pos.m_123342_() + shape.m_83297_(Direction.Axis.Y) - 1.0E-5D;
	}

	@Override
	public boolean m_6226_()
	{
		return entity != null && entity.m_20164_();
	}

	@Override
	public boolean m_7142_(Item item)
	{
		return entity instanceof LivingEntity living && living.m_21120_(InteractionHand.MAIN_HAND).m_41720_() == item;
	}
}
