// Minecraft stand-in.
package net.minecraft.world.level.block;

import java.util.List;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.Property;

/**
 * Never reacts to redstone power, unlike Minecraft.
 */
public class RedstoneLampBlock extends Block
{
	public static final Property<Boolean> f_55654_ = new Property<>("lit", List.of(false, true)) {};

	public RedstoneLampBlock(Properties properties)
	{
		super(properties);
	}

	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder)
	{
		builder.m_61104_(f_55654_);
	}
}
