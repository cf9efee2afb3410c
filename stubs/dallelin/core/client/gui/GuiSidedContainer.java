// Core library replacement.
package dallelin.core.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.*;

import net.minecraft.client.gui.components.*;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraftforge.registries.ForgeRegistries;

import dallelin.core.common.inventory.SidedContainer;
import dallelin.core.common.network.PacketPipeline;

public abstract class GuiSidedContainer<T extends SidedContainer<?>> extends AbstractContainerScreen<T>
{
	private static final int[] FACE_COL = { 1, 1, 3, 1, 0, 2 }, FACE_ROW = { 2, 0, 1, 1, 1, 1 };

	private int view, infoScroll;
	protected byte[] indexSide = new byte[6];
	protected String[] invNames;
	protected Renderable infoBox;
	private final boolean drawLabels;

	public GuiSidedContainer(T menu, boolean drawLabels, Inventory inv, Component title)
	{
		super(menu, inv, title);
		this.drawLabels = drawLabels;
	}

	protected abstract void initSidedContainer();

	protected abstract void drawNormal(PoseStack matrixStack, float partialTicks, int mouseX, int mouseY);

	protected abstract void drawInfo(PoseStack matrixStack, float partialTicks, int mouseX, int mouseY);

	protected abstract void drawConfig(PoseStack matrixStack, float partialTicks, int mouseX, int mouseY);

	protected abstract void renderFaceButton(PoseStack matrixStack, AbstractWidget button, Direction face, int mouseX, int mouseY, float partialTicks);

	protected abstract List<String> getInfoBoxText();

	protected void m_7856_()
	{
		super.m_7856_();
		m_169413_();
		for (int i = 0; i < 3; i++)
		{
			int tab = i;
			m_142416_(new Button(f_97735_ + f_97726_ + 2, f_97736_ + 4 + tab * 16, 30, 14, Component.m_237115_("gui.dallelincore.view." + tab), b ->
			{
				view = tab;
				m_7856_();
			}, Button.f_252438_));
		}
		for (Direction face : Direction.values())
		{
			int side = face.m_122411_();
			indexSide[side] = (byte) f_97732_.tile.getSidedWrapper().getFaceIndex(face);
			if (view == 2)
				m_142416_(new SideButton(f_97735_ + f_97726_ / 2 - 35 + FACE_COL[side] * 18, f_97736_ + 112 + FACE_ROW[side] * 18, face, b ->
				{
					int index = indexSide[side] + 1;
					indexSide[side] = (byte) (index = index < f_97732_.tile.getSidedWrapper().getWrapperCount() ? index : -1);
					PacketPipeline.get(ForgeRegistries.BLOCK_ENTITY_TYPES.getKey(f_97732_.tile.m_58903_()).m_135827_()).sendPacketToServer(new PacketPipeline.PacketSideConfig(side, index));
				}));
		}
		initSidedContainer();

		int x = f_97735_ + 6, y = f_97736_ + 100, w = f_97726_ - 12;
		List<String> lines = new ArrayList<>();
		for (String text : getInfoBoxText())
		{
			String line = "";
			for (String word : Objects.toString(text, "").split(" "))
			{
				if (!line.isEmpty() && f_96547_.m_92895_(line + " " + word) > w)
				{
					lines.add(line);
					line = "";
				}
				line = (line + " " + word).trim();
			}
			lines.add(line);
		}
		infoBox = (matrixStack, mouseX, mouseY, partialTicks) ->
		{
			m_93172_(matrixStack, x - 2, y - 2, x + w + 2, y + 90, 0xC0000000);
			for (int i = infoScroll; i < lines.size() && i < infoScroll + 9; i++)
				m_93236_(matrixStack, f_96547_, lines.get(i), x, y + (i - infoScroll) * 9, 0xFFFFFFFF);
		};
	}

	protected void m_7286_(PoseStack matrixStack, float partialTicks, int mouseX, int mouseY)
	{
		drawNormal(matrixStack, partialTicks, mouseX, mouseY);
	}

	protected void m_7027_(PoseStack matrixStack, int mouseX, int mouseY)
	{
		if (drawLabels) super.m_7027_(matrixStack, mouseX, mouseY);
	}

	public void m_86412_(PoseStack matrixStack, int mouseX, int mouseY, float partialTicks)
	{
		m_7333_(matrixStack);
		if (view == 0)
			super.m_86412_(matrixStack, mouseX, mouseY, partialTicks);
		else
		{
			if (view == 1)
				drawInfo(matrixStack, partialTicks, mouseX, mouseY);
			else
				drawConfig(matrixStack, partialTicks, mouseX, mouseY);
			m_6702_().forEach(child -> ((Renderable) child).m_86412_(matrixStack, mouseX, mouseY, partialTicks));
		}
	}

	public boolean m_6375_(double mouseX, double mouseY, int button)
	{
		return view == 0 ? super.m_6375_(mouseX, mouseY, button) : List.copyOf(m_6702_()).stream().anyMatch(child -> child.m_6375_(mouseX, mouseY, button));
	}

	public boolean m_6050_(double mouseX, double mouseY, double amount)
	{
		infoScroll = Math.max(0, infoScroll - (int) Math.signum(amount));
		return true;
	}

	private class SideButton extends Button
	{
		private final Direction face;

		SideButton(int x, int y, Direction face, OnPress onPress)
		{
			super(x, y, 16, 16, Component.m_237119_(), onPress, f_252438_);
			this.face = face;
		}

		public void m_6303_(PoseStack matrixStack, int mouseX, int mouseY, float partialTicks)
		{
			renderFaceButton(matrixStack, this, face, mouseX, mouseY, partialTicks);
			int index = indexSide[face.m_122411_()];
			if (f_93622_)
				m_93208_(matrixStack, f_96547_, face + ": " + (index < 0 ? "-" : invNames[index]), f_97735_ + f_97726_ / 2, f_97736_ + 101, 0xFFFFFFFF);
		}
	}
}
