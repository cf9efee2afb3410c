// Stand-in for Forge's OnlyIn marker; nothing is stripped here.
package net.minecraftforge.api.distmarker;

public @interface OnlyIn
{
	Dist value();
}
