// Forge stand-in.
package net.minecraftforge.network;

import java.util.function.*;

import net.minecraft.server.level.ServerPlayer;

public record PacketDistributor<T>(BiPredicate<T, ServerPlayer> test)
{
	public static final PacketDistributor<Void> ALL = new PacketDistributor<>((arg, p) -> true);
	/**
	 * Only squared distance is tested; Forge also matches the dimension.
	 */
	public static final PacketDistributor<TargetPoint> NEAR = new PacketDistributor<>((t, p) -> p.m_20275_(t.x, t.y, t.z) < t.r2);

	public PacketTarget noArg()
	{
		return with(() -> null);
	}

	public PacketTarget with(Supplier<T> arg)
	{
		return new PacketTarget(p -> test.test(arg.get(), p));
	}

	// Stand-in: reaches, who gets the message.
	public record PacketTarget(Predicate<ServerPlayer> reaches)
	{
	}

	public record TargetPoint(double x, double y, double z, double r2)
	{
	}
}
