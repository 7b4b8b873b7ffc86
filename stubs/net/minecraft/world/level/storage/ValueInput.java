// Stand-in for Minecraft's ValueInput: reads back what a ValueOutput holds.
package net.minecraft.world.level.storage;

import java.util.*;

public class ValueInput {
    private final Map<String, Object> values;

    public ValueInput(ValueOutput saved) {
        this.values = Map.copyOf(saved.values);
    }

    public boolean getBooleanOr(String key, boolean fallback) {
        return values.get(key) instanceof Boolean value ? value : fallback;
    }

    public Optional<String> getString(String key) {
        // A stored value that is not a string throws here instead of giving an empty result.
        return Optional.ofNullable((String) values.get(key));
    }
}
