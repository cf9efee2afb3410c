/*
 * Builds the menu for a platformer tile. It adds two ghost slots, two output slots, a
 * platform-only slot and nine storage slots, then the player's 27 main and 9 hotbar slots, so menu
 * slots 0-4, 5-13 and 14-49 match the index checks in the shift-click code. The selected platform
 * type travels as an ordinal in one data slot: the server copies the tile's type into it before
 * each broadcast, and the client copies a changed value back into its tile and recomputes the
 * output. A button click picks a new type, and clicks on ghost slots record a one-item copy of the
 * carried stack without moving items.
 */
package dallelin.platforms.common.inventory;

import javax.annotation.Nonnull;

import net.minecraft.util.Mth;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.DataSlot;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import dallelin.core.common.Function;
import dallelin.core.common.inventory.IGhostSlots;
import dallelin.core.common.inventory.IOutputSlot;
import dallelin.core.common.inventory.SidedContainer;
import dallelin.platforms.Roster;
import dallelin.platforms.common.item.ItemBlockPlatform;
import dallelin.platforms.common.misc.EnumPlatformType;
import dallelin.platforms.common.tileentity.TileEntityPlatFormer;

public class ContainerPlatFormer extends SidedContainer<TileEntityPlatFormer>
{
	public ContainerPlatFormer(int id, Inventory invPlayer, TileEntityPlatFormer tile)
	{
		super(Roster.Containers.PLATFORMER.get(), id, tile);
		platformer = tile;
		// Seeds the data slot from the tile so its value matches the tile's type from the start.
		indexSelectedPlatform.m_6422_(tile.platformType.ordinal());

		this.m_38897_(new IGhostSlots.SlotGhost(tile.inventory, 0, 11, 20));
		this.m_38897_(new IGhostSlots.SlotGhost(tile.inventory, 1, 11, 38));
		// Menu slot 2 shows tile slot 3, whose take or shift-click performs a craft; menu slot 3
		// shows tile slot 4, which holds crafted items left over.
		this.m_38897_(new IOutputSlot.SlotOutput(tile.inventory, 3, 123, 29, tile));
		this.m_38897_(new IOutputSlot.SlotOutput(tile.inventory, 4, 146, 16, tile));
		this.m_38897_(new SlotPlatform(tile.inventory, 5, 155, 42));

		// Storage row: menu slots 5-13 map to tile slots 6-14, with x running from 11 to 155 in
		// 18-pixel steps.
		for (byte x = 0; x < 9; ++x) this.m_38897_(new Slot(tile.inventory, x + 6, 11 + (x * 18), 71));

		for (byte y = 0; y < 3; ++y)
			for (int x = 0; x < 9; ++x)
				this.m_38897_(new Slot(invPlayer, x + (y * 9) + 9, 11 + (x * 18), 111 + (y * 18)));

		for (byte x = 0; x < 9; ++x) this.m_38897_(new Slot(invPlayer, x, 11 + (x * 18), 169));

		m_38895_(indexSelectedPlatform);
	}

	public TileEntityPlatFormer platformer;
	/**
	 * Ordinal of the selected platform type, synced to clients as one menu data value.
	 */
	private final DataSlot indexSelectedPlatform = DataSlot.m_39401_();

	@Override
	public void m_38946_()
	{
		// Refreshes the data slot from the tile before the base broadcast, so a type change on the
		// server tile reaches clients.
		if (indexSelectedPlatform.m_6501_() != this.platformer.platformType.ordinal()) indexSelectedPlatform.m_6422_(platformer.platformType.ordinal());
		super.m_38946_();
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void m_7511_(int id, int value)
	{
		// Id -1 is not a registered data slot; it only asks the client tile to recompute its
		// output.
		if (id == -1)
		{
			this.platformer.updateOutput();
		}
		else
		{
			super.m_7511_(id, value);
			// Once the base has stored the value, a mismatch with the tile means the server
			// changed the type, so the client tile adopts it and rebuilds its output.
			if (platformer.platformType.ordinal() != this.indexSelectedPlatform.m_6501_())
			{
				this.platformer.platformType = EnumPlatformType.byIndex(value);
				this.platformer.updateOutput();
			}
		}
	}

	@OnlyIn(Dist.CLIENT)
	public int getPlatformIndex()
	{
		return indexSelectedPlatform.m_6501_();
	}

	@Override
	public boolean m_6875_(Player player)
	{
		return platformer.inventory.m_6542_(player);
	}

	@Override
	public boolean m_6366_(Player player, int id)
	{
		// Clamps the button id to between 0 and the number of platform types, then stores it,
		// applies it to the tile and syncs the tile.
		id = Mth.m_14045_(id, 0, EnumPlatformType.values().length);
		indexSelectedPlatform.m_6422_(id);
		this.platformer.platformType = EnumPlatformType.byIndex(id);
		this.platformer.updateOutput();
		Function.syncTile(this.platformer);
		return true;
	}

	@Override
	public void m_150399_(int slotId, int mouseButton, ClickType clickType, Player player)
	{
		// Negative slot ids give no slot, so only the base handling runs.
		Slot slot = slotId < 0 ? null : this.f_38839_.get(slotId);

		// A left or right click, or a drag, on a ghost slot stores a copy of the carried stack, or
		// empty; the carried stack stays untouched, and a middle click (button 2) falls through to
		// the base.
		if (slot instanceof IGhostSlots && mouseButton != 2)
		{
			if (mouseButton == 0 || mouseButton == 1 || clickType == ClickType.QUICK_CRAFT)
			{
				ItemStack is = ItemStack.f_41583_;

				// A failure while reading the carried stack leaves the ghost cleared.
				try
				{
					is = player.f_36096_.m_142621_().m_41777_();
				}
				catch (NullPointerException e)
				{}

				// Ghosts keep one item, so a carried stack of 16 is recorded as 1.
				if (!is.m_41619_() && is.m_41613_() > 1) is.m_41764_(1);
				platformer.setGhostSlot(slotId, is);
			}

			m_6199_(null);
			platformer.updateOutput();
			return;
		}

		// Hands the clicking player to the output slot before the base click handling runs.
		if (slot instanceof IOutputSlot.SlotOutput) ((IOutputSlot.SlotOutput) slot).setClicked(player);

		super.m_150399_(slotId, mouseButton, clickType, player);
	}

	/** Handle when the stack in slot {@code slotNumber} is shift-clicked. Normally this moves the stack between the player
	 * inventory and the other inventory(s). */
	@SuppressWarnings("resource")
	@Override
	@Nonnull
	public ItemStack m_7648_(Player player, int slotNumber)
	{
		Slot clickedSlot = this.f_38839_.get(slotNumber);

		if (clickedSlot == null) return ItemStack.f_41583_;

		ItemStack itemInSlot = clickedSlot.m_7993_();

		if (itemInSlot.m_41619_()) return ItemStack.f_41583_;

		ItemStack returnStack = itemInSlot.m_41777_();

		// Ghost slots hold no real items, so shift-clicking them moves nothing.
		if (slotNumber < 2 /** Ghost slots */) return ItemStack.f_41583_;
		else if (slotNumber == 2 /** Craft trigger */)
		{
			// Menu slot 3 is tile slot 4, used as overflow for a result that does not fit in the
			// player inventory.
			Slot bufferSlot = this.f_38839_.get(slotNumber + 1);
			ItemStack buffer = bufferSlot.m_7993_();

			// Refuses when a player ability flag is set, when the tile cannot craft, or when the
			// buffer holds a different item or would pass its max stack size; for example, a
			// buffer of 60 plus a result of 8 in a 64 stack aborts.
			if (player.m_150110_().f_35937_ || !platformer.canCraft() || !buffer.m_41619_() && (buffer.m_41613_() + itemInSlot.m_41613_() > buffer.m_41741_() || !Function.areItemStacksEqual(buffer, itemInSlot)))
				return ItemStack.f_41583_;

			// Moves the result into the player inventory, filling from the last slot; if nothing
			// moves, no craft happens.
			if (!this.m_38903_(itemInSlot, 14, this.f_38839_.size(), true)) return ItemStack.f_41583_;
			if (itemInSlot.m_41613_() != 0)
			{
				if (buffer.m_41619_()) bufferSlot.m_5852_(itemInSlot);
				else buffer.m_41769_(itemInSlot.m_41613_());
				bufferSlot.m_6654_();
			}

			// Crafting happens only after the result is placed. The trigger slot is then refilled
			// so it keeps showing the output, and the returned copy lets the base shift-click
			// handling call again while the slot holds the same item.
			platformer.doCraft();
			clickedSlot.m_5852_(returnStack.m_41777_());
			return returnStack;
		}
		else if (slotNumber < 14 /** Real slots && Storage */)
		{
			// Buffer, platform and storage slots empty into the player inventory, starting from
			// its end.
			if (!this.m_38903_(itemInSlot, 14, this.f_38839_.size(), true)) return ItemStack.f_41583_;
			clickedSlot.m_142406_(player, itemInSlot);
		}
		else /** Player inventory */
		{
			// Player items go only into storage (menu slots 5-13); the platform slot (4) is
			// outside that range.
			if (!this.m_38903_(itemInSlot, 5, 14, false)) return ItemStack.f_41583_;
		}

		if (itemInSlot.m_41613_() == 0) clickedSlot.m_5852_(ItemStack.f_41583_);
		else clickedSlot.m_6654_();

		// If nothing moved, empty is returned so the caller stops.
		if (itemInSlot.m_41613_() == returnStack.m_41613_()) return ItemStack.f_41583_;

		return returnStack;
	}

	private static class SlotPlatform extends Slot
	{
		SlotPlatform(Container inventory, int id, int x, int y)
		{
			super(inventory, id, x, y);
		}

		/** Checks if the stack is a valid item for this slot. */
		@Override
		public boolean m_5857_(ItemStack stack)
		{
			// Accepts only stacks whose item is an ItemBlockPlatform and refuses null.
			return stack != null && stack.m_41720_() instanceof ItemBlockPlatform;
		}
	}
}
