// Forge stand-in: nothing is stripped.
package net.minecraftforge.api.distmarker;

public @interface OnlyIn
{
	Dist value();
}
