// Core library replacement: the canvas always blends.
package dallelin.core.client;

public class GuiFunctions
{
	public static void enterDrawTextureStateWithBlend()
	{
	}

	public static void exitDrawTextureStateWithBlend()
	{
	}
}
