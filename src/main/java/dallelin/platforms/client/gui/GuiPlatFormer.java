package dallelin.platforms.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.resources.language.I18n;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import dallelin.core.client.GuiFunctions;
import dallelin.core.client.gui.GuiSidedContainer;
import dallelin.core.common.StringUtil;
import dallelin.platforms.common.inventory.ContainerPlatFormer;
import dallelin.platforms.common.misc.EnumPlatformType;

@OnlyIn(Dist.CLIENT)
public class GuiPlatFormer extends GuiSidedContainer<ContainerPlatFormer>
{
	/**
	 * These strings are resolved once, when the screen is constructed, so they follow the language
	 * active at that moment.
	 */
	private final String TEXT_STORAGE = I18n.m_118938_("gui.platformer.slot.storage.info");
	private final String TEXT_CRAFT = I18n.m_118938_("gui.platformer.slot.craft.info");
	private final String TEXT_DECON = I18n.m_118938_("gui.platformer.slot.decon.info");
	private final String TEXT_BUFFER = I18n.m_118938_("gui.platformer.slot.buffer.info");
	private final String TEXT_MATERIAL = I18n.m_118938_("gui.platformer.slot.material.info");
	private final String TEXT_SELECT = I18n.m_118938_("gui.platformer.button.select.info");
	private final String TEXT_PREVIEW = I18n.m_118938_("gui.platformer.preview.info");

	public GuiPlatFormer(ContainerPlatFormer screenContainer, Inventory inv, Component title)
	{
		super(screenContainer, false, inv, title);
		// The width of 182 matches the width of every texture strip drawn in drawCommon and
		// drawNormal.
		this.f_97726_ = 182;
		this.f_97727_ = 194;
		// The four keys are translated once, in this fixed order.
		this.invNames = StringUtil.translateAll(new String[] { "gui.platformer.basic", "gui.platformer.decon", "gui.platformer.output", "gui.platformer.storage" });
	}

	@Override
	protected List<String> getInfoBoxText()
	{
		List<String> lines = new ArrayList<>();
		lines.add("\u00a79I:\u00a7r " + TEXT_STORAGE);
		lines.add(null);
		lines.add("\u00a7eII:\u00a7r " + TEXT_CRAFT);
		lines.add(null);
		lines.add("\u00a71III:\u00a7r " + TEXT_DECON);
		lines.add(null);
		lines.add("\u00a76IV:\u00a7r " + TEXT_BUFFER);
		lines.add(null);
		lines.add("\u00a73V:\u00a7r " + TEXT_MATERIAL);
		lines.add(null);
		lines.add("\u00a7aVI:\u00a7r " + TEXT_SELECT);
		lines.add(null);
		lines.add("\u00a72VII:\u00a7r " + TEXT_PREVIEW);
		return lines;
	}

	@Override
	public void initSidedContainer()
	{
		// Positions are computed once, from f_97735_ and f_97736_ at init. The two places match
		// the outlines drawn by drawGuide and the info hint lines. A shift of -1 steps back and +1
		// steps forward.
		this.m_142416_(new ButtonIndex(this.f_97735_ + 35, this.f_97736_ + 16, -1));
		this.m_142416_(new ButtonIndex(this.f_97735_ + 87, this.f_97736_ + 16, 1));
	}

	private void drawCommon(PoseStack matrixStack)
	{
		// This is the 182×98 top strip taken from texture row 60, and all three modes draw it.
		this.m_93228_(matrixStack, this.f_97735_, this.f_97736_, 0, 60, 182, 98);
	}

	private void bindTexture()
	{
		RenderSystem.m_157456_(0, Textures.PLATFORMER.get());
	}

	@Override
	protected void drawNormal(PoseStack matrixStack, float partialTicks, int mouseX, int mouseY)
	{
		this.bindTexture();
		GuiFunctions.enterDrawTextureStateWithBlend();
		this.drawCommon(matrixStack);
		// Texture row 158 is 60 + 98, so this strip continues directly below the common strip,
		// both on screen and in the texture.
		this.m_93228_(matrixStack, this.f_97735_, this.f_97736_ + 98, 0, 158, 182, 98); // Bottom Part
		GuiFunctions.exitDrawTextureStateWithBlend();

		// The preview is drawn only when the platformer has an entity, and it is drawn after the
		// blend state has been exited.
		if (this.f_97732_.platformer.getEntity() != null)
		{
			this.f_97732_.platformer.getEntity().render(this.getMinecraft(), true, 175F, 0F, 0F, this.f_97735_ + 64, this.f_97736_ + 64, 50F, -100F, 100F, 100F);
		}
	}

	private void drawGuide(PoseStack matrixStack)
	{
		// These are the same 6×42 cells that ButtonIndex uses for its normal state: u 220 for back
		// and 220 + 18 = 238 for next.
		this.m_93228_(matrixStack, this.f_97735_ + 35, this.f_97736_ + 16, 220, 214, 6, 42);
		this.m_93228_(matrixStack, this.f_97735_ + 87, this.f_97736_ + 16, 238, 214, 6, 42);
		// The fills below use alpha 0x80, so the panel stays visible through them. Their RGB
		// values reappear as solid colours in renderFaceButton.
		this.m_93172_(matrixStack, this.f_97735_ + 10, this.f_97736_ + 70, this.f_97735_ + 172, this.f_97736_ + 88, 0x805555FF); //Storage "I"
		this.m_93172_(matrixStack, this.f_97735_ + 120, this.f_97736_ + 26, this.f_97735_ + 142, this.f_97736_ + 48, 0x80FFFF55); //Craft "II"
		this.m_93172_(matrixStack, this.f_97735_ + 154, this.f_97736_ + 42, this.f_97735_ + 172, this.f_97736_ + 59, 0x800000AA);//Decon "III"
		this.m_93172_(matrixStack, this.f_97735_ + 145, this.f_97736_ + 15, this.f_97735_ + 163, this.f_97736_ + 33, 0x80FFAA00);//Buffer "IV"
	}

	private void drawGuideText(PoseStack matrixStack, boolean info)
	{
		// Each numeral sits near the middle of its region from drawGuide. For example, "II" is at
		// x 131, halfway between 120 and 142.
		this.m_93208_(matrixStack, this.f_96547_, "I", this.f_97735_ + 91, this.f_97736_ + 75, 0xFFFFFFFF);
		this.m_93208_(matrixStack, this.f_96547_, "II", this.f_97735_ + 131, this.f_97736_ + 33, 0xFFFFFFFF);
		this.m_93208_(matrixStack, this.f_96547_, "III", this.f_97735_ + 163, this.f_97736_ + 46, 0xFFFFFFFF);
		this.m_93208_(matrixStack, this.f_96547_, "IV", this.f_97735_ + 154, this.f_97736_ + 20, 0xFFFFFFFF);

		if (info)
		{
			this.m_93208_(matrixStack, this.f_96547_, "V", this.f_97735_ + 19, this.f_97736_ + 33, 0xFFFFFFFF); //Material
			this.m_93208_(matrixStack, this.f_96547_, "VI", this.f_97735_ + 64, this.f_97736_ + 6, 0xFFFFFFFF); //Select
			this.m_93208_(matrixStack, this.f_96547_, "VII", this.f_97735_ + 64, this.f_97736_ + 33, 0xFFFFFFFF); //Preview
		}
	}

	@Override
	protected void drawInfo(PoseStack matrixStack, float partialTicks, int mouseX, int mouseY)
	{
		this.bindTexture();
		GuiFunctions.enterDrawTextureStateWithBlend();
		this.drawCommon(matrixStack);
		this.drawGuide(matrixStack);
		GuiFunctions.exitDrawTextureStateWithBlend();

		// Hint Lines
		this.m_93172_(matrixStack, this.f_97735_ + 10, this.f_97736_ + 19, this.f_97735_ + 28, this.f_97736_ + 55, 0x8000AAAA);//Material
		this.m_93172_(matrixStack, this.f_97735_ + 35, this.f_97736_ + 16, this.f_97735_ + 41, this.f_97736_ + 58, 0x8055FF55);//Select Back
		this.m_93172_(matrixStack, this.f_97735_ + 87, this.f_97736_ + 16, this.f_97735_ + 93, this.f_97736_ + 58, 0x8055FF55);//Select Next
		// The horizontal line at y 9 and the two vertical lines from 9 to 16 join the tops of both
		// select strips, x 35–41 and 87–93, into one bracket around the "VI" label.
		this.m_93154_(matrixStack, this.f_97735_ + 37, this.f_97735_ + 90, this.f_97736_ + 9, 0x8055FF55);//Select TOP
		this.m_93222_(matrixStack, this.f_97735_ + 37, this.f_97736_ + 9, this.f_97736_ + 16, 0x8055FF55); //Select LEFT
		this.m_93222_(matrixStack, this.f_97735_ + 90, this.f_97736_ + 9, this.f_97736_ + 16, 0x8055FF55);//Select RIGHT
		this.m_93172_(matrixStack, this.f_97735_ + 42, this.f_97736_ + 15, this.f_97735_ + 86, this.f_97736_ + 59, 0x8000AA00);//Preview

		// This step is skipped when no info box exists. The guide numerals are drawn after the
		// box.
		if (this.infoBox != null) this.infoBox.m_86412_(matrixStack, mouseX, mouseY, partialTicks);
		this.drawGuideText(matrixStack, true);
	}

	@Override
	protected void drawConfig(PoseStack matrixStack, float partialTicks, int mouseX, int mouseY)
	{
		// This draws the same base as drawInfo, without the hint lines, the info box or the
		// numerals V to VII.
		this.bindTexture();
		GuiFunctions.enterDrawTextureStateWithBlend();
		this.drawCommon(matrixStack);
		this.drawGuide(matrixStack);
		GuiFunctions.exitDrawTextureStateWithBlend();

		this.drawGuideText(matrixStack, false);
	}

	@Override
	protected void renderFaceButton(PoseStack matrixStack, AbstractWidget button, Direction face, int mouseX, int mouseY, float partialTicks)
	{
		int x = button.m_252754_();
		int y = button.m_252907_();
		// Each face has one byte in indexSide, and that byte picks the swatch.
		byte index = this.indexSide[face.m_122411_()];

		// The colours reuse the guide RGB values: 5555FF is I, FFFF55 is II, 0000AA is III and
		// FFAA00 is IV. Value 2 gives IV on the left half and II on the right. Value 0 also covers
		// the bottom half with I.
		if (index == 0 || index == 2)
		{
			this.m_93172_(matrixStack, x, y, x + button.m_5711_(), y + button.m_93694_(), 0xFFFFFF55);
			this.m_93172_(matrixStack, x, y, x + button.m_5711_() / 2, y + button.m_93694_(), 0xFFFFAA00);

			if (index == 0)
			{
				this.m_93172_(matrixStack, x, y + button.m_93694_() / 2, x + button.m_5711_(), y + button.m_93694_(), 0xFF5555FF);
			}
		}
		else
		{
			// Value 1 shows III and value 3 shows I. Any other value, such as 4 or -1, gives
			// translucent black.
			int color = index == 1 ? 0xFF0000AA
					: index == 3 ? 0xFF5555FF
							: 0x80000000;
			this.m_93172_(matrixStack, x, y, x + button.m_5711_(), y + button.m_93694_(), color);
		}
	}

	/**
	 * The class is non-static, so it can read the outer container and draw with the outer screen's
	 * m_93228_.
	 */
	private class ButtonIndex extends Button
	{
		int shift;

		ButtonIndex(int posX, int posY, int indexShift)
		{
			// The null press handler is never reached from m_5691_, because that override does not
			// call super.
			super(posX, posY, 6, 42, Component.m_237119_(), null, f_252438_);
			this.shift = indexShift;
		}

		@Override
		public void m_5691_()
		{
			// f_93622_ is set by m_6303_ from the mouse position at the last render. A press
			// therefore acts only if the pointer was over the button in that frame.
			if (this.f_93622_)
			{
				int index = GuiPlatFormer.this.f_97732_.getPlatformIndex();
				int max = EnumPlatformType.values().length - 1;
				index += this.shift;
				// The index wraps at both ends. With 6 types, stepping back from 0 gives 5 and
				// stepping forward from 5 gives 0.
				index = index < 0 ? max : index > max ? 0 : index;
				// No local copy of the index is kept. The next press reads it again from
				// getPlatformIndex.
				GuiPlatFormer.this.getMinecraft().f_91072_.m_105208_(GuiPlatFormer.this.f_97732_.f_38840_, index);
			}
		}

		@Override
		public void m_6303_(PoseStack matrixStack, int mouseX, int mouseY, float partialTicks)
		{
			int x = this.m_252754_();
			int y = this.m_252907_();

			// The texture is bound here, inside the button's own render, rather than depending on
			// whatever was bound before.
			RenderSystem.m_157456_(0, Textures.PLATFORMER.get());
			GuiFunctions.enterDrawTextureStateWithBlend();
			// The bounds are half-open. With x = 35 and width 6, mouse x values 35 through 40
			// count as hovering.
			this.f_93622_ = mouseX >= x && mouseY >= y && mouseX < x + this.f_93618_ && mouseY < y + this.f_93619_;

			// The next button's cells sit 18 px to the right: normal 220→238, hover 226→244, click
			// 232→250.
			int offset = this.shift > 0 ? 18 : 0;
			// The click image needs both hover and a true
			// Minecraft.m_91087_().f_91067_.m_91560_(). Otherwise hover alone picks the hover
			// cell.
			if (this.f_93622_ && Minecraft.m_91087_().f_91067_.m_91560_())
				GuiPlatFormer.this.m_93228_(matrixStack, x, y, 232 + offset, 214, this.f_93618_, this.f_93619_); // CLICK
			else if (this.f_93622_)
				GuiPlatFormer.this.m_93228_(matrixStack, x, y, 226 + offset, 214, this.f_93618_, this.f_93619_); // HOVER
			else
				GuiPlatFormer.this.m_93228_(matrixStack, x, y, 220 + offset, 214, this.f_93618_, this.f_93619_); // NORMAL
			GuiFunctions.exitDrawTextureStateWithBlend();
		}
	}
}
