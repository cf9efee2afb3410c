// Forge stand-in: listeners run in the order added.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.util.*;
import java.util.function.Consumer;

public class IEventBus
{
	private final List<Consumer<Event>> listeners = new ArrayList<>();

	public void post(Event event)
	{
		for (Consumer<Event> l : listeners) l.accept(event);
	}

	public void register(Object target)
	{
		// Target must be a Class; Forge also takes instances for non-static handlers.
		for (Method m : ((Class<?>) target).getDeclaredMethods())
			if (m.isAnnotationPresent(SubscribeEvent.class)) addListener(null, false, m.getParameterTypes()[0].asSubclass(Event.class), e ->
			{
				try
				{
					m.invoke(null, e);
				}
				catch (ReflectiveOperationException x)
				{
					throw new RuntimeException(x);
				}
			});
	}

	public <T extends Event> void addListener(EventPriority priority, boolean receiveCancelled, Class<T> type, Consumer<T> listener)
	{
		listeners.add(e ->
		{
			if (type.isInstance(e)) listener.accept(type.cast(e));
		});
	}
}
