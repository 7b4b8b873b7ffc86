// Stand-in for Minecraft's Creeper: swells while ignited and explodes with its radius at full swell.
package net.minecraft.world.entity.monster;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.Level;

public class Creeper extends Monster {
    private static final int MAX_SWELL = 30;
    private int swell;
    private int explosionRadius = 3;
    private boolean ignited;

    public Creeper(EntityType<? extends Creeper> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return new AttributeSupplier.Builder().add(Attributes.MAX_HEALTH, 20.0).add(Attributes.MOVEMENT_SPEED, 0.25);
    }

    public void ignite() {
        ignited = true;
    }

    @Override
    public void tick() {
        if (ignited) {
            swell++;
        }
        if (swell >= MAX_SWELL && isAlive() && level() instanceof ServerLevel level) {
            // Charged creepers get no doubled radius and no effect cloud is left; Minecraft does
            // both.
            level.explode(this, getX(), getY(), getZ(), explosionRadius);
            discard();
        }
        super.tick();
    }
}
