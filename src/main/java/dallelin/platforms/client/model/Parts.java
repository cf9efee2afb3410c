package dallelin.platforms.client.model;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import dallelin.platforms.common.misc.EnumTorchType;

/**
 * Fixed textures of parts that take no material.
 */
@OnlyIn(Dist.CLIENT)
public class Parts
{
	/**
	 * The brazier shell is iron whatever the torch.
	 */
	public static String getBrazierTexture()
	{
		return "minecraft:block/iron_block";
	}

	public static String getBrazierFillTexture(EnumTorchType torch)
	{
		// Each fill looks like the light the torch stands for.
		switch (torch)
		{
			case REDSTONE_ON:	return "minecraft:block/redstone_block";
			case LIGHT:			return "minecraft:block/fire_0";
			case GLOWSTONE:		return "minecraft:block/glowstone";
			case SOULSTONE:		return "minecraft:block/soul_soil";
			case LAMP_ON:		return "minecraft:block/redstone_lamp_on";
			case SOUL:			return "minecraft:block/soul_fire_0";
			// Any torch type not listed shows coal; a null torch throws, as the switch reads its
			// ordinal.
			default:			return "minecraft:block/coal_block";
		}
	}

	/**
	 * Parts with no material set show this texture.
	 */
	public static String getPlacementTexture()
	{
		// Must name a texture in the block atlas, where CacheBuilder looks it up.
		return "platforms:block/placement";
	}
}
