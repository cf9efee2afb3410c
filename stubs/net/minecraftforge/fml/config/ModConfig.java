// Forge stand-in: no file is read or written.
package net.minecraftforge.fml.config;

import net.minecraftforge.common.ForgeConfigSpec;

public record ModConfig(Type type, ForgeConfigSpec spec)
{
	public enum Type
	{
		COMMON, CLIENT
	}
}
