// Stand-in for Forge's @Mod: marks a mod's entry class, constructed with no arguments.
package net.minecraftforge.fml.common;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface Mod {
    String value();
}
