// Stand-in for Forge's ForgeConfigSpec: values hold their defaults until set; no file behind them.
package net.minecraftforge.common;

public class ForgeConfigSpec
{
	public static class Builder
	{
		public Builder comment(String... comment)
		{
			return this;
		}

		// No file, so sections only group the source.
		public Builder push(String name)
		{
			return this;
		}

		public Builder pop()
		{
			return this;
		}

		public IntValue defineInRange(String name, int defaultValue, int min, int max)
		{
			if (defaultValue < min || defaultValue > max) throw new IllegalArgumentException(name + " default out of range");
			return new IntValue(defaultValue);
		}

		public <E extends Enum<E>> EnumValue<E> defineEnum(String name, E defaultValue)
		{
			return new EnumValue<>(defaultValue);
		}

		public ForgeConfigSpec build()
		{
			return new ForgeConfigSpec();
		}
	}

	public static class ConfigValue<T>
	{
		private T value;

		ConfigValue(T value)
		{
			this.value = value;
		}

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
		IntValue(int value)
		{
			super(value);
		}
	}

	public static class EnumValue<T extends Enum<T>> extends ConfigValue<T>
	{
		EnumValue(T value)
		{
			super(value);
		}
	}
}
