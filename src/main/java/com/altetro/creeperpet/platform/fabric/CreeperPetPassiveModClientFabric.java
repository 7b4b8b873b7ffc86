/*
 * Client-side Fabric setup that gives each pet entity type its renderer: the passive creeper has
 * its own renderer class, while the blue, pink and yellow pets reuse CreeperPetRenderer, each
 * built with a different colour constant and all drawn from one shared model layer whose geometry
 * comes from CreeperPetModel.
 */
package com.altetro.creeperpet.platform.fabric;

import com.altetro.creeperpet.CreeperPets;
import com.altetro.creeperpet.client.CreeperPetModel;
import com.altetro.creeperpet.client.CreeperPetRenderer;
import com.altetro.creeperpet.client.PassiveCreeperRenderer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.ModelLayerRegistry;

public class CreeperPetPassiveModClientFabric implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        EntityRendererRegistry.register(CreeperPets.PASSIVE.get(), PassiveCreeperRenderer::new);

        EntityRendererRegistry.register(CreeperPets.BLUE.get(), (context) -> new CreeperPetRenderer(context, CreeperPetRenderer.BLUE));
        // This single layer registration serves all three coloured pets, because every
        // CreeperPetRenderer is constructed against the same CreeperPetRenderer.LAYER.
        ModelLayerRegistry.registerModelLayer(CreeperPetRenderer.LAYER, CreeperPetModel::createBodyLayer);

        EntityRendererRegistry.register(CreeperPets.PINK.get(), (context) -> new CreeperPetRenderer(context, CreeperPetRenderer.PINK));
        EntityRendererRegistry.register(CreeperPets.YELLOW.get(), (context) -> new CreeperPetRenderer(context, CreeperPetRenderer.YELLOW));
    }
}
