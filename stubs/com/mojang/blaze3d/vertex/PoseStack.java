// Stand-in for Blaze3D's PoseStack: the canvas draws untransformed.
package com.mojang.blaze3d.vertex;

public class PoseStack
{
}
