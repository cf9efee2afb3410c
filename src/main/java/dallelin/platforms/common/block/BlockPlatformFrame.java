/*
 * An open frame platform whose collision, outline, light and particles depend on the configuration
 * and on the tile's torch. The configured ClimbMode drives collision: NONE gives a full block, and
 * sneak-descend modes can give a standing step. Otherwise SCAFFOLD gives an empty shape and every
 * other mode gives the central post. Holding this block's item or a wrench enlarges the outline to
 * a placement slab; without either, the outline depends on the facing axis. Light level and client
 * particles come from the tile's torch type.
 */
package dallelin.platforms.common.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.RedstoneLampBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.EntityCollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import dallelin.core.common.ToolHelper;
import dallelin.platforms.Configuration;
import dallelin.platforms.Configuration.Menu_General.ClimbMode;
import dallelin.platforms.common.misc.EnumPlatformType;
import dallelin.platforms.common.misc.EnumTorchType;
import dallelin.platforms.common.misc.TileHelper;
import dallelin.platforms.common.tileentity.TileEntityPlatformBase;

public class BlockPlatformFrame extends BlockPlatformType.Singles
{
	/**
	 * A 6×6 central post at full height, used both as climbing collision and as a position test
	 * against the entity.
	 */
	private static final VoxelShape SHAPE_CORE = Block.m_49796_(5D, 0D, 5D, 11D, 16D, 11D);
	/**
	 * A thin 2-pixel slab at mid height that an entity can stand on.
	 */
	private static final VoxelShape SHAPE_STEP = Block.m_49796_(0D, 7D, 0D, 16D, 9D, 16D);
	private static final VoxelShape SHAPE_PLACE = Block.m_49796_(0D, 7D, 0D, 16D, 14D, 16D);
	/**
	 * A mid-height ring plus four corner posts. SHAPE_AX and SHAPE_AZ add braces swapped between
	 * sides: AX puts low braces (y 2–5) on the x=0 and x=16 faces and high braces (y 11–14) on the
	 * z faces, and AZ does the reverse.
	 */
	private static final VoxelShape SHAPE_FRAME = Shapes.m_83124_(Block.m_49796_(2D, 7D, 2D, 14D, 9D, 14D), new VoxelShape[]{Block.m_49796_(1D, 0D, 1D, 3D, 16D, 3D), Block.m_49796_(1D, 0D, 13D, 3D, 16D, 15D), Block.m_49796_(13D, 0D, 13D, 15D, 16D, 15D), Block.m_49796_(13D, 0D, 1D, 15D, 16D, 3D)});
	private static final VoxelShape SHAPE_AX = Shapes.m_83124_(SHAPE_FRAME, new VoxelShape[]{Block.m_49796_(0D, 2D, 0D, 1D, 5D, 16D), Block.m_49796_(15D, 2D, 0D, 16D, 5D, 16D), Block.m_49796_(0D, 11D, 0D, 16D, 14D, 1D), Block.m_49796_(0D, 11D, 15D, 16D, 14D, 16D)});
	private static final VoxelShape SHAPE_AZ = Shapes.m_83124_(SHAPE_FRAME, new VoxelShape[]{Block.m_49796_(0D, 11D, 0D, 1D, 14D, 16D), Block.m_49796_(15D, 11D, 0D, 16D, 14D, 16D), Block.m_49796_(0D, 2D, 0D, 16D, 5D, 1D), Block.m_49796_(0D, 2D, 15D, 16D, 5D, 16D)});

	public BlockPlatformFrame()
	{
		super(EnumPlatformType.FRAME);
	}

	@Override
	public boolean isScaffolding(BlockState state, LevelReader level, BlockPos pos, LivingEntity entity)
	{
		// Scaffolding behaviour follows the configuration alone and ignores position and entity.
		return Configuration.GENERAL.frameClimbMode.get().sneakDescend();
	}

	@Override
	public VoxelShape m_5939_(/*getCollisionShape*/ BlockState state, BlockGetter world, BlockPos pos, CollisionContext context)
	{
		ClimbMode climbMode = Configuration.GENERAL.frameClimbMode.get();
		if (climbMode == ClimbMode.NONE) return Shapes.m_83144_();

		// The step is returned only when the context test fails for SHAPE_CORE, passes for
		// SHAPE_STEP, and m_6226_ is false; every other case falls through to the mode's default.
		if (climbMode.sneakDescend() && !context.m_6513_(SHAPE_CORE, pos, true) && context.m_6513_(SHAPE_STEP, pos, true) && !context.m_6226_())
			return SHAPE_STEP;

		// SCAFFOLD gives an empty shape, so entities pass through unless the step case applied;
		// other modes collide with the core post only.
		return climbMode == ClimbMode.SCAFFOLD ? Shapes.m_83040_() : SHAPE_CORE;
	}

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context)
	{
		// This check comes first, so holding this block's item gives SHAPE_PLACE regardless of
		// facing.
		if (context.m_7142_(m_5456_()))
		{
			return SHAPE_PLACE;
		}

		if (context instanceof EntityCollisionContext)
		{
			Entity entity = ((EntityCollisionContext) context).m_193113_();

			if (entity instanceof LivingEntity)
			{
				// Both hands are checked, so a wrench in either hand is enough.
				for (InteractionHand hand : InteractionHand.values())
					if (ToolHelper.isWrench(((LivingEntity) entity).m_21120_(hand))) return SHAPE_PLACE;
			}
		}

		// Chosen by the axis of FACING: X gives SHAPE_AX, and any other axis gives SHAPE_AZ.
		return state.m_61143_(FACING).m_122434_() == Direction.Axis.X ? SHAPE_AX : SHAPE_AZ;
	}

	@Override
	public int getLightEmission(BlockState state, BlockGetter world, BlockPos pos)
	{
		// Light comes from the tile's torch; with no tile, no torch, or a torch type not listed
		// below, super's value is used.
		TileEntityPlatformBase tile = this.getTile(world, pos);

		if (tile != null)
		{
			EnumTorchType torchType = TileHelper.getTorch(tile);
			if (torchType != null) switch (torchType)
			{
				case REDSTONE_ON:
					// Each case returns the light of a block's default state, so the level matches
					// that block's own.
					return Blocks.f_50174_.m_49966_().m_60791_();
				case LIGHT:
					return Blocks.f_50081_.m_49966_().m_60791_();
				case GLOWSTONE:
				// GLOWSTONE and SOULSTONE share the same light source.
				case SOULSTONE:
					return Blocks.f_50141_.m_49966_().m_60791_();
				case LAMP_ON:
					// The lamp state has RedstoneLampBlock.f_55654_ set to true before its light
					// is read.
					return Blocks.f_50261_.m_49966_().m_61124_(RedstoneLampBlock.f_55654_, true).m_60791_();
				case SOUL:
					return Blocks.f_50139_.m_49966_().m_60791_();
			}
		}

		return super.getLightEmission(state, world, pos);
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void m_214162_(BlockState state, Level world, BlockPos pos, RandomSource rand)
	{
		TileEntityPlatformBase tile = this.getTile(world, pos);

		// hasTorch is checked first, but getTorch is still checked for null below.
		if (TileHelper.hasTorch(tile))
		{
			EnumTorchType torchType = TileHelper.getTorch(tile);

			if (torchType != null)
			{
				// Particles start at the block's horizontal centre and three quarters of the way
				// up; for example, pos (10, 64, -3) gives (10.5, 64.75, -2.5).
				double x = pos.m_123341_() + 0.5F;
				double y = pos.m_123342_() + 0.75F;
				double z = pos.m_123343_() + 0.5F;

				switch (torchType)
				{
					case REDSTONE_ON:
					case LAMP_ON:
						// Each axis is jittered by (value − 0.5) × 0.2, so m_188501_ values
						// between 0 and 1 give offsets from -0.1 to 0.1.
						x += (rand.m_188501_() - 0.5F) * 0.2D;
						y += (rand.m_188501_() - 0.5F) * 0.2D;
						z += (rand.m_188501_() - 0.5F) * 0.2D;
						world.m_7106_(DustParticleOptions.f_123656_, x, y, z, 0F, 0F, 0F);
						break;

					case LIGHT:
						// LIGHT and SOUL each emit two particles at the unjittered centre, sharing
						// the first type and differing in the second.
						world.m_7106_(ParticleTypes.f_123762_, x, y, z, 0F, 0F, 0F);
						world.m_7106_(ParticleTypes.f_123744_, x, y, z, 0F, 0F, 0F);
						break;

					case SOUL:
						world.m_7106_(ParticleTypes.f_123762_, x, y, z, 0F, 0F, 0F);
						world.m_7106_(ParticleTypes.f_123745_, x, y, z, 0F, 0F, 0F);
						break;

					// Other torch types, including ones that give light above, show no particles.
					default:
						break;
				}
			}
		}
	}
}
