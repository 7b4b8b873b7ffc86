/*
 * Shared test helpers: start passes entry class names to the launcher and returns its report
 * lines, and assertRegistered checks them against expected lines.
 */
package com.altetro.creeperpet;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import launch.Launcher;

/** Starts entry classes through the launcher and checks the lines they registered. */
final class StartTest {
    static final String PLATFORM = "com.altetro.creeperpet.platform.";
    static final String TEXTURES = " texture creeper_pet:textures/entity/";

    static List<String> start(String... entries) throws Exception {
        return Launcher.start(entries);
    }

    /**
     * Checks containment only, so extra or reordered lines still pass. On failure the message
     * lists every reported line.
     */
    static void assertRegistered(List<String> started, String... lines) {
        for (String line : lines) {
            assertTrue(started.contains(line), () -> line + " missing from " + started);
        }
    }
}
