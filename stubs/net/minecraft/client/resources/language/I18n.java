// Minecraft stand-in: English texts from the lang files.
package net.minecraft.client.resources.language;

import com.google.gson.Gson;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.*;

public class I18n
{
	private static final Map<String, String> TEXTS = new HashMap<>();

	static
	{
		try
		{
			for (URL root : Collections.list(I18n.class.getClassLoader().getResources("assets")))
				for (File namespace : new File(root.toURI()).listFiles())
				{
					File lang = new File(namespace, "lang/en_us.json");
					if (lang.isFile()) TEXTS.putAll(new Gson().fromJson(Files.readString(lang.toPath()), Map.class));
				}
		}
		catch (Exception e)
		{
			throw new IllegalStateException(e);
		}
	}

	public static String m_118938_(String key, Object... args)
	{
		// A bad format throws here, where the game returns a format-error text.
		return String.format(TEXTS.getOrDefault(key, key), args);
	}
}
