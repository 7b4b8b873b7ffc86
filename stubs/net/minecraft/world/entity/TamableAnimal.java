// Stand-in for Minecraft's TamableAnimal: an owner, saved and loaded.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.*;

public abstract class TamableAnimal extends Animal {
    private UUID owner;

    protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) {
        super(type, level);
    }

    public void tame(Player player) {
        owner = player.getUUID();
    }

    public boolean isTame() {
        return owner != null;
    }

    public boolean isOwnedBy(LivingEntity entity) {
        return entity.getUUID().equals(owner);
    }

    public LivingEntity getOwner() {
        // Only players are found as owners here; Minecraft resolves any living entity with that
        // UUID.
        return owner == null ? null : level().getPlayerByUUID(owner);
    }

    @Override
    protected void addAdditionalSaveData(ValueOutput output) {
        super.addAdditionalSaveData(output);
        if (owner != null) {
            output.putString("Owner", owner.toString());
        }
    }

    @Override
    protected void readAdditionalSaveData(ValueInput input) {
        super.readAdditionalSaveData(input);
        owner = input.getString("Owner").map(UUID::fromString).orElse(null);
    }
}
