// Minecraft stand-in.
package net.minecraft.client;

import com.mojang.blaze3d.vertex.PoseStack;

import java.io.*;

import javax.imageio.ImageIO;

import net.minecraft.client.color.block.BlockColors;
import net.minecraft.client.color.item.ItemColors;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.server.level.*;
import net.minecraft.util.RandomSource;
import net.minecraftforge.fml.ModLoader;

public class Minecraft
{
	private static Minecraft instance;
	public ClientLevel f_91073_;
	public LocalPlayer f_91074_;
	public final MultiPlayerGameMode f_91072_ = new MultiPlayerGameMode();
	public final MouseHandler f_91067_ = new MouseHandler();
	public final KeyboardHandler f_91068_ = new KeyboardHandler();
	public Screen f_91080_;
	public final Font f_91062_ = new Font();
	private final BlockRenderDispatcher blockRenderer = new BlockRenderDispatcher();
	private final ItemRenderer itemRenderer = new ItemRenderer();
	private final BlockColors blockColors = new BlockColors();
	public final ItemColors itemColors = new ItemColors();
	public ServerLevel serverLevel;
	public ServerPlayer serverPlayer;

	public static Minecraft m_91087_()
	{
		return instance;
	}

	public static Minecraft boot()
	{
		if (instance != null) return instance;
		Minecraft mc = instance = new Minecraft();
		ModLoader.load();
		mc.serverLevel = new ServerLevel();
		mc.f_91073_ = new ClientLevel(mc.serverLevel);
		mc.serverPlayer = new ServerPlayer(mc.serverLevel);
		mc.serverPlayer.m_6034_(0.5D, 65D, 0.5D);
		mc.f_91074_ = new LocalPlayer(mc.f_91073_, mc.serverPlayer);
		mc.f_91074_.m_6034_(0.5D, 65D, 0.5D);
		mc.blockRenderer.bake();
		return mc;
	}

	/**
	 * Sizes every screen to a fixed 320 by 240 and never calls removed on the screen it replaces,
	 * unlike Minecraft, which uses the window's scaled size and does call it.
	 */
	public void m_91152_(Screen screen)
	{
		f_91080_ = screen;
		if (screen != null) screen.m_6575_(this, 320, 240);
	}

	public BlockRenderDispatcher m_91289_()
	{
		return blockRenderer;
	}

	public ItemRenderer m_91291_()
	{
		return itemRenderer;
	}

	public BlockColors m_91298_()
	{
		return blockColors;
	}

	public void tick()
	{
		serverLevel.m_46463_();
		if (serverPlayer.f_36096_ != null) serverPlayer.f_36096_.m_38946_();
		for (int i = 0; i < 4913; i++)
		{
			var pos = f_91074_.m_20183_().m_7918_(i % 17 - 8, i / 17 % 17 - 8, i / 289 - 8);
			var state = f_91073_.m_8055_(pos);
			state.m_60734_().m_214162_(state, f_91073_, pos, RandomSource.m_216327_());
		}
	}

	void render(int mx, int my)
	{
		GuiComponent.m_93172_(null, 0, 0, 320, 240, 0xFF3A4A5C);
		if (f_91080_ != null) f_91080_.m_86412_(new PoseStack(), mx, my, 0F);
	}

	public void screenshot(String name)
	{
		render(f_91067_.x, f_91067_.y);
		try
		{
			ImageIO.write(GuiComponent.canvas, "png", new File("target", name + ".png"));
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}
}
