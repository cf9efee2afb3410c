/*
 * A full-cube floor platform with its own subtype property, limited to
 * EnumSubType.getWalkwayValues(). Its shape is built the same way as the flat platform's: a base
 * "floor_" hitbox plus an optional hitbox chosen by mode and style, both rotated by facing.
 */
package dallelin.platforms.common.block;

import java.util.Arrays;
import java.util.Objects;

import net.minecraft.core.Direction;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import dallelin.platforms.common.misc.EnumPlatformType;
import dallelin.platforms.common.misc.EnumSubType;

public class BlockPlatformFloor extends BlockPlatformBase
{
	/**
	 * Returned through getPropertySubType, so that the base class works with this walkway-only set
	 * of values.
	 */
	public static final PropertySubType SUBTYPE = PropertySubType.create("subtype", EnumSubType.getWalkwayValues());

	static
	{
		addHitBoxData("floor_select", new double[][]{{0D, 0D, 0D, 16D, 16D, 16D}});
		// The select and collide boxes are both the full 16×16×16 cube, so the base piece is
		// identical in both modes.
		addHitBoxData("floor_collide", new double[][]{{0D, 0D, 0D, 16D, 16D, 16D}});
	}

	public BlockPlatformFloor()
	{
		super(EnumPlatformType.FLOOR);
	}

	@Override
	public PropertySubType getPropertySubType()
	{
		return SUBTYPE;
	}

	@Override
	protected VoxelShape buildShape(EnumSubType subType, Direction facing, EnumPlatformType mode, String type, boolean collide)
	{
		if (!HITBOXES.isEmpty())
		{
			VoxelShape[] hitboxes = new VoxelShape[2];
			hitboxes[0] = HITBOXES.get("floor_" + (collide ? "collide" : "select"), facing);
			if (mode != null) hitboxes[1] = HITBOXES.get(mode.m_7912_() + "_" + subType.getStyle() + (collide ? "_collide" : "_select"), facing);
			// The non-null hitboxes are joined onto an empty shape, so a missing mode entry leaves
			// just the cube.
			return Shapes.m_83124_(Shapes.m_83040_(), Arrays.stream(hitboxes).filter(Objects::nonNull).toArray(VoxelShape[]::new));
		}

		return null;
	}
}
