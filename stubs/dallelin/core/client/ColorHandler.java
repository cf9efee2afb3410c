// Core library replacement.
package dallelin.core.client;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.block.state.BlockState;

import dallelin.core.client.model.data.ModelProperties;
import dallelin.core.common.UseContext;

public class ColorHandler
{
	private static ItemStack getCover(CompoundTag nbtTag)
	{
		return nbtTag == null ? ItemStack.f_41583_ : ItemStack.m_41712_(nbtTag.m_128469_("cover_texture_item"));
	}

	public static class BlockColor implements net.minecraft.client.color.block.BlockColor
	{
		public static final BlockColor INSTANCE = new BlockColor();

		public int m_92566_(BlockState state, BlockAndTintGetter level, BlockPos pos, int tintIndex)
		{
			var tile = level == null ? null : level.m_7702_(pos);
			var material = tile == null ? null : UseContext.getBlockPlacementStateFor(getCover(tile.getModelData().get(ModelProperties.NBTProperty)));
			return material == null ? -1 : Minecraft.m_91087_().m_91298_().m_92582_(material, level, pos, tintIndex);
		}
	}

	public static class ItemColor implements net.minecraft.client.color.item.ItemColor
	{
		public static final ItemColor INSTANCE = new ItemColor();

		public int m_92671_(ItemStack stack, int tintIndex)
		{
			return Minecraft.m_91087_().itemColors.m_92676_(getCover(stack.m_41783_()), tintIndex);
		}
	}
}
