package com.altetro.creeperpet.client;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.monster.creeper.CreeperModel;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;

/** Pet model, baked from CreeperPetRenderer.LAYER. */
public class CreeperPetModel extends EntityModel<LivingEntityRenderState> {
    public CreeperPetModel(ModelPart root) {
        super(root);
    }

    /**
     * The pet keeps the vanilla creeper's body shape; only its texture differs.
     */
    public static LayerDefinition createBodyLayer() {
        return CreeperModel.createBodyLayer(CubeDeformation.NONE);
    }
}
