// Minecraft stand-in.
package net.minecraft.client.multiplayer;

import java.util.*;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level
{
	public final List<Particle> particles = new ArrayList<>();

	public ClientLevel(ServerLevel server)
	{
		super(true, server.store);
	}

	public void m_7106_(ParticleOptions type, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed)
	{
		// Records the particle, dropping its speeds, instead of spawning it.
		particles.add(new Particle(type, x, y, z));
	}

	public record Particle(ParticleOptions type, double x, double y, double z)
	{
	}
}
