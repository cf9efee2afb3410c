// Replacement for the core library's ColorHandler.
package dallelin.core.client;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.model.data.ModelData;

import dallelin.core.client.model.data.ModelProperties;
import dallelin.core.common.UseContext;

// Tints a platform like its cover material.
public class ColorHandler
{
	private static ItemStack getCover(CompoundTag nbtTag)
	{
		return nbtTag != null && nbtTag.m_128441_("cover_texture_item") ? ItemStack.m_41712_(nbtTag.m_128469_("cover_texture_item")) : ItemStack.f_41583_;
	}

	public static class BlockColor implements net.minecraft.client.color.block.BlockColor
	{
		public static final BlockColor INSTANCE = new BlockColor();

		@Override
		public int m_92566_(BlockState state, BlockAndTintGetter level, BlockPos pos, int tintIndex)
		{
			BlockEntity tile = level == null || pos == null ? null : level.m_7702_(pos);
			if (tile == null)
				return -1;
			ModelData data = tile.getModelData();
			BlockState material = UseContext.getBlockPlacementStateFor(getCover(data.has(ModelProperties.NBTProperty) ? data.get(ModelProperties.NBTProperty) : null));
			return material == null ? -1 : Minecraft.m_91087_().m_91298_().m_92582_(material, level, pos, tintIndex);
		}
	}

	public static class ItemColor implements net.minecraft.client.color.item.ItemColor
	{
		public static final ItemColor INSTANCE = new ItemColor();

		@Override
		public int m_92671_(ItemStack stack, int tintIndex)
		{
			ItemStack cover = getCover(stack.m_41783_());
			return cover.m_41619_() ? -1 : Minecraft.m_91087_().itemColors.m_92676_(cover, tintIndex);
		}
	}
}
