// Minecraft stand-in.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.Containers;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;

public abstract class Level implements LevelReader
{
	public static class Store
	{
		final Map<BlockPos, BlockState> states = new HashMap<>();
		final Map<BlockPos, BlockEntity> tiles = new HashMap<>();
	}

	public final Store store;
	private final boolean clientSide;
	public final List<Entity> entities = new ArrayList<>();

	protected Level(boolean clientSide, Store store)
	{
		this.clientSide = clientSide;
		this.store = store;
	}

	public boolean m_5776_()
	{
		return clientSide;
	}

	public BlockState m_8055_(BlockPos pos)
	{
		return store.states.getOrDefault(pos, Blocks.f_50016_.m_49966_());
	}

	public BlockEntity m_7702_(BlockPos pos)
	{
		return store.tiles.get(pos);
	}

	/**
	 * The flags are ignored and no neighbour updates or placement callbacks run, unlike Minecraft.
	 */
	public boolean m_7731_(BlockPos pos, BlockState state, int flags)
	{
		BlockState old = m_8055_(pos);
		if (old.equals(state)) return false;
		store.states.put(pos, state);
		old.m_60734_().m_6810_(old, this, pos, state, false);
		if (old.m_60734_() != state.m_60734_() && store.tiles.containsKey(pos)) store.tiles.remove(pos).m_7651_();
		if (state.m_60734_() instanceof EntityBlock block)
		{
			BlockEntity tile = store.tiles.computeIfAbsent(pos, p -> block.m_142194_(p, state));
			tile.m_142339_(this);
			tile.m_155250_(state);
		}
		return true;
	}

	public boolean m_46961_(BlockPos pos, boolean drop)
	{
		BlockState state = m_8055_(pos);
		// Sends no break particles or sound, unlike Minecraft's destroyBlock.
		if (drop) for (ItemStack stack : state.m_60734_().m_7381_(state, new LootContext.Builder().m_78984_(LootContextParams.f_81462_, m_7702_(pos))))
			Containers.m_18992_(this, pos.m_123341_() + 0.5D, pos.m_123342_() + 0.5D, pos.m_123343_() + 0.5D, stack);
		return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
	}

	public void m_7106_(ParticleOptions particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed)
	{
	}

	public void m_46463_()
	{
		for (BlockEntity tile : new ArrayList<>(store.tiles.values()))
		{
			BlockState state = tile.m_58900_();
			BlockEntityTicker ticker = ((EntityBlock) state.m_60734_()).m_142354_(this, state, tile.m_58903_());
			if (ticker != null) ticker.m_155252_(this, tile.m_58899_(), state, tile);
		}
	}
}
