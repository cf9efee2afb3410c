/*
 * Builds the mod's two Forge config specs once, in the static initializer: a common spec holding
 * the general and crafting sections, and a client spec holding the gui section. Each menu class
 * defines its values on the builder it is given, between a push and a matching pop, and its final
 * fields keep the handles that are read later. Platforms registers COMMON_SPEC and CLIENT_SPEC
 * with the loading context.
 */
package dallelin.platforms;

import net.minecraftforge.common.ForgeConfigSpec;

public class Configuration
{
	public static final Menu_General GENERAL;
	public static final Menu_Crafting CRAFTING;
	public static final ForgeConfigSpec COMMON_SPEC;
	public static final Menu_GUI GUI_STYLE;
	public static final ForgeConfigSpec CLIENT_SPEC;

	static
	{
		// Both menus are made before build() so that their values belong to the built spec.
		ForgeConfigSpec.Builder common = new ForgeConfigSpec.Builder();
		GENERAL = new Menu_General(common);
		CRAFTING = new Menu_Crafting(common);
		COMMON_SPEC = common.build();

		ForgeConfigSpec.Builder client = new ForgeConfigSpec.Builder();
		GUI_STYLE = new Menu_GUI(client);
		CLIENT_SPEC = client.build();
	}

	public static class Menu_General
	{
		public final ForgeConfigSpec.EnumValue<ClimbMode> frameClimbMode;

		Menu_General(ForgeConfigSpec.Builder builder)
		{
			builder.push("general");
			frameClimbMode = builder.comment("How frames are climbed. NONE: a solid block. POST: only the centre post collides.",
				"STEP: the post, and a step to stand on that sneaking descends through. SCAFFOLD: only the step, like scaffolding.")
				.defineEnum("frameClimbMode", ClimbMode.STEP);
			// This pop closes the section pushed above; without it, later definitions on this
			// builder would nest under general.
			builder.pop();
		}

		public enum ClimbMode
		{
			/**
			 * Only STEP and SCAFFOLD, the two modes that have a step, allow sneaking down through
			 * it.
			 */
			NONE(false), POST(false), STEP(true), SCAFFOLD(true);

			private final boolean sneakDescend;

			ClimbMode(boolean sneakDescend)
			{
				this.sneakDescend = sneakDescend;
			}

			/**
			 * True when the frame climbs like scaffolding: standing on its step, sneaking down.
			 */
			public boolean sneakDescend()
			{
				return this.sneakDescend;
			}
		}
	}

	public static class Menu_Crafting
	{
		public final ForgeConfigSpec.IntValue compressedMultiplier;

		Menu_Crafting(ForgeConfigSpec.Builder builder)
		{
			builder.push("crafting");
			// The default is 9, and the accepted range is 1 through 64.
			compressedMultiplier = builder.comment("Platforms crafted are multiplied by this for each material that is a storage block.")
				.defineInRange("compressedMultiplier", 9, 1, 64);
			builder.pop();
		}
	}

	public static class Menu_GUI
	{
		public final ForgeConfigSpec.EnumValue<STYLE> platformer;
		public final ForgeConfigSpec.EnumValue<STYLE> wrench;

		Menu_GUI(ForgeConfigSpec.Builder builder)
		{
			// Because comment is called before push, the comment belongs to the gui section itself
			// and not to either value.
			builder.comment("Texture style of each screen.").push("gui");
			platformer = builder.defineEnum("platformer", STYLE.DEFAULT);
			wrench = builder.defineEnum("wrench", STYLE.DEFAULT);
			builder.pop();
		}

		public enum STYLE
		{
			DEFAULT, VANILLA
		}
	}
}
