/*
 * A machine block backed by a TileEntityPlatFormer, which it creates for its own position. When
 * the block is activated on the side where m_5776_ is false, it opens the tile's menu through
 * ContainerProviders.PlatFormer. When the block is replaced by a different block, it spills the
 * tile's extra drops. A ticker that calls TileEntityPlatFormer::tick is supplied only on that same
 * side, and only when the requested type matches the roster's PLATFORMER type.
 */
package dallelin.platforms.common.block;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

import dallelin.platforms.Roster;
import dallelin.platforms.common.inventory.ContainerProviders;
import dallelin.platforms.common.tileentity.TileEntityPlatFormer;

public class BlockPlatFormer extends BaseEntityBlock
{
	public BlockPlatFormer()
	{
		super(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(5F, 6F).m_60918_(SoundType.f_56743_));
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state)
	{
		return new TileEntityPlatFormer(pos, state);
	}

	@Override
	public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult ray)
	{
		// The screen is opened only where m_5776_() is false, and SUCCESS is returned on both
		// sides so the interaction counts everywhere.
		if (!world.m_5776_())
		{
			BlockEntity tile = world.m_7702_(pos);
			// If the block entity at pos is missing or of another class, nothing opens.
			if (tile instanceof TileEntityPlatFormer) NetworkHooks.openScreen((ServerPlayer) player, new ContainerProviders.PlatFormer((TileEntityPlatFormer) tile), pos);
		}

		return InteractionResult.SUCCESS;
	}

	@Override
	public void m_6810_(BlockState state, Level world, BlockPos pos, BlockState newState, boolean isMoving)
	{
		// Drops happen only when the block itself changes, so a state change within the same block
		// keeps the tile's contents.
		if (state.m_60734_() != newState.m_60734_())
		{
			BlockEntity tile = world.m_7702_(pos);

			if (tile instanceof TileEntityPlatFormer)
			{
				List<ItemStack> drops = new ArrayList<>();
				((TileEntityPlatFormer) tile).addExtraDrops(drops);
				// Each collected stack is spilled at the block's integer corner coordinates.
				drops.forEach(s -> Containers.m_18992_(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), s));
			}
		}

		// The super call comes after the drops, so the tile can still be read above.
		super.m_6810_(state, world, pos, newState, isMoving);
	}

	@Override
	public RenderShape m_7514_(BlockState state)
	{
		return RenderShape.MODEL;
	}

	@Override
	public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level world, BlockState state, BlockEntityType<T> type)
	{
		// Elsewhere this returns null and nothing ticks; m_152132_ yields the ticker only when
		// type equals the PLATFORMER tile type.
		return !world.m_5776_() ? m_152132_(type, Roster.Tiles.PLATFORMER.get(), TileEntityPlatFormer::tick) : null;
	}
}
