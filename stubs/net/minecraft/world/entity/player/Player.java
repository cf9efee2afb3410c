// Minecraft stand-in.
package net.minecraft.world.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity
{
	public AbstractContainerMenu f_36096_;
	private final Inventory inventory;
	private final Abilities abilities;

	public Player(Level level, Player shareWith)
	{
		super(level);
		inventory = shareWith == null ? new Inventory(this) : shareWith.inventory;
		abilities = shareWith == null ? new Abilities() : shareWith.abilities;
	}

	public Inventory m_150109_()
	{
		return inventory;
	}

	public Abilities m_150110_()
	{
		return abilities;
	}

	private int slot(InteractionHand hand)
	{
		return hand == InteractionHand.MAIN_HAND ? inventory.f_35977_ : 36;
	}

	public ItemStack m_21120_(InteractionHand hand)
	{
		return inventory.m_8020_(slot(hand));
	}

	public void m_21008_(InteractionHand hand, ItemStack stack)
	{
		inventory.m_6836_(slot(hand), stack);
	}

	public void m_6915_()
	{
		if (f_36096_ != null) f_36096_.m_6877_(this);
		// Leaves no menu open, while Minecraft falls back to the player's own inventory menu.
		f_36096_ = null;
	}

	public static class Abilities
	{
		public boolean f_35937_;
	}
}
