// Minecraft stand-in.
package net.minecraft.client.renderer;

import java.util.*;

import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemRenderer
{
	public final Map<Item, BakedModel> models = new HashMap<>();

	public void m_115203_(ItemStack stack, int x, int y)
	{
		// Fills a square coloured from the hash of the item's id instead of drawing the item's
		// model.
		if (!stack.m_41619_()) GuiComponent.m_93172_(null, x, y, x + 16, y + 16, 0xFF404040 | ForgeRegistries.ITEMS.getKey(stack.m_41720_()).hashCode() & 0xBFBFBF);
	}

	// Stand-in: the model from the item's models/item file.
	public BakedModel m_174264_(ItemStack stack, Level level, LivingEntity entity, int seed)
	{
		BakedModel model = models.get(stack.m_41720_());
		return model.m_7343_().m_173464_(model, stack, (ClientLevel) level, entity, seed);
	}
}
