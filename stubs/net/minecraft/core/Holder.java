// Stand-in for Minecraft's Holder: wraps a registered value; holders of the same value are equal.
package net.minecraft.core;

public record Holder<T>(T value) {
}
