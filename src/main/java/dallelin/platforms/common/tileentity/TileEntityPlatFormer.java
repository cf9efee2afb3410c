/*
 * Block entity for a machine that builds platform stacks from two chosen blocks and also breaks
 * finished platforms back down. Slots 0 and 1 hold one-item ghost copies of the chosen blocks, and
 * updateOutput combines them with platformType into outputItem, which is also copied into slot 3.
 * canCraft and doCraft check and consume matching items in storage slots 6 to 14. The static tick
 * keeps the output built and deconstructs slot 5 once it holds a full crafted amount, putting one
 * frame and one cover item into storage. Face-to-handler assignments live in SidedWrapper and are
 * saved with the type and inventory.
 */
package dallelin.platforms.common.tileentity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.items.wrapper.InvWrapper;

import dallelin.core.client.gui.EntityGuiItem;
import dallelin.core.common.Function;
import dallelin.core.common.TagHelper;
import dallelin.core.common.UseContext;
import dallelin.core.common.inventory.IOutputSlot;
import dallelin.core.common.inventory.ISidedWrapper;
import dallelin.core.common.inventory.InventoryInternal;
import dallelin.core.common.tileentity.TileEntityBase;
import dallelin.platforms.Configuration;
import dallelin.platforms.Roster;
import dallelin.platforms.Values;
import dallelin.platforms.common.inventory.InventoryPlatFormer;
import dallelin.platforms.common.item.ItemBlockPlatform;
import dallelin.platforms.common.misc.EnumPlatformType;

public class TileEntityPlatFormer extends TileEntityBase implements ISidedWrapper, IOutputSlot
{
	public InventoryInternal inventory;
	/**
	 * Face indices point into the wrapper array built in the constructor: 0 basic, 1 deconstruct,
	 * 2 output, 3 storage.
	 */
	private final SidedWrapper sidedWrapper;
	public EnumPlatformType platformType = EnumPlatformType.FLAT;
	/**
	 * Holds the last deconstructed stack followed by its frame and cover texture stacks, so the
	 * texture lookups only rerun when slot 5 changes.
	 */
	private final ItemStack[] deconstructCache = { ItemStack.f_41583_, ItemStack.f_41583_, ItemStack.f_41583_ };
	private EntityGuiItem displayItem = null;
	/**
	 * Stays empty until updateOutput can build a stack; tick keeps retrying while it is empty.
	 */
	private ItemStack outputItem = ItemStack.f_41583_;

	public TileEntityPlatFormer(BlockPos pos, BlockState state)
	{
		super(Roster.Tiles.PLATFORMER.get(), pos, state);
		this.inventory = new InventoryPlatFormer(this);
		InventoryPlatFormer inv = (InventoryPlatFormer) this.inventory;
		this.sidedWrapper = new SidedWrapper(-1, new InvWrapper[] {inv.getWrapperBasic(), inv.getWrapperDeconstruct(), inv.getWrapperOutput(), inv.getWrapperStorage()});
		// The bottom face gets the output wrapper, the top gets storage and all four sides get
		// basic; by default no face gets the deconstruct wrapper.
		this.sidedWrapper.setFaceIndex(Direction.DOWN, 2);
		this.sidedWrapper.setFaceIndex(Direction.UP, 3);
		this.sidedWrapper.setFaceIndex(Direction.NORTH, 0);
		this.sidedWrapper.setFaceIndex(Direction.SOUTH, 0);
		this.sidedWrapper.setFaceIndex(Direction.WEST, 0);
		this.sidedWrapper.setFaceIndex(Direction.EAST, 0);
	}

	@Override
	protected void buildNBT(CompoundTag nbtTag)
	{
		nbtTag.m_128359_("platform_type", this.platformType.m_7912_());
		this.inventory.writeToNBT(nbtTag, "items");
		sidedWrapper.writeToNBT(nbtTag);
	}

	@Override
	protected void processNBT(CompoundTag nbtTag)
	{
		this.platformType = EnumPlatformType.byName(nbtTag.m_128461_("platform_type"));
		// Reads from the "inventory" key when "items" is absent, so tags saved under either key
		// load.
		this.inventory.readFromNBT(nbtTag, nbtTag.m_128441_("items") ? "items" : "inventory");
		this.sidedWrapper.readFromNBT(nbtTag);
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction facing)
	{
		if (capability == ForgeCapabilities.ITEM_HANDLER)
		{
			InvWrapper wrapper = sidedWrapper.getWrapper(Direction.SOUTH, facing);
			return wrapper == null ? LazyOptional.empty() : LazyOptional.of(()->wrapper).cast();
		}
		return super.getCapability(capability, facing);
	}

	public SidedWrapper getSidedWrapper()
	{
		return this.sidedWrapper;
	}

	public static void tick(Level world, BlockPos pos, BlockState state, TileEntityPlatFormer tile)
	{
		// Rebuilt here because updateOutput does nothing while the level is null.
		if (tile.outputItem.m_41619_())
			tile.updateOutput();

		ItemStack deconStack = tile.inventory.m_8020_(5);
		if (!deconStack.m_41619_())
		{
			// Example: if the type's craft amount is 4 and neither texture is a storage block, a
			// stack of 3 waits and a stack of 4 is taken apart.
			int needed = tile.getCraftedAmount(deconStack);

			if (deconStack.m_41613_() >= needed)
				tile.deconstruct(needed);
		}
	}

	private void deconstruct(int needed)
	{
		ItemStack deconStack = this.inventory.m_8020_(5);
		if (deconStack.m_41619_())
			return;

		if (!Function.areItemStacksEqual(this.deconstructCache[0], deconStack))
		{
			this.deconstructCache[0] = deconStack;
			this.deconstructCache[1] = ItemBlockPlatform.getFrameTextureStack(deconStack);
			this.deconstructCache[2] = ItemBlockPlatform.getCoverTextureStack(deconStack);
		}

		if (this.deconstructCache[1].m_41619_() || this.deconstructCache[2].m_41619_())
			return; // Don't deconstruct empty textures!

		// slots records the storage slot chosen for the frame (index 0) and the cover (index 1).
		// changes stages the new stacks, so nothing is written unless both parts find room.
		int[] slots = { -1, -1 };
		HashMap<Byte, ItemStack> changes = new HashMap<Byte, ItemStack>();

		for (byte item = 0; item < 2; item++)
		{
			// The first pass only tops up a matching stack that is not full. The second pass also
			// accepts the first empty slot, so existing stacks are preferred. Staged stacks are
			// read back through changes, so when frame and cover are the same item, the second
			// part sees the first part's increment or claimed slot.
			for (byte pass = 0; pass < 2; pass++)
			{
				for (byte slot = 6; slot < 15; slot++)
				{
					ItemStack stack = !changes.containsKey(slot) ? this.inventory.getContents()[slot] : changes.get(slot);

					if (!stack.m_41619_())
					{
						if (stack.m_41613_() < stack.m_41741_() && Function.areItemStacksEqual(stack, this.deconstructCache[1 + item]))
						{
							slots[item] = slot;
							stack = stack.m_41777_();
							stack.m_41769_(1);
							changes.put(slot, stack);
							break;
						}
					}
					else if (pass == 1)
					{
						slots[item] = slot;
						changes.put(slot, this.deconstructCache[1 + item].m_41777_());
						break;
					}
				}

				if (slots[item] > -1)
					break;
			}
		}

		// If either part found no room, slot 5 is left untouched and the next tick tries again.
		if (slots[0] > -1 && slots[1] > -1)
		{
			for (Map.Entry<Byte, ItemStack> entry : changes.entrySet())
				this.inventory.getContents()[entry.getKey()] = entry.getValue();

			// Example: with needed 4, a stack of 5 keeps 1, while a stack of exactly 4 drops below
			// 1 and the slot is cleared.
			if (deconStack.m_41613_() - needed < 1)
				deconStack = ItemStack.f_41583_;
			else
				deconStack.m_41774_(needed);

			this.inventory.m_6836_(5, deconStack);
			this.m_6596_();
		}
	}

	public void addExtraDrops(List<ItemStack> drops)
	{
		// Starts at 4, which skips the ghost slots and the displayed output in slots 0 to 3.
		for (int slotId = 4; slotId < this.inventory.getContents().length; slotId++)
		{
			ItemStack stack = this.inventory.m_8020_(slotId);
			if (!stack.m_41619_())
				drops.add(stack);
		}
	}

	/**
	 * Each texture that is a storage block adds one to the multiplier, and a nonzero total is then
	 * scaled by the configured compressed multiplier. Example: with craft amount 4, one
	 * storage-block texture and a config value of 9, the result is 4 × 1 × 9 = 36. The result is
	 * then clamped to the range from 1 to the stack's max size.
	 */
	private int getCraftedAmount(ItemStack stack)
	{
		int multiplier = 0;

		if (isStorageBlock(ItemBlockPlatform.getFrameTextureStack(stack)))
			multiplier++;

		if (isStorageBlock(ItemBlockPlatform.getCoverTextureStack(stack)))
			multiplier++;

		multiplier = multiplier == 0 ? 1 : multiplier * Configuration.CRAFTING.compressedMultiplier.get();

		// A platform stack supplies its own type, so deconstruction does not depend on the
		// machine's current selection.
		EnumPlatformType type = stack.m_41720_() instanceof ItemBlockPlatform platform ? platform.getPlatformType() : this.platformType;
		return Mth.m_14045_(type.getCraftAmount() * multiplier, 1, stack.m_41741_());
	}

	private boolean isStorageBlock(ItemStack stack)
	{
		return !stack.m_41619_() && TagHelper.isItemInTag(stack, "forge:storage_blocks");
	}

	public void updateOutput()
	{
		if (this.m_58904_() == null)
			return;

		// The ghost slots are passed through setGhostSlot again so they hold valid one-item block
		// stacks before the output is built from them.
		this.setGhostSlot(0, this.inventory.m_8020_(0));
		this.setGhostSlot(1, this.inventory.m_8020_(1));

		this.outputItem = ItemBlockPlatform.createStack(Values.getPlatform(this.platformType), this.inventory.m_8020_(1), this.inventory.m_8020_(0));
		if (!this.outputItem.m_41619_())
		{
			this.outputItem.m_41764_(this.getCraftedAmount(this.outputItem));
			ItemStack displayStack = this.outputItem.m_41777_();
			displayStack.m_41764_(1);
			// The display entity is created only on the client; on a dedicated server displayItem
			// stays null.
			DistExecutor.runWhenOn(Dist.CLIENT, ()->()-> this.displayItem = new EntityGuiItem(this.m_58904_(), 0, 0, 0, displayStack));

			// Slot 3 gets a copy of the output only when both ghost slots are set; otherwise it is
			// emptied.
			if(this.inventory.m_8020_(0).m_41619_() || this.inventory.m_8020_(1).m_41619_())
				this.inventory.m_6836_(3, ItemStack.f_41583_);
			else
				this.inventory.m_6836_(3, outputItem.m_41777_());
		}
	}

	public EntityGuiItem getEntity()
	{
		// Built on demand, since updateOutput is what creates the display entity.
		if (this.displayItem == null)
			this.updateOutput();

		return this.displayItem;
	}

	/*******************
	 * IOutputSlot     *
	 *******************/

	@Override
	public boolean canCraft()
	{
		ItemStack[] craftStacks = { this.inventory.m_8020_(0), this.inventory.m_8020_(1) };
		boolean[] hasItem = { false, false };

		// Looks for one storage stack matching each ghost slot. When both ghosts are the same
		// item, one stack of two or more counts for both parts; otherwise the continue stops a
		// single stack from counting twice.
		for (byte slot = 6; slot < 15; slot++)
		{
			ItemStack stack = this.inventory.m_8020_(slot);

			if (!stack.m_41619_())
			{
				if (!hasItem[0] && Function.areItemStacksEqual(stack, craftStacks[0]))
				{
					hasItem[0] = true;

					if (!hasItem[1] && Function.areItemStacksEqual(craftStacks[0], craftStacks[1]) && stack.m_41613_() > 1) // In case the same item is specified for both the frame and cover
						hasItem[1] = true;
					else
						continue;
				}

				if (!hasItem[1] && Function.areItemStacksEqual(stack, craftStacks[1]))
					hasItem[1] = true;
			}
		}

		return hasItem[0] && hasItem[1];
	}

	@Override
	public void doCraft()
	{
		ItemStack[] craftStacks = { this.inventory.m_8020_(0), this.inventory.m_8020_(1) };
		boolean[] hasItem = { false, false };

		for (byte slot = 6; slot < 15; slot++)
		{
			ItemStack stack = this.inventory.m_8020_(slot);

			if (!stack.m_41619_())
			{
				// Takes one item for each part from the first matching storage stacks. A stack
				// with more than one item can pay for both parts when frame and cover are the same
				// item.
				for (byte part = 0; part < 2; part++)
				{
					if (!hasItem[part] && Function.areItemStacksEqual(stack, craftStacks[part]))
					{
						hasItem[part] = true;

						if (stack.m_41613_() == 1)
						{
							this.inventory.m_6836_(slot, ItemStack.f_41583_);
							// A single item can only supply one part
							break;
						}
						else
							stack.m_41774_(1);
					}
				}
			}
		}
	}

	@Override
	public void setGhostSlot(int slotId, ItemStack stack)
	{
		// A block item is kept, as a one-item copy, only in slot 0 or 1 and only if its block is
		// not an EntityBlock; in any other case the slot is emptied. Empty or non-block stacks
		// only clear slots 0 to 2.
		if (!stack.m_41619_() && stack.m_41720_() instanceof BlockItem)
		{
			boolean itemOK = false;

			if (slotId == 0 || slotId == 1)
				if (stack.m_41720_() instanceof BlockItem)
				{
					UseContext.getBlockPlacementStateFor(stack, this.m_58904_());
					itemOK = !(((BlockItem) stack.m_41720_()).m_40614_() instanceof EntityBlock);
				}

			if (itemOK)
				this.inventory.m_6836_(slotId, stack.m_41777_().m_41620_(1));
			else
				this.inventory.m_6836_(slotId, ItemStack.f_41583_);

			return;
		}

		if (slotId >= 0 && slotId < 3)
			this.inventory.m_6836_(slotId, ItemStack.f_41583_);
	}

	@Override
	public boolean canTakeFromOutputSlot(int slotId, Player player)
	{
		// Slot 3 can be taken when player.m_150110_().f_35937_ is set or canCraft passes; other
		// slots are never blocked here.
		return slotId != 3 || player.m_150110_().f_35937_ || this.canCraft();
	}

	@Override
	public void onPickupFromOutputSlot(int slotId, Player player, ItemStack stack)
	{}

	@Override
	public ItemStack shrinkStackSize(int slotId, Player player, int amount)
	{
		// With that same flag set, returns a 64-item copy of the slot 3 stack. In every other
		// case, or when slot 3 is empty, it returns an empty stack.
		if (slotId == 3 && player.m_150110_().f_35937_)
		{
			ItemStack stack = this.inventory.m_8020_(3);

			if (!stack.m_41619_())
			{
				stack = stack.m_41777_();
				stack.m_41764_(64);
				return stack;
			}
		}

		return ItemStack.f_41583_;
	}

	@Override
	public ItemStack getOutputItem()
	{
		return this.outputItem != null ? this.outputItem.m_41777_() : ItemStack.f_41583_;
	}
}
