// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity
{
	public InteractionHand swingingArm;

	protected LivingEntity(Level level)
	{
		super(level);
	}

	public abstract ItemStack m_21120_(InteractionHand hand);

	public void m_6674_(InteractionHand hand)
	{
		// Only records the hand; Minecraft also starts the swing animation.
		swingingArm = hand;
	}
}
