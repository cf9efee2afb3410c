// Minecraft stand-in.
package net.minecraft.core.particles;

public class DustParticleOptions implements ParticleOptions
{
	public static final DustParticleOptions f_123656_ = new DustParticleOptions();
}
