// Stand-in for Forge's mod loader: finds the mods on the classpath, builds them and fires the loading events in Forge's order.
package net.minecraftforge.fml;

import java.io.File;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.function.Function;

import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.*;
import net.minecraftforge.client.model.geometry.GeometryLoaderManager;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;

public class ModLoader
{
	// Stand-in: the constructed mods by id, in load order.
	public static final Map<String, Object> mods = new LinkedHashMap<>();
	private static final Map<String, FMLJavaModLoadingContext> contexts = new LinkedHashMap<>();

	public static void load()
	{
		if (!contexts.isEmpty()) return;
		try
		{
			List<Class<?>> found = scan();
			for (Class<?> c : found)
			{
				Mod mod = c.getAnnotation(Mod.class);
				if (mod == null) continue;
				String id = mod.value();
				FMLJavaModLoadingContext context = new FMLJavaModLoadingContext(new EventBus());
				contexts.put(id, context);
				ModLoadingContext.get().extension = context;
				mods.put(id, c.getDeclaredConstructor().newInstance());
				for (Class<?> s : found)
				{
					Mod.EventBusSubscriber sub = s.getAnnotation(Mod.EventBusSubscriber.class);
					if (sub != null && sub.bus() == Mod.EventBusSubscriber.Bus.MOD && Arrays.asList(sub.value()).contains(Dist.CLIENT) && (sub.modid().isEmpty() || sub.modid().equals(id)))
						context.getModEventBus().register(s);
				}
			}
		}
		catch (Exception e)
		{
			throw new IllegalStateException("Mod loading failed", e);
		}
		for (var registry : ForgeRegistries.ALL) post(id -> new RegisterEvent(registry));
		post(id -> new ModelEvent.RegisterGeometryLoaders(GeometryLoaderManager.LOADERS, id));
		Minecraft mc = Minecraft.m_91087_();
		post(id -> new RegisterColorHandlersEvent.Block(mc.m_91298_()));
		post(id -> new RegisterColorHandlersEvent.Item(mc.itemColors, mc.m_91298_()));
		post(id -> new FMLCommonSetupEvent());
		post(id -> new FMLClientSetupEvent());
	}

	private static void post(Function<String, Event> event)
	{
		contexts.forEach((id, context) ->
		{
			ModLoadingContext.get().extension = context;
			context.getModEventBus().post(event.apply(id));
		});
	}

	// Classes whose bytes name a Mod annotation, from every classpath folder and jar.
	private static List<Class<?>> scan() throws Exception
	{
		ClassLoader cl = Thread.currentThread().getContextClassLoader();
		List<URL> urls = Collections.list(cl.getResources(""));
		if (cl instanceof URLClassLoader u) urls.addAll(List.of(u.getURLs()));
		Set<Path> roots = new LinkedHashSet<>();
		for (URL u : urls) if (u.getProtocol().equals("file")) roots.add(Path.of(u.toURI()));
		for (String s : System.getProperty("java.class.path").split(File.pathSeparator)) roots.add(Path.of(s).toAbsolutePath());
		Set<String> names = new TreeSet<>();
		for (Path root : roots)
		{
			if (!Files.isDirectory(root) && !(root.toString().endsWith(".jar") && Files.isRegularFile(root))) continue;
			try (FileSystem jar = Files.isDirectory(root) ? null : FileSystems.newFileSystem(root))
			{
				Path base = jar == null ? root : jar.getPath("/");
				for (Path p : (Iterable<Path>) Files.walk(base)::iterator)
					if (p.toString().endsWith(".class") && new String(Files.readAllBytes(p), StandardCharsets.ISO_8859_1).contains("Lnet/minecraftforge/fml/common/Mod"))
						names.add(base.relativize(p).toString().replace(".class", "").replace(p.getFileSystem().getSeparator(), "."));
			}
		}
		List<Class<?>> classes = new ArrayList<>();
		for (String n : names)
		{
			try
			{
				classes.add(Class.forName(n, false, cl));
			}
			catch (ClassNotFoundException | LinkageError e)
			{}
		}
		return classes;
	}
}
