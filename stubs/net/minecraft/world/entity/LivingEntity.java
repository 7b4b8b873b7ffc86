// Stand-in for Minecraft's LivingEntity: health whose maximum comes from the type's registered attributes, effects, death.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    private final AttributeSupplier attributes;
    private final Map<Holder<MobEffect>, MobEffectInstance> effects = new HashMap<>();
    private float health;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        this.attributes = DefaultAttributes.getSupplier(type);
        this.health = getMaxHealth();
    }

    public float getHealth() {
        return health;
    }

    public void setHealth(float health) {
        this.health = Math.max(0, Math.min(health, getMaxHealth()));
    }

    public float getMaxHealth() {
        return (float) attributes.getValue(Attributes.MAX_HEALTH);
    }

    public void heal(float amount) {
        if (health > 0) {
            setHealth(health + amount);
        }
    }

    public boolean addEffect(MobEffectInstance effect) {
        // The same effect simply replaces the old instance and true is always returned; Minecraft
        // merges it with the existing instance and can refuse the effect.
        effects.put(effect.getEffect(), effect);
        return true;
    }

    public boolean hasEffect(Holder<MobEffect> effect) {
        return effects.containsKey(effect);
    }

    public MobEffectInstance getEffect(Holder<MobEffect> effect) {
        return effects.get(effect);
    }

    @Override
    public void tick() {
        super.tick();
        effects.values().removeIf(effect -> !effect.tick());
    }

    @Override
    public boolean isAlive() {
        return super.isAlive() && health > 0;
    }

    public void die(DamageSource source) {
        health = 0;
        if (level() instanceof ServerLevel level) {
            level.playSound(null, blockPosition(), getDeathSound(), SoundSource.HOSTILE, 1.0F, 1.0F);
        }
    }

    public final int getExperienceReward(ServerLevel level, Entity killer) {
        // The killer is ignored here; Minecraft lets the killer's enchantments change the reward.
        return getBaseExperienceReward(level);
    }

    protected int getBaseExperienceReward(ServerLevel level) {
        return 0;
    }

    protected SoundEvent getHurtSound(DamageSource source) {
        return null;
    }

    protected SoundEvent getDeathSound() {
        return null;
    }
}
