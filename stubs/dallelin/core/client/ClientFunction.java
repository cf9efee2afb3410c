// Core library replacement.
package dallelin.core.client;

import net.minecraft.client.renderer.*;
import net.minecraft.world.level.block.state.BlockState;

public class ClientFunction
{
	public static boolean isTranslucent(BlockState state)
	{
		return state != null && ItemBlockRenderTypes.m_109282_(state) == RenderType.m_110466_();
	}

	public static boolean isCutout(BlockState state)
	{
		RenderType type = state == null ? null : ItemBlockRenderTypes.m_109282_(state);
		return type == RenderType.m_110463_() || type == RenderType.m_110457_();
	}
}
