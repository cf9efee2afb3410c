// Stand-in for Minecraft's I18n: English texts from assets/<ns>/lang/en_us.json.
package net.minecraft.client.resources.language;

import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.*;

public class I18n
{
	private static Map<String, String> texts;

	// A missing key is its own text.
	public static String m_118938_(String key, Object... args)
	{
		try
		{
			return String.format(texts().getOrDefault(key, key), args);
		}
		catch (IllegalFormatException e)
		{
			return "Format error: " + key;
		}
	}

	private static synchronized Map<String, String> texts()
	{
		if (texts != null) return texts;
		texts = new HashMap<>();
		try
		{
			for (URL root : Collections.list(I18n.class.getClassLoader().getResources("assets")))
			{
				for (File ns : root.getProtocol().equals("file") ? new File(root.toURI()).listFiles() : new File[0])
				{
					File lang = new File(ns, "lang/en_us.json");
					if (!lang.isFile()) continue;
					try (FileReader in = new FileReader(lang, StandardCharsets.UTF_8))
					{
						JsonParser.parseReader(in).getAsJsonObject().entrySet().forEach(e -> texts.put(e.getKey(), e.getValue().getAsString()));
					}
				}
			}
		}
		catch (Exception e)
		{
			throw new IllegalStateException("Cannot read the language files", e);
		}
		return texts;
	}
}
