/*
 * Draws PassiveCreeper entities with the stock creeper model baked from the standard creeper
 * layer, a plain creeper render state and one fixed texture from this mod's namespace.
 */
package com.altetro.creeperpet.client;

import com.altetro.creeperpet.CreeperPetPassiveMod;
import com.altetro.creeperpet.entity.PassiveCreeper;

import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.monster.creeper.CreeperModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.CreeperRenderState;
import net.minecraft.resources.Identifier;

/** Stock creeper renderer wearing this mod's passive texture. */
public class PassiveCreeperRenderer extends MobRenderer<PassiveCreeper, CreeperRenderState, CreeperModel> {

	/**
	 * Returned for every render state, so all passive creepers look alike; it resolves to
	 * creeper_pet:textures/entity/passive_creeper.png.
	 */
	public static final Identifier TEXTURE = CreeperPetPassiveMod.id("textures/entity/passive_creeper.png");

	/**
	 * Radius of the ground shadow, handed to MobRenderer.
	 */
	public static final float SHADOW_RADIUS = 0.3F;

	public PassiveCreeperRenderer(EntityRendererProvider.Context context) {
		super(context, new CreeperModel(context.bakeLayer(ModelLayers.CREEPER)), SHADOW_RADIUS);
	}

	@Override
	public CreeperRenderState createRenderState() {
		return new CreeperRenderState();
	}

	@Override
	public Identifier getTextureLocation(CreeperRenderState state) {
		return TEXTURE;
	}
}
