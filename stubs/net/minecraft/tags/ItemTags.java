// Stand-in for Minecraft's ItemTags: tags read from data/<ns>/tags/items/**.json in classpath folders and jars.
package net.minecraft.tags;

import java.net.URI;
import java.net.URL;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemTags
{
	private static Map<ResourceLocation, Set<String>> tags;

	public static TagKey<Item> create(ResourceLocation name)
	{
		return new TagKey<>(name);
	}

	// Stand-in: the lookup behind ItemStack.m_204117_.
	public static synchronized boolean contains(TagKey<Item> tag, Item item)
	{
		if (tags == null) tags = load();
		return tags.getOrDefault(tag.m_203939_(), Set.of()).contains(String.valueOf(ForgeRegistries.ITEMS.getKey(item)));
	}

	// Files naming the same tag are merged.
	private static Map<ResourceLocation, Set<String>> load()
	{
		Map<ResourceLocation, Set<String>> found = new HashMap<>();
		try
		{
			for (URL url : Collections.list(ItemTags.class.getClassLoader().getResources("data")))
			{
				URI uri = url.toURI();
				if (uri.getScheme().equals("jar"))
				{
					try
					{
						FileSystems.newFileSystem(uri, Map.of());
					}
					catch (FileSystemAlreadyExistsException e)
					{}
				}
				Path root = Path.of(uri);
				try (Stream<Path> files = Files.walk(root))
				{
					for (Path file : (Iterable<Path>) files::iterator)
					{
						// namespace, "tags", "items", path.json
						String[] parts = root.relativize(file).toString().replace('\\', '/').split("/", 4);
						if (parts.length < 4 || !parts[1].equals("tags") || !parts[2].equals("items") || !parts[3].endsWith(".json")) continue;
						Set<String> values = found.computeIfAbsent(new ResourceLocation(parts[0], parts[3].substring(0, parts[3].length() - 5)), k -> new HashSet<>());
						JsonParser.parseString(Files.readString(file)).getAsJsonObject().getAsJsonArray("values").forEach(e -> values.add(e.getAsString()));
					}
				}
			}
		}
		catch (Exception e)
		{
			throw new IllegalStateException("Reading item tags failed", e);
		}
		return found;
	}
}
