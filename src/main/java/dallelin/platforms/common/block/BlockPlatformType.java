package dallelin.platforms.common.block;

import java.util.List;

import dallelin.platforms.common.misc.EnumPlatformType;
import dallelin.platforms.common.misc.EnumSubType;

/**
 * The platform blocks by the sub types they take. Each property is static, so it is already set
 * when the block constructor builds the state definition.
 */
public class BlockPlatformType
{
	public static class Walkways extends BlockPlatformBase
	{
		/**
		 * All values but NONE.
		 */
		public static final PropertySubType SUBTYPE = PropertySubType.create("subtype", EnumSubType.getWalkwayValues());

		public Walkways(EnumPlatformType type)
		{
			super(type);
		}

		@Override
		public PropertySubType getPropertySubType()
		{
			return SUBTYPE;
		}
	}

	public static class Singles extends BlockPlatformBase
	{
		/**
		 * Only NONE, so the constructor's default is NONE and setPlatformSubType can set nothing
		 * else.
		 */
		public static final PropertySubType SUBTYPE = PropertySubType.create("subtype", List.of(EnumSubType.NONE));

		public Singles(EnumPlatformType type)
		{
			super(type);
		}

		@Override
		public PropertySubType getPropertySubType()
		{
			return SUBTYPE;
		}
	}

	public static class Railings extends BlockPlatformBase
	{
		/**
		 * All values but NONE and MIDDLE.
		 */
		public static final PropertySubType SUBTYPE = PropertySubType.create("subtype", EnumSubType.getRailingValues());

		public Railings(EnumPlatformType type)
		{
			super(type);
		}

		@Override
		public PropertySubType getPropertySubType()
		{
			return SUBTYPE;
		}
	}
}
