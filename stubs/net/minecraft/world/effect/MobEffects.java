// Stand-in for Minecraft's vanilla effects.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;

public class MobEffects {
    /**
     * Not registered, unlike the game's effects.
     */
    public static final Holder<MobEffect> REGENERATION = new Holder<>(new MobEffect(MobEffectCategory.BENEFICIAL, 0xCD5CAB));
    public static final Holder<MobEffect> HASTE = new Holder<>(new MobEffect(MobEffectCategory.BENEFICIAL, 0xD9C043));
}
