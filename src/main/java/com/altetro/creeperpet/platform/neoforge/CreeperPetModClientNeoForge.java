/*
 * Client-only NeoForge entry point that hooks the mod event bus to tell the game how to draw the
 * four pet colours. Each colour's entity type gets its own renderer, built from the shared
 * renderer class with that colour's constant. One layer definition under the renderer's shared
 * layer key gives all of them the same body model.
 */
package com.altetro.creeperpet.platform.neoforge;

import com.altetro.creeperpet.CreeperPets;
import com.altetro.creeperpet.client.CreeperPetModel;
import com.altetro.creeperpet.client.CreeperPetRenderer;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@Mod(value = "creeper_pet", dist = Dist.CLIENT)
public class CreeperPetModClientNeoForge {
	public CreeperPetModClientNeoForge(IEventBus modBus) {
		// The entity type is fetched with get() inside the listener, so it is only read when the
		// renderer event fires, not when this constructor runs.
		modBus.addListener((EntityRenderersEvent.RegisterRenderers event) -> event.registerEntityRenderer(CreeperPets.GREEN.get(),
				ctx -> new CreeperPetRenderer(ctx, CreeperPetRenderer.GREEN)));
		// Only one layer is registered here. The four renderers all use this one layer key and
		// differ only in the colour constant they are given.
		modBus.addListener((EntityRenderersEvent.RegisterLayerDefinitions event) -> event.registerLayerDefinition(CreeperPetRenderer.LAYER,
				CreeperPetModel::createBodyLayer));
		modBus.addListener((EntityRenderersEvent.RegisterRenderers event) -> event.registerEntityRenderer(CreeperPets.BLUE.get(),
				ctx -> new CreeperPetRenderer(ctx, CreeperPetRenderer.BLUE)));
		modBus.addListener((EntityRenderersEvent.RegisterRenderers event) -> event.registerEntityRenderer(CreeperPets.PINK.get(),
		ctx -> new CreeperPetRenderer(ctx, CreeperPetRenderer.PINK)));
		modBus.addListener((EntityRenderersEvent.RegisterRenderers event) -> event.registerEntityRenderer(CreeperPets.YELLOW.get(),
		ctx -> new CreeperPetRenderer(ctx, CreeperPetRenderer.YELLOW)));
	}
}
