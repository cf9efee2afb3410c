// Minecraft stand-in.
package net.minecraft.client.gui.screens.inventory;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.*;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen
{
	protected int f_97726_ = 176, f_97727_ = 166, f_97735_, f_97736_;
	protected final T f_97732_;
	protected Slot f_97734_;

	public AbstractContainerScreen(T menu, Inventory inventory, Component title)
	{
		super(title);
		f_97732_ = menu;
	}

	protected void m_7856_()
	{
		f_97735_ = (f_96543_ - f_97726_) / 2;
		f_97736_ = (f_96544_ - f_97727_) / 2;
	}

	public void m_86412_(PoseStack pose, int mx, int my, float partialTicks)
	{
		m_7286_(pose, partialTicks, mx, my);
		super.m_86412_(pose, mx, my, partialTicks);
		f_97734_ = null;
		for (Slot s : f_97732_.f_38839_)
		{
			int x = f_97735_ + s.f_40220_, y = f_97736_ + s.f_40221_;
			// Draws items without count text, which the game adds.
			f_96542_.m_115203_(s.m_7993_(), x, y);
			if (mx >= x - 1 && my >= y - 1 && mx < x + 17 && my < y + 17)
			{
				f_97734_ = s;
				m_93172_(pose, x, y, x + 16, y + 16, 0x80FFFFFF);
			}
		}
		m_7027_(pose, mx, my);
		f_96542_.m_115203_(f_97732_.m_142621_(), mx - 8, my - 8);
	}

	protected abstract void m_7286_(PoseStack pose, float partialTicks, int mx, int my);

	// Stand-in: the title and the inventory label, where the game puts them.
	protected void m_7027_(PoseStack pose, int mx, int my)
	{
		m_93236_(pose, f_96547_, f_96539_.getString(), f_97735_ + 8, f_97736_ + 6, 0x404040);
		m_93236_(pose, f_96547_, Component.m_237115_("container.inventory").getString(), f_97735_ + 8, f_97736_ + f_97727_ - 94, 0x404040);
	}

	public boolean m_6375_(double mx, double my, int button)
	{
		// Only a plain slot click or a shift quick-move is sent; the game also handles drags,
		// drops outside the window and middle clicks.
		if (!super.m_6375_(mx, my, button) && f_97734_ != null) f_96541_.f_91072_.m_171799_(f_97732_.f_38840_, f_97734_.f_40219_, button, shiftDown ? ClickType.QUICK_MOVE : ClickType.PICKUP, f_96541_.f_91074_);
		return true;
	}

	public void m_7379_()
	{
		f_96541_.f_91074_.m_6915_();
	}
}
