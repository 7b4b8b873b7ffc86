// Stand-in for Forge's spawn placement event, which works as NeoForge's does.
package net.minecraftforge.event.entity;

import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;

public class SpawnPlacementRegisterEvent extends RegisterSpawnPlacementsEvent {
}
