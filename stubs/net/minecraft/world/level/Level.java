// Stand-in for Minecraft's Level: the server and client levels share one Store of blocks and block entities.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.state.BlockState;

public abstract class Level implements LevelReader
{
	public static final ResourceKey<Level> f_46428_ = new ResourceKey<>(new ResourceLocation("overworld"));

	// Stand-in: what both sides see; block entities belong to the server level, which ticks them.
	public static class Store
	{
		final Map<BlockPos, BlockState> states = new HashMap<>();
		final Map<BlockPos, BlockEntity> tiles = new HashMap<>();
		final Map<BlockPos, BlockEntityTicker<?>> tickers = new HashMap<>();
		Level server;
	}

	public final Store store;
	private final boolean clientSide;
	// Stand-in records: the entities added and the positions sent with m_7260_.
	public final List<Entity> entities = new ArrayList<>();
	public final List<BlockPos> blockUpdates = new ArrayList<>();

	protected Level(boolean clientSide, Store store)
	{
		this.clientSide = clientSide;
		this.store = store;
		if (!clientSide) store.server = this;
	}

	public boolean m_5776_()
	{
		return clientSide;
	}

	public ResourceKey<Level> m_46472_()
	{
		return f_46428_;
	}

	@Override
	public BlockState m_8055_(BlockPos pos)
	{
		return store.states.getOrDefault(pos, Blocks.f_50016_.m_49966_());
	}

	@Override
	public BlockEntity m_7702_(BlockPos pos)
	{
		return store.tiles.get(pos);
	}

	// On the server the old block's m_6810_ runs; an entity block keeps or gets its block entity and its ticker.
	public boolean m_7731_(BlockPos pos, BlockState state, int flags)
	{
		BlockState old = m_8055_(pos);
		if (old == state) return false;
		if (state.m_60734_() == Blocks.f_50016_) store.states.remove(pos);
		else store.states.put(pos, state);
		if (!clientSide) old.m_60734_().m_6810_(old, this, pos, state, false);
		else if (old.m_60734_() != state.m_60734_()) m_46747_(pos);
		BlockEntity tile = store.tiles.get(pos);
		if (state.m_60734_() instanceof EntityBlock block)
		{
			if (tile == null && (tile = block.m_142194_(pos, state)) != null)
			{
				tile.m_142339_(store.server);
				store.tiles.put(pos, tile);
			}
			if (tile != null)
			{
				tile.m_155250_(state);
				BlockEntityTicker<?> ticker = block.m_142354_(store.server, state, tile.m_58903_());
				if (ticker == null) store.tickers.remove(pos);
				else store.tickers.put(pos, ticker);
			}
		}
		if ((flags & 2) != 0) m_7260_(pos, old, state, flags);
		return true;
	}

	// With drop, the block's item falls at the block's centre.
	public boolean m_46961_(BlockPos pos, boolean drop)
	{
		BlockState state = m_8055_(pos);
		if (state.m_60734_() == Blocks.f_50016_) return false;
		ItemStack stack = new ItemStack(state.m_60734_());
		if (drop && !stack.m_41619_()) m_7967_(new ItemEntity(this, pos.m_123341_() + 0.5D, pos.m_123342_() + 0.5D, pos.m_123343_() + 0.5D, stack));
		return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
	}

	public void m_46747_(BlockPos pos)
	{
		BlockEntity tile = store.tiles.remove(pos);
		if (tile != null) tile.m_7651_();
		store.tickers.remove(pos);
	}

	public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags)
	{
		blockUpdates.add(pos);
	}

	public boolean m_7967_(Entity entity)
	{
		return entities.add(entity);
	}

	public void m_7106_(ParticleOptions particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed)
	{
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void m_46463_()
	{
		new HashMap<>(store.tickers).forEach((pos, ticker) ->
		{
			BlockEntity tile = store.tiles.get(pos);
			if (tile != null) ((BlockEntityTicker) ticker).m_155252_(this, pos, tile.m_58900_(), tile);
		});
	}
}
