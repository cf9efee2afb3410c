// Forge stand-in.
package net.minecraftforge.common.capabilities;

public class Capability<T>
{
}
