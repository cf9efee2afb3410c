/*
 * A flat walkway block whose shape is the union of a fixed 2-pixel slab and, when a mode is set,
 * an extra hitbox looked up by mode name and subtype style. Both pieces are taken from HITBOXES
 * already rotated by facing, and collision and selection use separate entries.
 */
package dallelin.platforms.common.block;

import java.util.Arrays;
import java.util.Objects;

import net.minecraft.core.Direction;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import dallelin.platforms.common.misc.EnumPlatformType;
import dallelin.platforms.common.misc.EnumSubType;

public class BlockPlatformFlat extends BlockPlatformType.Walkways
{
	static
	{
		addHitBoxData("flat_select", new double[][]{{0D, 0D, 0D, 16D, 2D, 16D}});
		// The collide box spans heights -2 to 2, so it reaches 2 pixels below the block, while the
		// select box starts at 0.
		addHitBoxData("flat_collide", new double[][]{{0D, -2D, 0D, 16D, 2D, 16D}});
	}

	public BlockPlatformFlat()
	{
		super(EnumPlatformType.FLAT);
	}

	@Override
	protected VoxelShape buildShape(EnumSubType subType, Direction facing, EnumPlatformType mode, String type, boolean collide)
	{
		// If no hitbox data is loaded, null is returned and the caller has to handle it.
		if (!HITBOXES.isEmpty())
		{
			VoxelShape[] hitboxes = new VoxelShape[2];
			hitboxes[0] = HITBOXES.get("flat_" + (collide ? "collide" : "select"), facing);
			// The key is built as mode name, "_", style, then "_collide" or "_select"; a missing
			// entry stays null and is filtered out below.
			if (mode != null) hitboxes[1] = HITBOXES.get(mode.m_7912_() + "_" + subType.getStyle() + (collide ? "_collide" : "_select"), facing);
			return Shapes.m_83124_(Shapes.m_83040_(), Arrays.stream(hitboxes).filter(Objects::nonNull).toArray(VoxelShape[]::new));
		}

		return null;
	}
}
