// Stand-in for Minecraft's EntityModel: draws nothing.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;

public abstract class EntityModel<S> {
    protected EntityModel(ModelPart root) {
    }
}
