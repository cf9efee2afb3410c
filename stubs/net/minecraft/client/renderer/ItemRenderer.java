// Stand-in for Minecraft's ItemRenderer: a stack is a coloured square.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.resources.model.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemRenderer
{
	private final ModelManager models;

	public ItemRenderer(ModelManager models)
	{
		this.models = models;
	}

	// 16x16, with the count at the lower right when above one.
	public void m_115203_(ItemStack stack, int x, int y)
	{
		if (stack.m_41619_()) return;
		PoseStack pose = new PoseStack();
		GuiComponent.m_93172_(pose, x, y, x + 16, y + 16, 0xFF404040 | ForgeRegistries.ITEMS.getKey(stack.m_41720_()).hashCode() & 0xBFBFBF);
		Font font = Minecraft.m_91087_().f_91062_;
		String count = String.valueOf(stack.m_41613_());
		if (stack.m_41613_() > 1) font.draw(pose, count, x + 17 - font.m_92895_(count), y + 9, 0xFFFFFF, true);
	}

	// A block item's model is its block's, then its overrides'; any other item has air's.
	public BakedModel m_174264_(ItemStack stack, Level level, LivingEntity entity, int seed)
	{
		BakedModel model = models.blocks.get(stack.m_41720_() instanceof BlockItem item ? item.m_40614_() : Blocks.f_50016_);
		return model.m_7343_().m_173464_(model, stack, level instanceof ClientLevel client ? client : null, entity, seed);
	}
}
