package dallelin.platforms.common.tileentity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.model.data.ModelData;

import dallelin.core.client.model.data.ModelProperties;
import dallelin.core.common.Function;
import dallelin.core.common.tileentity.TileEntityBase;
import dallelin.platforms.Roster;
import dallelin.platforms.common.item.ItemBlockPlatform;

/**
 * Every platform keeps its data in one tag under the keys the model reads: "frame_texture_item",
 * "cover_texture_item", "rail_item", "torch", "support", "linkedToFloor", "layer_texture_item",
 * "support_ext_left" and "support_ext_right".
 */
public class TileEntityPlatformBase extends TileEntityBase
{
	/**
	 * Never null. processNBT replaces it with a fresh copy instead of editing it.
	 */
	private CompoundTag data = new CompoundTag();

	public TileEntityPlatformBase(BlockPos pos, BlockState state)
	{
		super(Roster.Tiles.PLATFORM.get(), pos, state);
	}

	@Override
	protected void buildNBT(CompoundTag nbtTag)
	{
		// Saves a copy so the written tag does not share state with the live data.
		nbtTag.m_128365_("data", this.data.m_6426_());
	}

	@Override
	protected void processNBT(CompoundTag nbtTag)
	{
		// Copied so a loaded tag is never shared between tiles.
		this.data = nbtTag.m_128469_("data").m_6426_();
	}

	/**
	 * Returns the live tag. Edits made through it are not synced here; setMaterials shows the sync
	 * call that follows a change.
	 */
	public CompoundTag getData()
	{
		return this.data;
	}

	@Override
	public ModelData getModelData()
	{
		// Hands the model the live tag, not a copy.
		return ModelData.builder().with(ModelProperties.NBTProperty, this.data).build();
	}

	public ItemStack getFrameTextureBlock()
	{
		return ItemBlockPlatform.readStack(this.data, "frame_texture_item");
	}

	public ItemStack getCoverTextureBlock()
	{
		return ItemBlockPlatform.readStack(this.data, "cover_texture_item");
	}

	/** Keeps one-item copies of the materials and syncs the tile. */
	public void setMaterials(ItemStack frame, ItemStack cover)
	{
		ItemBlockPlatform.putStack(this.data, "frame_texture_item", frame);
		ItemBlockPlatform.putStack(this.data, "cover_texture_item", cover);
		// Syncs once, after both keys are written, so one update carries both materials.
		Function.syncTile(this);
	}
}
