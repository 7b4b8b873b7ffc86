// Stand-in for Minecraft's sound events.
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent CREEPER_PRIMED = new SoundEvent("entity.creeper.primed");
    public static final SoundEvent CREEPER_HURT = new SoundEvent("entity.creeper.hurt");
    public static final SoundEvent CREEPER_DEATH = new SoundEvent("entity.creeper.death");
}
