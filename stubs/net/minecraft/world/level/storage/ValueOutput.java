// Stand-in for Minecraft's ValueOutput: what an entity saves, readable again through ValueInput.
package net.minecraft.world.level.storage;

import java.util.*;

public class ValueOutput {
    final Map<String, Object> values = new HashMap<>();

    public void putBoolean(String key, boolean value) {
        values.put(key, value);
    }

    public void putString(String key, String value) {
        values.put(key, value);
    }
}
