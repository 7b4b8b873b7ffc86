/*
 * Defines a tameable creeper companion that never explodes. Players tame it with gunpowder or a
 * friendship star, and toggle a saved sitting flag by right-clicking. While tame, it occasionally
 * drops ingots or diamonds, or buffs its nearby owner, according to a perk fixed at construction.
 * mobInteract handles taming, healing and sitting on the server and predicts the outcome on the
 * client. The goals in registerGoals read the sitting flag and tame state, tick rolls the perk,
 * and the save methods persist the flag under SIT_KEY so sitting survives reloads.
 */
package com.altetro.creeperpet.entity;

import com.altetro.creeperpet.CreeperPets;

import net.minecraft.core.Holder;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

/** Creeper companion. Passive: no explosions. */
public class CreeperPet extends TamableAnimal {
    public static final String SIT_KEY = "CreeperPetSit";
    public static final int TAME_CHANCE = 3;           // 1-in-3 on feeding gunpowder
    public static final float FEED_HEAL = 4.0F;
    /**
     * 1200 ticks, which is one minute at the standard 20 ticks per second.
     */
    public static final int PERK_EFFECT_TICKS = 20 * 60;
    public static final int PERK_EFFECT_AMPLIFIER = 1; // Haste/Regen II
    public static final double PERK_RANGE = 16.0D;
    public static final int FRIENDSHIP_PARTICLES = 30;

    public enum Perk {
        /**
         * Each chance is rolled once per server tick in tick. A chance of 3e-4 gives an expected
         * wait of about 3333 ticks, roughly 2.8 minutes, while DIAMOND's 4e-5 gives about 25000
         * ticks, roughly 21 minutes.
         */
        IRON(3e-4),
        DIAMOND(4e-5),   // chance per tick while tamed
        REGENERATION(3e-4),
        HASTE(3e-4);

        public final double chance;

        Perk(double chance) {
            this.chance = chance;
        }
    }

    /**
     * Set only in the constructor and may be null, in which case tick skips perks entirely.
     */
    private final Perk perk;
    /**
     * Gates only FollowOwnerGoal; it is toggled in mobInteract and persisted under SIT_KEY.
     */
    private boolean sitting;

    public CreeperPet(EntityType<? extends TamableAnimal> type, Level level, Perk perk) {
        super(type, level);
        this.perk = perk;
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, 15D)
                .add(Attributes.MOVEMENT_SPEED, 0.4D)
                .add(Attributes.ARMOR, 0D)
                .add(Attributes.ATTACK_DAMAGE, 0D);
    }

    @Override
    protected void registerGoals() {
        // Sitting is checked both when the goal starts and while it runs, so toggling sitting
        // stops an ongoing follow right away.
        goalSelector.addGoal(1, new FollowOwnerGoal(this, 1.0D, 10.0F, 2.0F) {
            @Override
            public boolean canUse() {
                return !CreeperPet.this.sitting && super.canUse();
            }

            @Override
            public boolean canContinueToUse() {
                return !CreeperPet.this.sitting && super.canContinueToUse();
            }
        });
        // Only untamed pets wander; once tame, the pet either follows its owner or stays put.
        goalSelector.addGoal(2, new RandomStrollGoal(this, 1.0D) {
            @Override
            public boolean canUse() {
                return !CreeperPet.this.isTame() && super.canUse();
            }

            @Override
            public boolean canContinueToUse() {
                return !CreeperPet.this.isTame() && super.canContinueToUse();
            }
        });
        goalSelector.addGoal(5, new RandomLookAroundGoal(this));
        goalSelector.addGoal(6, new FloatGoal(this));
    }

    @Override
    public boolean isFood(ItemStack stack) {
        return stack.is(Items.GUNPOWDER);
    }

    @Override
    public InteractionResult mobInteract(Player player, InteractionHand hand) {
        var stack = player.getItemInHand(hand);
        // Spawn eggs keep their default behaviour
        if (stack.getItem() instanceof SpawnEggItem) {
            return super.mobInteract(player, hand);
        }
        // Everything below needs a ServerLevel; the client branch only predicts a result and
        // changes no state.
        if (!(level() instanceof ServerLevel level)) {
            // Client side: predict the server's result so the hand swings
            if (isTame() && isOwnedBy(player)) return InteractionResult.SUCCESS;
            if (isFood(stack)) return InteractionResult.SUCCESS;
            if (!isTame() && stack.is(CreeperPets.FRIENDSHIP_STAR.get()))
                return InteractionResult.SUCCESS;
            return InteractionResult.PASS;
        }
        InteractionResult result = InteractionResult.SUCCESS;

        if (isTame()) {
            // Owner feeding heals only when injured; at full health the gunpowder falls through to
            // the default interaction instead.
            if (isOwnedBy(player) && isFood(stack) && getHealth() < getMaxHealth()) {
                usePlayerItem(player, hand, stack);
                heal(FEED_HEAL);
                return result;
            } else if (isOwnedBy(player)) {
                result = super.mobInteract(player, hand);
            }
        } else {
            if (isFood(stack)) {
                usePlayerItem(player, hand, stack);
                // With TAME_CHANCE 3, nextInt returns 0, 1 or 2, so one feeding in three tames;
                // the gunpowder is consumed either way.
                if (random.nextInt(TAME_CHANCE) == 0 && !tameCancelled(player)) {
                    tame(player);
                    // Event codes 7 and 6 tell clients whether the taming attempt succeeded or
                    // failed.
                    level.broadcastEntityEvent(this, (byte) 7);
                } else {
                    level.broadcastEntityEvent(this, (byte) 6);
                }
                // Any feeding, successful or not, keeps the pet from despawning.
                setPersistenceRequired();
            } else {
                result = super.mobInteract(player, hand);
            }
        }

        // Runs after the branches above, so a main-hand feeding that has just tamed the pet also
        // flips sitting, and off-hand clicks never toggle or befriend.
        if (hand == InteractionHand.MAIN_HAND) {
            if (isTame() && isOwnedBy(player)) {
                sitting = !sitting;
            } else if (stack.is(CreeperPets.FRIENDSHIP_STAR.get())) {
                // Reached whenever the clicking player is not the owner, making this player the
                // owner.
                befriend(level, player, stack);
                result = InteractionResult.SUCCESS;
            }
        }
        return result;
    }

    /** Taming is never cancelled. */
    private boolean tameCancelled(Player player) {
        return false;
    }

    private void befriend(ServerLevel level, Player player, ItemStack stack) {
        // Consumes one star and tames with no random roll, so a star always succeeds.
        stack.shrink(1);
        tame(player);
        setPersistenceRequired();
        level.sendParticles(ParticleTypes.HEART,
                getX(), getY(), getZ(), FRIENDSHIP_PARTICLES, 0.3, 0.3, 0.3, 1.0);
    }

    public boolean isSitting() {
        return sitting;
    }

    @Override
    public void tick() {
        super.tick();
        // Perks run only on the server, for tame pets that have a perk.
        if (perk == null || !isTame() || !(level() instanceof ServerLevel level)) return;
        if (random.nextDouble() < perk.chance) {
            // The priming hiss is played with no source player as an audible cue that a perk
            // fired.
            level.playSound(null, blockPosition(), SoundEvents.CREEPER_PRIMED,
                    SoundSource.NEUTRAL, 1.0F, 1.0F);
            switch (perk) {
                case IRON -> drop(level, new ItemStack(Items.IRON_INGOT));
                case DIAMOND -> drop(level, new ItemStack(Items.DIAMOND));
                case REGENERATION -> giveOwner(level, MobEffects.REGENERATION);
                case HASTE -> giveOwner(level, MobEffects.HASTE);
                default -> {}
            }
        }
    }

    private void drop(ServerLevel level, ItemStack stack) {
        spawnAtLocation(level, stack);
    }

    private void giveOwner(ServerLevel level, Holder<MobEffect> effect) {
        // The owner must be a Player in the same level. Distances are compared squared, so 16
        // blocks becomes 256 and no square root is needed.
        if (getOwner() instanceof Player player
                && player.level() == level
                && distanceToSqr(player) <= PERK_RANGE * PERK_RANGE) {
            player.addEffect(new MobEffectInstance(effect, PERK_EFFECT_TICKS, PERK_EFFECT_AMPLIFIER));
        }
    }

    @Override
    protected void addAdditionalSaveData(ValueOutput output) {
        super.addAdditionalSaveData(output);
        output.putBoolean(SIT_KEY, sitting);
    }

    @Override
    protected void readAdditionalSaveData(ValueInput input) {
        super.readAdditionalSaveData(input);
        // Data without the key loads as not sitting.
        sitting = input.getBooleanOr(SIT_KEY, false);
    }

    // Harmless pet: no babies, no despawn-from-neglect, no xp.
    @Override
    public AgeableMob getBreedOffspring(ServerLevel level, AgeableMob partner) {
        return null;
    }

    @Override
    public boolean removeWhenFarAway(double distanceToClosestPlayer) {
        // Applies to untamed pets too, not only to those that have been fed.
        return false;
    }

    @Override
    protected int getBaseExperienceReward(ServerLevel level) {
        return 0;
    }

    @Override
    protected SoundEvent getHurtSound(DamageSource source) {
        return SoundEvents.CREEPER_HURT;
    }

    @Override
    protected SoundEvent getDeathSound() {
        return SoundEvents.CREEPER_DEATH;
    }
}
