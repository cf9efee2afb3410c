// Minecraft stand-in.
package net.minecraft.client.gui.components;

import com.mojang.blaze3d.vertex.PoseStack;

public interface Renderable
{
	void m_86412_(PoseStack pose, int mouseX, int mouseY, float partialTicks);
}
