// Stand-in for Forge's ModLoadingContext: the loading mod's context and the configs registered.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext
{
	private static final ModLoadingContext INSTANCE = new ModLoadingContext();
	// Stand-in: every config registered, in order.
	public final List<ModConfig> configs = new ArrayList<>();
	Object extension;

	public static ModLoadingContext get()
	{
		return INSTANCE;
	}

	@SuppressWarnings("unchecked")
	public <T> T extension()
	{
		return (T) extension;
	}

	public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec)
	{
		configs.add(new ModConfig(type, spec));
	}
}
