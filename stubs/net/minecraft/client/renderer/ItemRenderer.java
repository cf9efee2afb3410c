// Stand-in for Minecraft's ItemRenderer.
package net.minecraft.client.renderer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemRenderer
{
	public void m_115203_(ItemStack stack, int x, int y)
	{
		if (!stack.m_41619_()) GuiComponent.m_93172_(null, x, y, x + 16, y + 16, 0xFF404040 | ForgeRegistries.ITEMS.getKey(stack.m_41720_()).hashCode() & 0xBFBFBF);
	}

	public BakedModel m_174264_(ItemStack stack, Level level, LivingEntity entity, int seed)
	{
		BakedModel model = Minecraft.m_91087_().m_91289_().m_110910_((stack.m_41720_() instanceof BlockItem item ? item.m_40614_() : Blocks.f_50016_).m_49966_());
		return model.m_7343_().m_173464_(model, stack, (ClientLevel) level, entity, seed);
	}
}
