// Replacement for the core library's GuiSidedContainer.
package dallelin.core.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.components.*;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.resources.language.I18n;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Inventory;
import net.minecraftforge.registries.ForgeRegistries;

import dallelin.core.common.inventory.SidedContainer;
import dallelin.core.common.network.PacketPipeline;

// A container screen with a normal, an info and a side configuration view.
public abstract class GuiSidedContainer<T extends SidedContainer<?>> extends AbstractContainerScreen<T>
{
	protected enum View
	{
		NORMAL, INFO, CONFIG
	}

	// Face buttons by 3D index as a cross: front in the middle, back on the far right.
	private static final int[] FACE_COL = { 1, 1, 3, 1, 0, 2 }, FACE_ROW = { 2, 0, 1, 1, 1, 1 };

	private final boolean drawLabels;
	protected View view = View.NORMAL;
	protected byte[] indexSide = new byte[6];
	protected String[] invNames = new String[0];
	protected Renderable infoBox;
	private final List<String> infoLines = new ArrayList<>();
	private int infoScroll;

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

	// A null line is left blank.
	protected List<String> getInfoBoxText()
	{
		return List.of();
	}

	@Override
	protected void m_7856_()
	{
		super.m_7856_();
		m_169413_();
		for (View tab : View.values())
			m_142416_(Button.m_253074_(Component.m_237115_("gui.dallelincore." + tab.name().toLowerCase()), b ->
			{
				view = tab;
				m_7856_();
			}).m_252794_(f_97735_ + f_97726_ + 2, f_97736_ + 4 + tab.ordinal() * 16).m_253046_(30, 14).m_253136_());

		for (Direction face : Direction.values())
			indexSide[face.m_122411_()] = (byte) f_97732_.tile.getSidedWrapper().getFaceIndex(face);
		initSidedContainer();
		if (view == View.CONFIG)
			for (Direction face : Direction.values())
				m_142416_(new FaceButton(face));

		// The info box wraps its lines by word and scrolls with the wheel.
		int x = f_97735_ + 6, y = f_97736_ + 100, w = f_97726_ - 12, h = f_97727_ - 106;
		infoLines.clear();
		for (String text : getInfoBoxText())
		{
			String line = "";
			for (String word : text == null ? new String[0] : text.split(" "))
			{
				String next = line.isEmpty() ? word : line + " " + word;
				if (!line.isEmpty() && f_96547_.m_92895_(next) > w)
				{
					infoLines.add(line);
					next = word;
				}
				line = next;
			}
			infoLines.add(line);
		}
		infoBox = (matrixStack, mouseX, mouseY, partialTicks) ->
		{
			int shown = h / f_96547_.f_92710_;
			infoScroll = Mth.m_14045_(infoScroll, 0, Math.max(0, infoLines.size() - shown));
			m_93172_(matrixStack, x - 2, y - 2, x + w + 2, y + h + 2, 0xC0000000);
			for (int i = 0; i < shown && i + infoScroll < infoLines.size(); i++)
				m_93236_(matrixStack, f_96547_, infoLines.get(i + infoScroll), x, y + i * f_96547_.f_92710_, 0xFFFFFFFF);
		};
	}

	@Override
	protected void m_7286_(PoseStack matrixStack, float partialTicks, int mouseX, int mouseY)
	{
		switch (view)
		{
			case NORMAL -> drawNormal(matrixStack, partialTicks, mouseX, mouseY);
			case INFO -> drawInfo(matrixStack, partialTicks, mouseX, mouseY);
			case CONFIG -> drawConfig(matrixStack, partialTicks, mouseX, mouseY);
		}
	}

	@Override
	protected void m_7027_(PoseStack matrixStack, int mouseX, int mouseY)
	{
		if (drawLabels)
			super.m_7027_(matrixStack, mouseX, mouseY);
	}

	@Override
	public void m_86412_(PoseStack matrixStack, int mouseX, int mouseY, float partialTicks)
	{
		m_7333_(matrixStack);
		if (view == View.NORMAL)
		{
			super.m_86412_(matrixStack, mouseX, mouseY, partialTicks);
			return;
		}
		// Slots show only in the normal view: here the background and the widgets alone.
		m_7286_(matrixStack, partialTicks, mouseX, mouseY);
		for (GuiEventListener child : m_6702_())
			if (child instanceof Renderable widget)
				widget.m_86412_(matrixStack, mouseX, mouseY, partialTicks);
	}

	@Override
	public boolean m_6375_(double mouseX, double mouseY, int button)
	{
		if (view == View.NORMAL)
			return super.m_6375_(mouseX, mouseY, button);
		for (GuiEventListener child : m_6702_())
			if (child.m_6375_(mouseX, mouseY, button))
				return true;
		return false;
	}

	@Override
	public boolean m_6050_(double mouseX, double mouseY, double amount)
	{
		if (view != View.INFO)
			return super.m_6050_(mouseX, mouseY, amount);
		infoScroll -= (int) Math.signum(amount);
		return true;
	}

	private class FaceButton extends Button
	{
		private final Direction face;

		// A click steps the face through -1 (none) and each wrapper; the server's tile follows by the core's packet.
		FaceButton(Direction face)
		{
			super(f_97735_ + f_97726_ / 2 - 35 + FACE_COL[face.m_122411_()] * 18, f_97736_ + 112 + FACE_ROW[face.m_122411_()] * 18, 16, 16, Component.m_237119_(), b ->
			{
				int index = indexSide[face.m_122411_()] + 1;
				indexSide[face.m_122411_()] = (byte) (index = index < f_97732_.tile.getSidedWrapper().getWrapperCount() ? index : -1);
				PacketPipeline pipeline = PacketPipeline.get(ForgeRegistries.BLOCK_ENTITY_TYPES.getKey(f_97732_.tile.m_58903_()).m_135827_());
				if (pipeline != null)
					pipeline.sendPacketToServer(new PacketPipeline.PacketSideConfig(f_97732_.f_38840_, face.m_122411_(), index));
			}, f_252438_);
			this.face = face;
		}

		@Override
		public void m_6303_(PoseStack matrixStack, int mouseX, int mouseY, float partialTicks)
		{
			int index = indexSide[face.m_122411_()];
			renderFaceButton(matrixStack, this, face, mouseX, mouseY, partialTicks);
			// The hovered face names what it exposes above the cross.
			if (f_93622_)
				m_93208_(matrixStack, f_96547_, I18n.m_118938_("gui.dallelincore.face." + face.m_122411_()) + ": "
					+ (index >= 0 && index < invNames.length ? invNames[index] : I18n.m_118938_("gui.dallelincore.none")), f_97735_ + f_97726_ / 2, f_97736_ + 101, 0xFFFFFFFF);
		}
	}
}
