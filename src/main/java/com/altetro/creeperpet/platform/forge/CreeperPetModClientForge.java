/*
 * Registers client-side rendering for the four pet entity types by adding listeners to the mod
 * event bus; the listeners run later, when Forge fires each rendering registration event. Each
 * entity gets a CreeperPetRenderer built with its own CreeperPetRenderer constant, and all four
 * share one model layer.
 */
package com.altetro.creeperpet.platform.forge;

import com.altetro.creeperpet.CreeperPets;
import com.altetro.creeperpet.client.CreeperPetModel;
import com.altetro.creeperpet.client.CreeperPetRenderer;

import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.IEventBus;

public class CreeperPetModClientForge {
    public static void init(IEventBus modBus) {
        modBus.addListener((EntityRenderersEvent.RegisterRenderers event) -> event.registerEntityRenderer(
                CreeperPets.GREEN.get(),
                context -> new CreeperPetRenderer(context, CreeperPetRenderer.GREEN)));

        // This layer definition is registered once under CreeperPetRenderer.LAYER and is shared by
        // every renderer here, so changing createBodyLayer changes the model for all four colours.
        modBus.addListener((EntityRenderersEvent.RegisterLayerDefinitions event) ->
                event.registerLayerDefinition(CreeperPetRenderer.LAYER, CreeperPetModel::createBodyLayer));

        // The remaining colours repeat the GREEN pattern, each in a separate listener on the same
        // event type.
        modBus.addListener((EntityRenderersEvent.RegisterRenderers event) -> event.registerEntityRenderer(
                CreeperPets.BLUE.get(),
                context -> new CreeperPetRenderer(context, CreeperPetRenderer.BLUE)));
        modBus.addListener((EntityRenderersEvent.RegisterRenderers event) -> event.registerEntityRenderer(
                CreeperPets.PINK.get(),
                context -> new CreeperPetRenderer(context, CreeperPetRenderer.PINK)));
        modBus.addListener((EntityRenderersEvent.RegisterRenderers event) -> event.registerEntityRenderer(
                CreeperPets.YELLOW.get(),
                context -> new CreeperPetRenderer(context, CreeperPetRenderer.YELLOW)));
    }
}
