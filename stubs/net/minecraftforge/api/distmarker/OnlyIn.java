// Stand-in for Forge's OnlyIn; nothing is stripped.
package net.minecraftforge.api.distmarker;

public @interface OnlyIn
{
	Dist value();
}
