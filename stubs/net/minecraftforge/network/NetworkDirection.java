// Stand-in for Forge's NetworkDirection.
package net.minecraftforge.network;

import net.minecraftforge.fml.LogicalSide;

public enum NetworkDirection
{
	PLAY_TO_SERVER(LogicalSide.SERVER), PLAY_TO_CLIENT(LogicalSide.CLIENT);

	private final LogicalSide reception;

	NetworkDirection(LogicalSide reception)
	{
		this.reception = reception;
	}

	public LogicalSide getReceptionSide()
	{
		return reception;
	}
}
