// Stand-in for Minecraft's CreativeModeTab: collects the items added to it.
package net.minecraft.world.item;

import java.util.*;

import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
    private final List<Item> items = new ArrayList<>();

    public List<Item> getDisplayItems() {
        return items;
    }

    public interface Output {
        void accept(ItemLike item);
    }
}
