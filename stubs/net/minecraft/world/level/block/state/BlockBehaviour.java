// Minecraft stand-in.
package net.minecraft.world.level.block.state;

import com.google.gson.*;
import java.io.InputStreamReader;
import java.util.*;
import java.util.function.ToIntFunction;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.*;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class BlockBehaviour
{
	protected final Properties f_60439_;

	public BlockBehaviour(Properties properties)
	{
		f_60439_ = properties;
	}

	public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit)
	{
		return InteractionResult.PASS;
	}

	public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving)
	{
	}

	public List<ItemStack> m_7381_(BlockState state, LootContext.Builder builder)
	{
		List<ItemStack> drops = new ArrayList<>();
		ResourceLocation id = ForgeRegistries.BLOCKS.getKey((Block) this);
		var in = BlockBehaviour.class.getResourceAsStream("/data/" + id.m_135827_() + "/loot_tables/blocks/" + id.m_135815_() + ".json");
		// Each minecraft:item entry gives one item, ignoring rolls, conditions and functions,
		// unlike real loot table evaluation.
		if (in != null) for (JsonElement pool : JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject().getAsJsonArray("pools"))
			for (JsonElement entry : pool.getAsJsonObject().getAsJsonArray("entries"))
				if (entry.getAsJsonObject().get("type").getAsString().equals("minecraft:item"))
					drops.add(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(entry.getAsJsonObject().get("name").getAsString()))));
		return drops;
	}

	public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context)
	{
		return Shapes.m_83144_();
	}

	public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context)
	{
		return m_5940_(state, level, pos, context);
	}

	public RenderShape m_7514_(BlockState state)
	{
		return RenderShape.MODEL;
	}

	public static class Properties
	{
		ToIntFunction<BlockState> light = state -> 0;

		public static Properties m_60939_(Material material)
		{
			return new Properties();
		}

		/**
		 * Hardness and resistance are ignored here, as are the sound and noOcclusion settings
		 * below.
		 */
		public Properties m_60913_(float hardness, float resistance)
		{
			return this;
		}

		public Properties m_60918_(SoundType sound)
		{
			return this;
		}

		public Properties m_60955_()
		{
			return this;
		}

		public Properties m_60953_(ToIntFunction<BlockState> light)
		{
			this.light = light;
			return this;
		}
	}
}
