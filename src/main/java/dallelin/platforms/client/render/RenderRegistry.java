/*
 * Collects blocks and items in a shared COLORIZE list and, when Forge fires its client mod-bus
 * events, registers a "platform" geometry loader and tint handlers for what that list holds.
 * setupNow fills the list from the roster's platform blocks, so it has to run before the
 * color-handler events fire or nothing is tinted. Block entries get both a block handler and an
 * item handler, while Item entries get only the item handler. setupLater binds the platformer menu
 * type to its screen.
 */
package dallelin.platforms.client.render;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelEvent;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import dallelin.core.client.ColorHandler;
import dallelin.platforms.Roster;
import dallelin.platforms.client.gui.GuiPlatFormer;
import dallelin.platforms.client.model.ModelPlatform;

@OnlyIn(Dist.CLIENT)
@Mod.EventBusSubscriber(value = Dist.CLIENT, modid = "platforms", bus = Mod.EventBusSubscriber.Bus.MOD)
public class RenderRegistry
{
	/**
	 * Holds a mix of Block and Item objects; both handlers skip entries of any other type, and a
	 * duplicate entry is registered twice.
	 */
	public static List<Object> COLORIZE = new ArrayList<>();

	@SubscribeEvent
	public static void modelRegistryEvent(ModelEvent.RegisterGeometryLoaders event)
	{
		event.register("platform", new ModelPlatform.Loader());
	}

	@SubscribeEvent
	public static void blockColorHandlerEvent(RegisterColorHandlersEvent.Block event)
	{
		for (Object x : COLORIZE)
		{
			if (x instanceof Block block)
			{
				event.register(ColorHandler.BlockColor.INSTANCE, block);
			}
		}
	}

	@SubscribeEvent
	public static void itemColorHandlerEvent(RegisterColorHandlersEvent.Item event)
	{
		for (Object x : COLORIZE)
		{
			if (x instanceof Block block)
			{
				// A Block entry is passed through Item.m_41439_ so that its item form gets the
				// same tint handler as the block.
				event.register(ColorHandler.ItemColor.INSTANCE, Item.m_41439_(block));
			}
			else if (x instanceof Item item)
			{
				event.register(ColorHandler.ItemColor.INSTANCE, item);
			}
		}
	}

	public static void setupNow()
	{
		// Run once the blocks are registered; each platform block tints its item as well.
		Collections.addAll(COLORIZE, Roster.Blocks.platforms());
	}

	public static void setupLater()
	{
		// Pairs the roster's PLATFORMER container type with GuiPlatFormer's constructor, which
		// serves as the screen factory.
		MenuScreens.m_96206_(Roster.Containers.PLATFORMER.get(), GuiPlatFormer::new);
	}
}
