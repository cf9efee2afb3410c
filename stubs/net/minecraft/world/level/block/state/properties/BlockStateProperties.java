// Minecraft stand-in.
package net.minecraft.world.level.block.state.properties;

import static net.minecraft.core.Direction.*;
import java.util.List;

public class BlockStateProperties
{
	public static final DirectionProperty f_61374_ = new DirectionProperty("facing", List.of(NORTH, SOUTH, WEST, EAST));
}
