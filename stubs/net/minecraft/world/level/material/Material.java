// Stand-in for Minecraft's Material: metal and stone only name a material.
package net.minecraft.world.level.material;

public final class Material
{
	public static final Material f_76278_ = new Material(), f_76279_ = new Material();
}
