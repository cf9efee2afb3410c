// Core library replacement.
package dallelin.core.common.inventory;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.items.wrapper.InvWrapper;

public interface ISidedWrapper
{
	SidedWrapper getSidedWrapper();

	class SidedWrapper
	{
		private final int defaultIndex;
		private final InvWrapper[] wrappers;
		private final int[] faces = new int[6];

		public SidedWrapper(int defaultIndex, InvWrapper[] wrappers)
		{
			this.defaultIndex = defaultIndex;
			this.wrappers = wrappers;
		}

		public void setFaceIndex(Direction face, int index)
		{
			faces[face.m_122411_()] = index;
		}

		public int getFaceIndex(Direction face)
		{
			return faces[face.m_122411_()];
		}

		public int getWrapperCount()
		{
			return wrappers.length;
		}

		public InvWrapper getWrapper(Direction front, Direction side)
		{
			if (side != null && side.m_122434_() != Direction.Axis.Y)
				side = Direction.m_122407_(side.m_122416_() - front.m_122416_() + 4);
			int index = side == null ? defaultIndex : faces[side.m_122411_()];
			return index < 0 ? null : wrappers[index];
		}

		public void writeToNBT(CompoundTag nbtTag)
		{
			nbtTag.m_128385_("sided_wrapper", faces.clone());
		}

		public void readFromNBT(CompoundTag nbtTag)
		{
			if (nbtTag.m_128441_("sided_wrapper"))
				System.arraycopy(nbtTag.m_128465_("sided_wrapper"), 0, faces, 0, 6);
		}
	}
}
