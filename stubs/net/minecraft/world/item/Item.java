// Stand-in for Minecraft's Item: named by the key its properties carry.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.ItemLike;

public class Item implements ItemLike {
    private final ResourceKey<Item> id;

    public Item(Properties properties) {
        // A missing id is allowed here; Minecraft throws when an item is built without one.
        this.id = properties.id;
    }

    @Override
    public Item asItem() {
        return this;
    }

    @Override
    public String toString() {
        return String.valueOf(id == null ? null : id.location());
    }

    public static class Properties {
        private ResourceKey<Item> id;
        EntityType<?> spawnEgg;

        public Properties setId(ResourceKey<Item> id) {
            this.id = id;
            return this;
        }

        public Properties spawnEgg(EntityType<?> type) {
            this.spawnEgg = type;
            return this;
        }
    }
}
