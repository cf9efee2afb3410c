// Stand-in for Minecraft's AbstractContainerScreen: a menu's screen.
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

	@Override
	protected void m_7856_()
	{
		f_97735_ = (f_96543_ - f_97726_) / 2;
		f_97736_ = (f_96544_ - f_97727_) / 2;
	}

	// As in the game, a subclass dims the background first. Labels are drawn relative to the
	// panel; the carried stack follows the pointer.
	@Override
	public void m_86412_(PoseStack pose, int mx, int my, float partialTicks)
	{
		m_7286_(pose, partialTicks, mx, my);
		super.m_86412_(pose, mx, my, partialTicks);
		f_97734_ = slotAt(mx, my);
		for (Slot s : f_97732_.f_38839_) if (s.m_6659_()) f_96542_.m_115203_(s.m_7993_(), f_97735_ + s.f_40220_, f_97736_ + s.f_40221_);
		pose.m_85836_();
		pose.m_85837_(f_97735_, f_97736_, 0);
		if (f_97734_ != null) m_93172_(pose, f_97734_.f_40220_, f_97734_.f_40221_, f_97734_.f_40220_ + 16, f_97734_.f_40221_ + 16, 0x80FFFFFF);
		m_7027_(pose, mx, my);
		pose.m_85849_();
		f_96542_.m_115203_(f_97732_.m_142621_(), mx - 8, my - 8);
	}

	protected abstract void m_7286_(PoseStack pose, float partialTicks, int mx, int my);

	protected void m_7027_(PoseStack pose, int mx, int my)
	{
		f_96547_.draw(pose, f_96539_.getString(), 8, 6, 0x404040, false);
	}

	private Slot slotAt(double mx, double my)
	{
		double x = mx - f_97735_, y = my - f_97736_;
		for (Slot s : f_97732_.f_38839_) if (s.m_6659_() && x >= s.f_40220_ - 1 && y >= s.f_40221_ - 1 && x < s.f_40220_ + 17 && y < s.f_40221_ + 17) return s;
		return null;
	}

	// Widgets first, then the slot under the pointer; with shift held, a quick move.
	@Override
	public boolean m_6375_(double mx, double my, int button)
	{
		Slot s = slotAt(mx, my);
		if (super.m_6375_(mx, my, button) || s == null || button > 1) return true;
		f_96541_.f_91072_.m_171799_(f_97732_.f_38840_, s.f_40219_, button, m_96638_() ? ClickType.QUICK_MOVE : ClickType.PICKUP, f_96541_.f_91074_);
		return true;
	}

	@Override
	public void m_7379_()
	{
		f_96541_.f_91074_.m_6915_();
	}
}
