// Stand-in for Forge's EventBus: listeners run in the order they were added.
package net.minecraftforge.eventbus;

import java.lang.reflect.*;
import java.util.*;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.*;

public class EventBus implements IEventBus
{
	// A null type is resolved at dispatch by the listener's own cast.
	private record Listener(Class<?> type, Consumer<Object> call)
	{
	}

	private final List<Listener> listeners = new ArrayList<>();

	@Override
	public boolean post(Event event)
	{
		for (Listener l : List.copyOf(listeners))
		{
			try
			{
				if (l.type == null || l.type.isInstance(event)) l.call.accept(event);
			}
			catch (ClassCastException e)
			{
				// Dropped only when thrown by the bridge cast right below this bus, not by the body.
				StackTraceElement[] t = e.getStackTrace();
				int i = t.length > 0 && t[0].getMethodName().equals("accept") ? 1 : 0;
				if (l.type != null || t.length <= i || !t[i].getClassName().equals(EventBus.class.getName())) throw e;
			}
		}
		return false;
	}

	@Override
	public void register(Object target)
	{
		boolean statics = target instanceof Class;
		for (Method m : (statics ? (Class<?>) target : target.getClass()).getDeclaredMethods())
		{
			SubscribeEvent s = m.getAnnotation(SubscribeEvent.class);
			if (s == null || Modifier.isStatic(m.getModifiers()) != statics) continue;
			m.setAccessible(true);
			add(m.getParameterTypes()[0], e ->
			{
				try
				{
					m.invoke(statics ? null : target, e);
				}
				catch (ReflectiveOperationException x)
				{
					throw new RuntimeException(x.getCause());
				}
			});
		}
	}

	@Override
	public <T extends Event> void addListener(EventPriority priority, boolean receiveCancelled, Class<T> type, Consumer<T> listener)
	{
		add(type, listener);
	}

	@Override
	public <T extends Event> void addListener(Consumer<T> listener)
	{
		add(null, listener);
	}

	@SuppressWarnings("unchecked")
	private void add(Class<?> type, Consumer<?> call)
	{
		listeners.add(new Listener(type, (Consumer<Object>) call));
	}
}
