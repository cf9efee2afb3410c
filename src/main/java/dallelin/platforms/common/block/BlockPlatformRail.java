/*
 * A railing platform block whose shape is a single hitbox, chosen by the railing type string, the
 * subtype style and the collide flag, then rotated by facing through HITBOXES. The static block
 * registers select boxes for edge, middle, inside, outside, right and left pieces. It registers
 * collide boxes for all of these except middle; for middle the lookup yields null and the result
 * is an empty shape. Right and left pieces are staircases, with the collide set using coarser
 * steps than the select set.
 */
package dallelin.platforms.common.block;

import java.util.Arrays;
import java.util.Objects;

import net.minecraft.core.Direction;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import dallelin.platforms.common.misc.EnumPlatformType;
import dallelin.platforms.common.misc.EnumSubType;

public class BlockPlatformRail extends BlockPlatformType.Railings
{
	static
	{
		// Edge boxes start at y -2, reaching 2 pixels into the block below.
		addHitBoxData("rail_edge_select", new double[][]{{0D, -2D, 0D, 3D, 16D, 16D}});
		addHitBoxData("rail_middle_select", new double[][]{{6D, 2D, 6D, 9D, 4D, 9D}});
		addHitBoxData("rail_inside_select", new double[][]{{13D, -2D, 0D, 16D, 16D, 3D}});
		// The outside piece is an L shape of two boxes: a strip along z 0–3 and a full-length
		// strip at x 13–16.
		addHitBoxData("rail_outside_select", new double[][]{{0D, -2, 0D, 13D, 16D, 3D}, {13D, -2D, 0D, 16D, 16D, 16D}});
		// A staircase in which slice n spans y n to n+1 and z 0 to 16−n, so the rail rises toward
		// z=0, standing on a base from y -16 to 1; left mirrors it at x 0–3.
		addHitBoxData("rail_right_select", new double[][]{{13D, -16D, 0D, 16D, 1D, 16D}, {13D, 1D, 0D, 16D, 2D, 15D}, {13D, 2D, 0D, 16D, 3D, 14D}, {13D, 3D, 0D, 16D, 4D, 13D}, {13D, 4D, 0D, 16D, 5D, 12D}, {13D, 5D, 0D, 16D, 6D, 11D}, {13D, 6D, 0D, 16D, 7D, 10D}, {13D, 7D, 0D, 16D, 8D, 9D}, {13D, 8D, 0D, 16D, 9D, 8D}, {13D, 9D, 0D, 16D, 10D, 7D}, {13D, 10D, 0D, 16D, 11D, 6D}, {13D, 11D, 0D, 16D, 12D, 5D}, {13D, 12D, 0D, 16D, 13D, 4D}, {13D, 13D, 0D, 16D, 14D, 3D}, {13D, 14D, 0D, 16D, 15D, 2D}, {13D, 15D, 0D, 16D, 16D, 1D}});
		addHitBoxData("rail_left_select", new double[][]{{0D, -16D, 0D, 3D, 1D, 16D}, {0D, 1D, 0D, 3D, 2D, 15D}, {0D, 2D, 0D, 3D, 3D, 14D}, {0D, 3D, 0D, 3D, 4D, 13D}, {0D, 4D, 0D, 3D, 5D, 12D}, {0D, 5D, 0D, 3D, 6D, 11D}, {0D, 6D, 0D, 3D, 7D, 10D}, {0D, 7D, 0D, 3D, 8D, 9D}, {0D, 8D, 0D, 3D, 9D, 8D}, {0D, 9D, 0D, 3D, 10D, 7D}, {0D, 10D, 0D, 3D, 11D, 6D}, {0D, 11D, 0D, 3D, 12D, 5D}, {0D, 12D, 0D, 3D, 13D, 4D}, {0D, 13D, 0D, 3D, 14D, 3D}, {0D, 14D, 0D, 3D, 15D, 2D}, {0D, 15D, 0D, 3D, 16D, 1D}});
		addHitBoxData("rail_edge_collide", new double[][]{{0D, -2D, 0D, 3D, 16D, 16D}});
		addHitBoxData("rail_inside_collide", new double[][]{{13D, -2D, 0D, 16D, 16D, 3D}});
		// The outside collide boxes start at y 0, while the select boxes start at -2.
		addHitBoxData("rail_outside_collide", new double[][]{{0D, 0D, 0D, 13D, 16D, 3D}, {13D, 0D, 0D, 16D, 16D, 16D}});
		// Collision uses 2-pixel steps, eight slices instead of sixteen, on a base from y -16 to
		// 2.
		addHitBoxData("rail_right_collide", new double[][]{{13D, -16D, 0D, 16D, 2D, 16D}, {13D, 2D, 0D, 16D, 4D, 14D}, {13D, 4D, 0D, 16D, 6D, 12D}, {13D, 6D, 0D, 16D, 8D, 10D}, {13D, 8D, 0D, 16D, 10D, 8D}, {13D, 10D, 0D, 16D, 12D, 6D}, {13D, 12D, 0D, 16D, 14D, 4D}, {13D, 14D, 0D, 16D, 16D, 2D}});
		addHitBoxData("rail_left_collide", new double[][]{{0D, -16D, 0D, 3D, 2D, 16D}, {0D, 2D, 0D, 3D, 4D, 14D}, {0D, 4D, 0D, 3D, 6D, 12D}, {0D, 6D, 0D, 3D, 8D, 10D}, {0D, 8D, 0D, 3D, 10D, 8D}, {0D, 10D, 0D, 3D, 12D, 6D}, {0D, 12D, 0D, 3D, 14D, 4D}, {0D, 14D, 0D, 3D, 16D, 2D}});
	}

	public BlockPlatformRail()
	{
		super(EnumPlatformType.RAIL);
	}

	@Override
	protected VoxelShape buildShape(EnumSubType subType, Direction facing, EnumPlatformType mode, String type, boolean collide)
	{
		if (!HITBOXES.isEmpty())
		{
			VoxelShape[] hitboxes = new VoxelShape[1];
			// The key is "rail_" + type + style + suffix, with no separator between type and
			// style, so it matches a registered entry only when that joined string equals one of
			// the names above.
			hitboxes[0] = HITBOXES.get("rail_" + type + subType.getStyle() + (collide ? "_collide" : "_select"), facing);
			// A missing key leaves an empty shape here rather than null.
			return Shapes.m_83124_(Shapes.m_83040_(), Arrays.stream(hitboxes).filter(Objects::nonNull).toArray(VoxelShape[]::new));
		}

		return null;
	}
}
