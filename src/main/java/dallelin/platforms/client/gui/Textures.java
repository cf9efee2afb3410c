/*
 * Gives each GUI texture two locations in the platforms namespace, a default one and one under a
 * vanilla subfolder. get() reads the linked config value on every call, so a style change applies
 * at the next bind.
 */
package dallelin.platforms.client.gui;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.ForgeConfigSpec;

import dallelin.platforms.Configuration;

public enum Textures
{
	PLATFORMER("platformer.png", Configuration.GUI_STYLE.platformer),
	WRENCH("wrench.png", Configuration.GUI_STYLE.wrench);

	private final ResourceLocation normal;
	private final ResourceLocation vanilla;
	private final ForgeConfigSpec.EnumValue<Configuration.Menu_GUI.STYLE> config;

	Textures(String file, ForgeConfigSpec.EnumValue<Configuration.Menu_GUI.STYLE> config)
	{
		this.normal = new ResourceLocation("platforms", "textures/gui/" + file);
		this.vanilla = new ResourceLocation("platforms", "textures/gui/vanilla/" + file);
		this.config = config;
	}

	public ResourceLocation get()
	{
		// Any style other than VANILLA uses the default texture.
		if (this.config.get() == Configuration.Menu_GUI.STYLE.VANILLA) return this.vanilla;
		return this.normal;
	}
}
