// Stand-in for Fabric API's model layer registry.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.function.Supplier;

import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.LayerDefinition;

public class ModelLayerRegistry {
    public static void registerModelLayer(ModelLayerLocation location, Supplier<LayerDefinition> provider) {
        EntityModelSet.register(location, provider);
    }
}
