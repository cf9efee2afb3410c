// Minecraft stand-in.
package net.minecraft.world.item.context;

import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.BlockHitResult;

public class UseOnContext
{
	final Player player;
	final InteractionHand hand;
	final BlockHitResult hit;

	public UseOnContext(Player player, InteractionHand hand, BlockHitResult hit)
	{
		this.player = player;
		this.hand = hand;
		this.hit = hit;
	}

	public Player m_43723_()
	{
		return player;
	}

	public ItemStack m_43722_()
	{
		// Reads the hand live, while Minecraft keeps the stack taken at construction.
		return player.m_21120_(hand);
	}

	public Direction m_8125_()
	{
		return Direction.m_122364_(player.yRot);
	}
}
