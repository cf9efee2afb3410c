// Core library replacement.
package dallelin.core.common;

import net.minecraft.client.resources.language.I18n;

public class StringUtil
{
	public static String[] translateAll(String[] keys)
	{
		String[] out = new String[keys.length];
		for (int i = 0; i < keys.length; i++)
			out[i] = I18n.m_118938_(keys[i]);
		return out;
	}
}
