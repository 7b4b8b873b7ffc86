// Stand-in for Minecraft's Level; a plain Level is a client's.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;

public class Level {
    private final List<Entity> entities = new ArrayList<>();

    public boolean isClientSide() {
        return !(this instanceof ServerLevel);
    }

    public boolean addFreshEntity(Entity entity) {
        return entities.add(entity);
    }

    public void removeEntity(Entity entity) {
        entities.remove(entity);
    }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box) {
        return entities.stream().filter(type::isInstance).map(type::cast).filter(e -> e.getBoundingBox().intersects(box)).toList();
    }

    /**
     * Only finds players inside this box, unlike the game, which checks every player.
     */
    public Player getPlayerByUUID(UUID uuid) {
        return getEntitiesOfClass(Player.class, new AABB(-3e7, -3e7, -3e7, 3e7, 3e7, 3e7)).stream()
                .filter(player -> player.getUUID().equals(uuid)).findFirst().orElse(null);
    }
}
