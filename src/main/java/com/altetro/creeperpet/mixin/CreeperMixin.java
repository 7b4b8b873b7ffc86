/*
 * Hooks the start of every Creeper tick on the server. Creepers marked REVENGE get a radius-5
 * blast and are ignited, and creepers marked CALM have their fuse count cleared.
 */
package com.altetro.creeperpet.mixin;

import com.altetro.creeperpet.CreeperPets;

import net.minecraft.world.entity.monster.Creeper;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Creeper.class)
public abstract class CreeperMixin {
    @Shadow
    private int swell;
    @Shadow
    private int explosionRadius;

    @Inject(method = "tick", at = @At("HEAD"))
    private void creeper_pet$pacify(CallbackInfo ci) {
        // The mixin instance is the creeper itself; casting through Object lets the compiler
        // accept that.
        Creeper creeper = (Creeper) (Object) this;
        // Client copies return early, so only the server changes fuse and radius.
        if (creeper.level().isClientSide()) {
            return;
        }

        // This runs on every tick while the check holds, so the radius is reset to 5 and ignite is
        // called again each time.
        if (CreeperPets.has(creeper, CreeperPets.REVENGE)) {
            this.explosionRadius = 5;
            creeper.ignite();
        }
        // Calm creepers never build up to an explosion
        if (CreeperPets.has(creeper, CreeperPets.CALM)) {
            this.swell = 0;
        }
    }
}
