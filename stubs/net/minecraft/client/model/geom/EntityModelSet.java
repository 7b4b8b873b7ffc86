// Stand-in for Minecraft's EntityModelSet: the registered layer definitions, vanilla's creeper included; a missing layer fails to bake.
package net.minecraft.client.model.geom;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.client.model.geom.builders.*;
import net.minecraft.client.model.monster.creeper.CreeperModel;

public class EntityModelSet {
    /**
     * Holds only the creeper layer; the game's set holds every vanilla layer.
     */
    private static final Map<ModelLayerLocation, Supplier<LayerDefinition>> LAYERS = new HashMap<>(
            Map.of(ModelLayers.CREEPER, () -> CreeperModel.createBodyLayer(CubeDeformation.NONE)));

    public static void register(ModelLayerLocation location, Supplier<LayerDefinition> definition) {
        LAYERS.put(location, definition);
    }

    public static ModelPart bakeLayer(ModelLayerLocation location) {
        Supplier<LayerDefinition> definition = LAYERS.get(location);
        if (definition == null) {
            throw new IllegalArgumentException("No model for layer " + location);
        }
        return definition.get().bakeRoot();
    }
}
