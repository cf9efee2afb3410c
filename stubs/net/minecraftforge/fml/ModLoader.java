// Forge stand-in.
package net.minecraftforge.fml;

import java.io.File;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.function.*;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.*;
import net.minecraftforge.client.model.geometry.GeometryLoaderManager;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;

public class ModLoader
{
	// Stand-in: the mods built, by id.
	public static final Map<String, Object> mods = new LinkedHashMap<>();
	private static final Map<String, IEventBus> buses = new LinkedHashMap<>();

	public static void load()
	{
		try
		{
			ClassLoader cl = Thread.currentThread().getContextClassLoader();
			List<Class<?>> found = new ArrayList<>();
			for (URL u : Collections.list(cl.getResources("")))
				if (u.getProtocol().equals("file"))
				{
					Path base = Path.of(u.toURI());
					for (Path p : (Iterable<Path>) Files.walk(base)::iterator)
						if (p.toString().endsWith(".class") && Files.readString(p, StandardCharsets.ISO_8859_1).contains("Lnet/minecraftforge/fml/common/Mod")) found.add(Class.forName(base.relativize(p).toString().replace(".class", "").replace(File.separatorChar, '.'), false, cl));
				}
			for (Class<?> c : found)
			{
				Mod mod = c.getAnnotation(Mod.class);
				if (mod == null) continue;
				IEventBus bus = new IEventBus();
				buses.put(mod.value(), bus);
				FMLJavaModLoadingContext.current = new FMLJavaModLoadingContext(bus);
				mods.put(mod.value(), c.getDeclaredConstructor().newInstance());
				for (Class<?> s : found)
				{
					Mod.EventBusSubscriber sub = s.getAnnotation(Mod.EventBusSubscriber.class);
					// Dist and bus are ignored here; Forge checks both before registering.
					if (sub != null && sub.modid().equals(mod.value())) bus.register(s);
				}
			}
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
		for (var registry : ForgeRegistries.ALL) post(id -> new RegisterEvent(registry));
		post(id -> new ModelEvent.RegisterGeometryLoaders(GeometryLoaderManager.LOADERS, id));
		Minecraft mc = Minecraft.m_91087_();
		post(id -> new RegisterColorHandlersEvent.Block(mc.m_91298_()));
		post(id -> new RegisterColorHandlersEvent.Item(mc.itemColors));
		post(id -> new FMLClientSetupEvent());
	}

	private static void post(Function<String, Event> event)
	{
		buses.forEach((id, bus) -> bus.post(event.apply(id)));
	}
}
