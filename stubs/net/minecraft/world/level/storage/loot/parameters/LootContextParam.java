// Minecraft stand-in.
package net.minecraft.world.level.storage.loot.parameters;

public class LootContextParam<T>
{
}
