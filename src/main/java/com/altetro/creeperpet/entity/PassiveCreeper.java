package com.altetro.creeperpet.entity;

import com.altetro.creeperpet.CreeperPets;

import java.util.function.Consumer;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtTargetGoal;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

/**
 * The passive creeper. It cannot be fed, only befriended with the friendship
 * star. While tame it keeps nearby creepers calm; when it dies, nearby
 * creepers receive the revenge effect.
 */
public class PassiveCreeper extends CreeperPet {

	/**
	 * Radii, interval and durations of the hidden effects applied to nearby
	 * creepers: calm while tame, revenge on death.
	 */
	public static final double CALM_RADIUS = 12.0;
	public static final double REVENGE_RADIUS = 24.0;
	public static final int CALM_INTERVAL = 10;
	public static final int CALM_TICKS = 20;
	public static final int REVENGE_TICKS = 20;

	/** Hearts shown each tick while sitting. */
	public static final int SIT_PARTICLES = 1;

	public PassiveCreeper(EntityType<? extends TamableAnimal> type, Level level) {
		// No perk, so the parent's tricks are skipped.
		super(type, level, null);
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Mob.createMobAttributes()
				.add(Attributes.MAX_HEALTH, 30.0D)
				.add(Attributes.MOVEMENT_SPEED, 0.24D)
				.add(Attributes.ARMOR, 0.0D)
				.add(Attributes.ATTACK_DAMAGE, 0.0D);
	}

	public static boolean checkSpawnRules(EntityType<PassiveCreeper> type, ServerLevelAccessor level,
			EntitySpawnReason reason, BlockPos position, RandomSource random) {
		// Spawns like a monster: never on Peaceful, and only where it is dark enough.
		return level.getDifficulty() != Difficulty.PEACEFUL
				&& Monster.isDarkEnoughToSpawn(level, position, random)
				&& Mob.checkMobSpawnRules(type, level, reason, position, random);
	}

	@Override
	protected void registerGoals() {
		super.registerGoals();
		targetSelector.addGoal(3, new OwnerHurtByTargetGoal(this));
		targetSelector.addGoal(4, new OwnerHurtTargetGoal(this));
	}

	/** It is tamed by exactly one thing — the friendship star — so no food. */
	@Override
	public boolean isFood(ItemStack stack) {
		// The friendship star branch does not check food, so the star still tames it and gunpowder
		// takes the plain vanilla path.
		return false;
	}

	@Override
	public void tick() {
		super.tick();

		if (!(level() instanceof ServerLevel level)) {
			return;
		}

		// Hearts while sitting; while tame, nearby creepers are kept calm.
		if (isSitting()) {
			// One heart every tick, 20 a second, while sitting.
			level.sendParticles(ParticleTypes.HEART, getX(), getY(), getZ(),
					SIT_PARTICLES, 0.3D, 0.3D, 0.3D, 1.0D);
		}

		// Every 10 ticks a 20-tick calm is reapplied. The two overlap by 10 ticks, so calm never
		// lapses in range and ends within a second once the creeper leaves.
		if (isTame() && tickCount % CALM_INTERVAL == 0) {
			affectCreepers(level, CALM_RADIUS, creeper -> CreeperPets.addHidden(creeper, CreeperPets.CALM, CALM_TICKS));
		}
	}

	/** On death, nearby creepers receive the revenge effect. */
	@Override
	public void die(DamageSource source) {
		// Parent death handling runs first; the effects follow on the server only.
		super.die(source);

		if (!(level() instanceof ServerLevel level)) {
			return;
		}

		affectCreepers(level, REVENGE_RADIUS, creeper -> CreeperPets.addHidden(creeper, CreeperPets.REVENGE, REVENGE_TICKS));
	}

	private void affectCreepers(ServerLevel level, double radius, Consumer<Creeper> consumer) {
		// The box query gives a cube; the squared check trims it to a sphere without a square
		// root, e.g. 12 blocks gives 144.
		double radiusSquare = radius * radius;
		for (Creeper creeper : level.getEntitiesOfClass(Creeper.class, getBoundingBox().inflate(radius))) {
			// Dead creepers in range are skipped.
			if (creeper.isAlive() && creeper.distanceToSqr(this) <= radiusSquare) {
				consumer.accept(creeper);
			}
		}
	}
}
