// Forge stand-in: this is always the client.
package net.minecraftforge.fml;

import java.util.function.Supplier;

import net.minecraftforge.api.distmarker.Dist;

public class DistExecutor
{
	public static void runWhenOn(Dist dist, Supplier<Runnable> toRun)
	{
		toRun.get().run();
	}

	public static void unsafeRunWhenOn(Dist dist, Supplier<Runnable> toRun)
	{
		runWhenOn(dist, toRun);
	}
}
