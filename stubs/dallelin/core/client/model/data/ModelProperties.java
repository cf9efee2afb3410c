// Core library replacement.
package dallelin.core.client.model.data;

import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.client.model.data.ModelProperty;

public class ModelProperties
{
	public static final ModelProperty<CompoundTag> NBTProperty = new ModelProperty<>();
}
