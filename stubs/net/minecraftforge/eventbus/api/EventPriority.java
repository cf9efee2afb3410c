// Stand-in for Forge's EventPriority; listeners run in the order added.
package net.minecraftforge.eventbus.api;

public enum EventPriority
{
	HIGHEST, NORMAL
}
