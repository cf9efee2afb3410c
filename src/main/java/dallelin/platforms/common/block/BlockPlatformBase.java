package dallelin.platforms.common.block;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.DistExecutor;

import dallelin.core.common.Function;
import dallelin.core.common.ToolHelper;
import dallelin.platforms.client.gui.GuiPlatformSelect;
import dallelin.platforms.common.item.ItemBlockPlatform;
import dallelin.platforms.common.misc.EnumPlatformType;
import dallelin.platforms.common.misc.EnumSubType;
import dallelin.platforms.common.misc.EnumTorchType;
import dallelin.platforms.common.misc.TileHelper;
import dallelin.platforms.common.tileentity.TileEntityPlatformBase;

/**
 * Shared base of the platform blocks: facing, cover level and a sub type in the state, with
 * materials, rail and torch in the block entity.
 */
public abstract class BlockPlatformBase extends Block implements EntityBlock
{
	public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
	/** Cover layers on top; the model draws "cover_lvl" + level above 0. */
	public static final IntegerProperty LEVEL = IntegerProperty.m_61631_("level", 0, 3);
	/** Shared by all platform blocks; filled by their static blocks. */
	public static final HitBoxes HITBOXES = new HitBoxes();

	private final EnumPlatformType platformType;

	public BlockPlatformBase(EnumPlatformType platformType)
	{
		super(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(2F, 6F).m_60918_(SoundType.f_56743_).m_60955_());
		this.platformType = platformType;
		// A stack without a sub type places what its item model shows: a left ramp, else the
		// first value.
		EnumSubType first = platformType == EnumPlatformType.RAMP ? EnumSubType.LEFT : this.getAllowedValues().iterator().next();
		// next() throws if the property allows no value, and the default must be an allowed value;
		// LEFT is one for the Walkways a ramp uses.
		this.m_49959_(this.m_49966_().m_61124_(this.getPropertySubType(), first));
	}

	public EnumPlatformType getPlatformType()
	{
		return this.platformType;
	}

	/**
	 * Called while the Block constructor builds the state definition, before this class's fields
	 * are set, so overrides return a static property.
	 */
	public abstract PropertySubType getPropertySubType();

	public Collection<EnumSubType> getAllowedValues()
	{
		return this.getPropertySubType().m_6908_();
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder)
	{
		// Every platform state carries all three, so reading FACING never fails on one.
		builder.m_61104_(FACING, LEVEL, this.getPropertySubType());
	}

	public static EnumSubType getPlatformSubType(BlockState state)
	{
		// Any other block, or a state without the property, reads as NONE.
		return state.m_60734_() instanceof BlockPlatformBase block && state.m_61138_(block.getPropertySubType()) ? state.m_61143_(block.getPropertySubType()) : EnumSubType.NONE;
	}

	/** Server only; the state changes in place, so the block entity and its data stay. */
	public static void setPlatformSubType(Level world, BlockPos pos, EnumSubType subType)
	{
		// Client calls return with no change.
		if (world.m_5776_()) return;

		BlockState state = world.m_8055_(pos);
		// A sub type the block does not allow is ignored; flag 3 updates neighbours and sends the
		// change to clients.
		if (state.m_60734_() instanceof BlockPlatformBase block && block.getAllowedValues().contains(subType))
			world.m_7731_(pos, state.m_61124_(block.getPropertySubType(), subType), 3);
	}

	public static void addHitBoxData(String key, double[][] boxes)
	{
		HITBOXES.data.put(key, boxes);
	}

	/** Null gives a full block. */
	protected VoxelShape buildShape(EnumSubType subType, Direction facing, EnumPlatformType mode, String type, boolean collide)
	{
		// mode is the added rail's type or null, and getShape always passes "" as type.
		return null;
	}

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context)
	{
		// Passes collide false and the override below true, so a subclass can build a different
		// shape for each.
		return this.getShape(state, world, pos, false);
	}

	@Override
	public VoxelShape m_5939_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context)
	{
		return this.getShape(state, world, pos, true);
	}

	private VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, boolean collide)
	{
		TileEntityPlatformBase tile = this.getTile(world, pos);
		// Without a block entity there is no rail.
		ItemStack rail = tile != null ? ItemBlockPlatform.readStack(tile.getData(), "rail_item") : ItemStack.f_41583_;
		// As in the model, only an addon platform counts as the rail.
		EnumPlatformType mode = rail.m_41720_() instanceof ItemBlockPlatform item && item.getPlatformType().isAddon() ? item.getPlatformType() : null;
		VoxelShape shape = this.buildShape(getPlatformSubType(state), state.m_61143_(FACING), mode, "", collide);
		// A null from buildShape gives a full block.
		return shape != null ? shape : Shapes.m_83144_();
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context)
	{
		// The platform faces the player; the item's sub type is kept when this block takes it.
		BlockState state = this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
		EnumSubType subType = ItemBlockPlatform.getSubType(context.m_43722_());
		// A stack without a sub type reads NONE, which Walkways and Railings lack, so the
		// constructor's default stays.
		return this.getAllowedValues().contains(subType) ? state.m_61124_(this.getPropertySubType(), subType) : state;
	}

	@Override
	public void m_6402_(Level world, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack)
	{
		TileEntityPlatformBase tile = this.getTile(world, pos);
		// Without a block entity the materials are not copied.
		if (tile != null) tile.setMaterials(ItemBlockPlatform.getFrameTextureStack(stack), ItemBlockPlatform.getCoverTextureStack(stack));
	}

	@Override
	public List<ItemStack> m_7381_(BlockState state, LootContext.Builder builder)
	{
		// The platform with its materials and sub type, then the rail and the torch it holds.
		List<ItemStack> drops = new ArrayList<>();

		// Without the block entity in the loot context nothing drops, not even the platform.
		if (builder.m_78982_(LootContextParams.f_81462_) instanceof TileEntityPlatformBase tile)
		{
			ItemStack platform = ItemBlockPlatform.createStack(this, tile.getFrameTextureBlock(), tile.getCoverTextureBlock());
			// Storing the sub type makes the dropped item place the same piece again.
			ItemBlockPlatform.setSubType(platform, getPlatformSubType(state));
			EnumTorchType torch = TileHelper.getTorch(tile);
			drops.add(platform);
			drops.add(ItemBlockPlatform.readStack(tile.getData(), "rail_item"));
			if (torch != null) drops.add(new ItemStack(torch.getBlock()));
			// A missing rail reads as an empty stack, and an empty stack is removed here.
			drops.removeIf(ItemStack::m_41619_);
		}

		return drops;
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state)
	{
		return new TileEntityPlatformBase(pos, state);
	}

	public TileEntityPlatformBase getTile(BlockGetter world, BlockPos pos)
	{
		// Null when the pos holds no block entity or another kind.
		return world.m_7702_(pos) instanceof TileEntityPlatformBase tile ? tile : null;
	}

	@Override
	public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult ray)
	{
		ItemStack held = player.m_21120_(hand);
		TileEntityPlatformBase tile = this.getTile(world, pos);
		EnumPlatformType added = held.m_41720_() instanceof ItemBlockPlatform item ? item.getPlatformType() : null;
		// A frame without a torch takes one; a flat whose sub type carries a rail takes a rise or a
		// rail, a ramp a rail on its left or right. One item is used, on the server.
		EnumTorchType torch = this.platformType == EnumPlatformType.FRAME && !TileHelper.hasTorch(tile) ? EnumTorchType.byBlock(Block.m_49814_(held.m_41720_())) : EnumTorchType.NONE;
		boolean rail = added != null && (this.platformType == EnumPlatformType.FLAT && added.isAddon() || this.platformType == EnumPlatformType.RAMP && added == EnumPlatformType.RAIL) && getPlatformSubType(state).supportsRail(this.platformType);

		// Neither is taken without a block entity; a rail only while none is stored yet.
		if (tile != null && (torch != EnumTorchType.NONE || rail && !tile.getData().m_128441_("rail_item")))
		{
			if (!world.m_5776_())
			{
				// putStack stores a copy before the shrink below; shrinking first would leave a
				// last item empty and store nothing.
				if (rail) ItemBlockPlatform.putStack(tile.getData(), "rail_item", held);
				else tile.getData().m_128344_("torch", (byte) torch.ordinal());
				// Creative players keep the item.
				if (!player.m_150110_().f_35937_) held.m_41774_(1);
				Function.syncTile(tile);
			}

			// Both sides return SUCCESS, but only the server writes the data and uses the item.
			return InteractionResult.SUCCESS;
		}

		// Without a wrench the held item goes on to its own use, such as placing.
		if (!ToolHelper.isWrench(held)) return InteractionResult.PASS;

		// The screen opens on the client; its packet changes the block on the server.
		if (world.m_5776_() && tile != null) DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> ClientHelper.openSelect(player, world, pos, this.platformType, tile));
		return InteractionResult.SUCCESS;
	}

	/**
	 * Reached only through DistExecutor on the client, so the server never loads the screen class.
	 */
	@OnlyIn(Dist.CLIENT)
	private static class ClientHelper
	{
		static void openSelect(Player player, Level world, BlockPos pos, EnumPlatformType type, TileEntityPlatformBase tile)
		{
			Minecraft.m_91087_().m_91152_(new GuiPlatformSelect(player, world, pos, type, tile));
		}
	}

	/**
	 * Boxes per hitbox key, with their turned shapes cached by key and facing.
	 */
	public static class HitBoxes
	{
		private final Map<String, double[][]> data = new HashMap<>();
		private final Map<String, VoxelShape> shapes = new HashMap<>();

		public boolean isEmpty()
		{
			return this.data.isEmpty();
		}

		/** The key's boxes (1/16 units, given for north) turned to the facing; null for an unknown key. */
		public VoxelShape get(String key, Direction facing)
		{
			double[][] boxes = this.data.get(key);
			// A key never added gives null, which getShape turns into a full block.
			if (boxes == null) return null;

			// Built once per key and facing, then reused.
			return this.shapes.computeIfAbsent(key + "@" + facing, k ->
			{
				// Quarter turns clockwise from north: east 1, south 2, west 3.
				int turns = (facing.m_122416_() + 2) % 4;
				VoxelShape shape = Shapes.m_83040_();

				for (double[] box : boxes)
				{
					// Each box is {x1, y1, z1, x2, y2, z2} in 1/16 units; turning leaves y alone.
					double x1 = box[0], z1 = box[2], x2 = box[3], z2 = box[5];

					for (int i = 0; i < turns; i++)
					{
						// One clockwise turn maps x to 16 - z and z to x: the north strip x 0-16,
						// z 0-4 becomes x 12-16, z 0-16 on the east.
						double turnedX1 = 16D - z2, turnedX2 = 16D - z1;
						z1 = x1;
						z2 = x2;
						x1 = turnedX1;
						x2 = turnedX2;
					}

					shape = Shapes.m_83110_(shape, Block.m_49796_(x1, box[1], z1, x2, box[4], z2));
				}

				return shape;
			});
		}
	}
}
