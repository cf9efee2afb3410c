package dallelin.platforms.common.misc;

import dallelin.platforms.common.tileentity.TileEntityPlatformBase;

public class TileHelper
{
	/** Null when there is no tile or its data holds no torch. */
	public static EnumTorchType getTorch(TileEntityPlatformBase tile)
	{
		// A stored index out of range comes back as NONE, not null.
		return tile != null && tile.getData().m_128441_("torch") ? EnumTorchType.byIndex(tile.getData().m_128445_("torch")) : null;
	}

	public static boolean hasTorch(TileEntityPlatformBase tile)
	{
		EnumTorchType torch = getTorch(tile);
		// NONE counts as no torch, the same as a missing key.
		return torch != null && torch != EnumTorchType.NONE;
	}
}
