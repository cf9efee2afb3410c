// Stand-in for Minecraft's SoundType: no sound is played.
package net.minecraft.world.level.block;

public class SoundType
{
	public static final SoundType f_56743_ = new SoundType();
}
