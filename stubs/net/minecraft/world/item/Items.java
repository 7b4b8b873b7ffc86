// Stand-in for Minecraft's vanilla items.
package net.minecraft.world.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;

public class Items {
    public static final Item GUNPOWDER = vanilla("gunpowder");
    public static final Item DIAMOND = vanilla("diamond");
    public static final Item IRON_INGOT = vanilla("iron_ingot");

    private static Item vanilla(String name) {
        return new Item(new Item.Properties().setId(ResourceKey.create(Registries.ITEM, Identifier.withDefaultNamespace(name))));
    }
}
