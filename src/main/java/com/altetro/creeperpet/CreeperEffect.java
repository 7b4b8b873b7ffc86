package com.altetro.creeperpet;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/** Marker status effect, applied hidden through CreeperPets.addHidden. */
public class CreeperEffect extends MobEffect {

	/**
	 * Colour is never seen, because addHidden turns off both particles and icon.
	 */
	public static final int COLOR = 0xFFFFFFFF;

	public CreeperEffect() {
		super(MobEffectCategory.NEUTRAL, COLOR);
	}
}
