/*
 * Client Fabric entry point that maps each of the four CreeperPets entity types to a
 * CreeperPetRenderer built with that colour's constant. It also registers the model layer that
 * CreeperPetModel.createBodyLayer builds.
 */
package com.altetro.creeperpet.platform.fabric;

import com.altetro.creeperpet.CreeperPets;
import com.altetro.creeperpet.client.CreeperPetModel;
import com.altetro.creeperpet.client.CreeperPetRenderer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.ModelLayerRegistry;

public class CreeperPetModClientFabric implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // The factory lambda runs once per renderer context; only the colour constant differs
        // across the four registrations.
        EntityRendererRegistry.register(CreeperPets.GREEN.get(),
                (context) -> new CreeperPetRenderer(context, CreeperPetRenderer.GREEN));
        // Registered once, for the single LAYER constant, rather than once per colour.
        ModelLayerRegistry.registerModelLayer(CreeperPetRenderer.LAYER, CreeperPetModel::createBodyLayer);

        EntityRendererRegistry.register(CreeperPets.BLUE.get(),
                (context) -> new CreeperPetRenderer(context, CreeperPetRenderer.BLUE));
        EntityRendererRegistry.register(CreeperPets.PINK.get(),
                (context) -> new CreeperPetRenderer(context, CreeperPetRenderer.PINK));
        EntityRendererRegistry.register(CreeperPets.YELLOW.get(),
                (context) -> new CreeperPetRenderer(context, CreeperPetRenderer.YELLOW));
    }
}
