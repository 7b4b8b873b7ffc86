/*
 * Lets CreeperPets choose the mob type for dungeon spawners, and replaces the vanilla pick
 * whenever it returns a type.
 */
package com.altetro.creeperpet.mixin;

import com.altetro.creeperpet.CreeperPets;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.levelgen.feature.MonsterRoomFeature;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(MonsterRoomFeature.class)
public abstract class MonsterRoomFeatureMixin {
    /**
     * Injecting at HEAD with cancellable lets setReturnValue end the method before vanilla draws
     * its own type.
     */
    @Inject(method = "randomEntityId", at = @At("HEAD"), cancellable = true)
    private void creeper_pet$pickPet(RandomSource random, CallbackInfoReturnable<EntityType<?>> cir) {
        // A null pet keeps the vanilla spawner choice
        EntityType<?> pet = CreeperPets.dungeonPet(random);
        if (pet != null) {
            cir.setReturnValue(pet);
        }
    }
}
