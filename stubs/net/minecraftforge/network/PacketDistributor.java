// Stand-in for Forge's PacketDistributor: which players a message reaches.
package net.minecraftforge.network;

import java.util.function.*;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;

public class PacketDistributor<T>
{
	public static final PacketDistributor<Void> ALL = new PacketDistributor<>((arg, p) -> true);
	// One level here, so the dimension always matches.
	public static final PacketDistributor<TargetPoint> NEAR = new PacketDistributor<>((arg, p) ->
	{
		TargetPoint t = arg.get();
		double x = p.m_20185_() - t.x, y = p.m_20186_() - t.y, z = p.m_20189_() - t.z;
		return x * x + y * y + z * z < t.r2;
	});

	private final BiPredicate<Supplier<T>, ServerPlayer> test;

	private PacketDistributor(BiPredicate<Supplier<T>, ServerPlayer> test)
	{
		this.test = test;
	}

	public PacketTarget noArg()
	{
		return with(null);
	}

	public PacketTarget with(Supplier<T> arg)
	{
		return new PacketTarget(p -> p != null && test.test(arg, p));
	}

	// Stand-in: reaches(player) tells whether the message gets to that player.
	public record PacketTarget(Predicate<ServerPlayer> reaches)
	{
		public boolean reaches(ServerPlayer player)
		{
			return reaches.test(player);
		}
	}

	public record TargetPoint(double x, double y, double z, double r2, ResourceKey<Level> dim)
	{
	}
}
