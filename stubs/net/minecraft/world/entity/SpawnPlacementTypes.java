// Stand-in for Minecraft's spawn placement types.
package net.minecraft.world.entity;

public class SpawnPlacementTypes {
    public static final SpawnPlacementType ON_GROUND = SpawnPlacements.Type.ON_GROUND;
}
