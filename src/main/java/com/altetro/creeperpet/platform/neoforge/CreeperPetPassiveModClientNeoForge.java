/*
 * Client-only entry point that adds mod-bus listeners for renderer registration. The passive
 * creeper gets PassiveCreeperRenderer, and the blue, pink and yellow pet types share
 * CreeperPetRenderer with a colour constant. One model layer is registered for them.
 */
package com.altetro.creeperpet.platform.neoforge;

import com.altetro.creeperpet.CreeperPets;
import com.altetro.creeperpet.client.CreeperPetModel;
import com.altetro.creeperpet.client.CreeperPetRenderer;
import com.altetro.creeperpet.client.PassiveCreeperRenderer;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@Mod(value = "creeper_pet", dist = Dist.CLIENT)
public class CreeperPetPassiveModClientNeoForge {
    /**
     * The constructor only attaches listeners, so each CreeperPets supplier is read later, when
     * its render event fires.
     */
    public CreeperPetPassiveModClientNeoForge(IEventBus modBus) {
        modBus.addListener((EntityRenderersEvent.RegisterRenderers event) -> event.registerEntityRenderer(CreeperPets.PASSIVE.get(), PassiveCreeperRenderer::new));
        // Each listener is bound to the event class named in its lambda parameter, so listeners of
        // different events never run together, and their order here does not matter.
        modBus.addListener((EntityRenderersEvent.RegisterRenderers event) -> event.registerEntityRenderer(CreeperPets.BLUE.get(), ctx -> new CreeperPetRenderer(ctx, CreeperPetRenderer.BLUE)));
        // This registers the layer key CreeperPetRenderer.LAYER, with
        // CreeperPetModel.createBodyLayer building its definition.
        modBus.addListener((EntityRenderersEvent.RegisterLayerDefinitions event) -> event.registerLayerDefinition(CreeperPetRenderer.LAYER, CreeperPetModel::createBodyLayer));
        modBus.addListener((EntityRenderersEvent.RegisterRenderers event) -> event.registerEntityRenderer(CreeperPets.PINK.get(), ctx -> new CreeperPetRenderer(ctx, CreeperPetRenderer.PINK)));
        modBus.addListener((EntityRenderersEvent.RegisterRenderers event) -> event.registerEntityRenderer(CreeperPets.YELLOW.get(), ctx -> new CreeperPetRenderer(ctx, CreeperPetRenderer.YELLOW)));
    }
}
