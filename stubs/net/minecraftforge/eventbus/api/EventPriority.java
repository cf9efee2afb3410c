// Forge stand-in.
package net.minecraftforge.eventbus.api;

public enum EventPriority
{
	HIGHEST, NORMAL
}
