/*
 * Draws a pet creeper as a mob with the model baked from LAYER and a 0.3 shadow. One class serves
 * every colour because each instance is built with its own texture identifier. The render state is
 * a plain LivingEntityRenderState with no extra fields, so the texture never depends on the entity
 * being drawn.
 */
package com.altetro.creeperpet.client;

import com.altetro.creeperpet.CreeperPetMod;
import com.altetro.creeperpet.entity.CreeperPet;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;

public class CreeperPetRenderer extends MobRenderer<CreeperPet, LivingEntityRenderState, CreeperPetModel> {
    public static final ModelLayerLocation LAYER = new ModelLayerLocation(CreeperPetMod.id("creeper_pet"), "main");
    public static final Identifier GREEN = CreeperPetMod.id("textures/entity/creeper_pet.png");
    public static final Identifier BLUE = CreeperPetMod.id("textures/entity/creeper_pet_blue.png");
    public static final Identifier PINK = CreeperPetMod.id("textures/entity/creeper_pet_pink.png");
    public static final Identifier YELLOW = CreeperPetMod.id("textures/entity/creeper_pet_yellow.png");
    public static final float SHADOW_RADIUS = 0.3f;

    /**
     * This is fixed per renderer instance, so the four colours need four renderer registrations.
     */
    private final Identifier texture;

    public CreeperPetRenderer(EntityRendererProvider.Context context, Identifier texture) {
        // The model is baked from LAYER, so a model definition must already be registered under
        // that location.
        super(context, new CreeperPetModel(context.bakeLayer(LAYER)), SHADOW_RADIUS);
        this.texture = texture;
    }

    @Override
    public LivingEntityRenderState createRenderState() {
        return new LivingEntityRenderState();
    }

    @Override
    public Identifier getTextureLocation(LivingEntityRenderState state) {
        return texture;
    }
}
