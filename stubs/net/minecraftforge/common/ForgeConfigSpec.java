// Forge stand-in: values live in memory only.
package net.minecraftforge.common;

public class ForgeConfigSpec
{
	public static class Builder
	{
		public Builder comment(String... comment)
		{
			return this;
		}

		public Builder push(String name)
		{
			return this;
		}

		public Builder pop()
		{
			return this;
		}

		/**
		 * Name and bounds are ignored; Forge corrects out-of-range values against them on load.
		 */
		public IntValue defineInRange(String name, int defaultValue, int min, int max)
		{
			IntValue v = new IntValue();
			v.set(defaultValue);
			return v;
		}

		public <E extends Enum<E>> EnumValue<E> defineEnum(String name, E defaultValue)
		{
			EnumValue<E> v = new EnumValue<>();
			v.set(defaultValue);
			return v;
		}

		public ForgeConfigSpec build()
		{
			return new ForgeConfigSpec();
		}
	}

	public static class ConfigValue<T>
	{
		private T value;

		public T get()
		{
			return value;
		}

		public void set(T value)
		{
			this.value = value;
		}
	}

	public static class IntValue extends ConfigValue<Integer>
	{
	}

	public static class EnumValue<T extends Enum<T>> extends ConfigValue<T>
	{
	}
}
