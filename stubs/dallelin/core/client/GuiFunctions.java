// Replacement for the core library's GuiFunctions: the canvas always blends.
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
