// Stand-in for Minecraft's ModelPart: a baked model that draws nothing.
package net.minecraft.client.model.geom;

public class ModelPart {
}
